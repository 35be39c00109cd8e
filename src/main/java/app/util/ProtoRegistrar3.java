package app.util;

import t.ProtoBuilder;

import z8.d_2;
import z8.e_2;

public final class ProtoRegistrar3 implements d_2 {

   public static final ProtoRegistrar3 INSTANCE = new ProtoRegistrar3();

   static {
      // Registers descriptors for tags 1 through 4 on Message at class load.
      ProtoBuilder.register(ProtoBuilder.descriptor(Message.class, new FieldTag(1, Visibility.DEFAULT)));
      ProtoBuilder.register(ProtoBuilder.descriptor(Message.class, new FieldTag(2, Visibility.DEFAULT)));
      ProtoBuilder.register(ProtoBuilder.descriptor(Message.class, new FieldTag(3, Visibility.DEFAULT)));
      ProtoBuilder.register(ProtoBuilder.descriptor(Message.class, new FieldTag(4, Visibility.DEFAULT)));
   }

   /**
    * Always throws: NullPointerException for null, ClassCastException otherwise.
    */
   @Override
   public final void a(Object value, Object encoderContext) {
      if (value == null) {
         e_2 context = (e_2) encoderContext;
         throw null;
      }
      throw new ClassCastException();
   }
}

package app.util;

import t.ProtoBuilder;

import z8.d_2;
import z8.e_2;

public final class ProtoRegistrar7 implements d_2 {

   public static final ProtoRegistrar7 INSTANCE = new ProtoRegistrar7();

   static {
      // Registers tags 1 through 3 on Message at class load.
      ProtoBuilder.register(ProtoBuilder.descriptor(Message.class, new FieldTag(1, Visibility.DEFAULT)));
      ProtoBuilder.register(ProtoBuilder.descriptor(Message.class, new FieldTag(2, Visibility.DEFAULT)));
      ProtoBuilder.register(ProtoBuilder.descriptor(Message.class, new FieldTag(3, Visibility.DEFAULT)));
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

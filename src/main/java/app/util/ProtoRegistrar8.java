package app.util;

import t.ProtoBuilder;

import z8.d_2;
import z8.e_2;

public final class ProtoRegistrar8 implements d_2 {

   public static final ProtoRegistrar8 INSTANCE = new ProtoRegistrar8();

   static {
      // Registers only tag 1 on Message at class load.
      ProtoBuilder.register(ProtoBuilder.descriptor(Message.class, new FieldTag(1, Visibility.DEFAULT)));
   }

   /**
    * Always throws, whatever the value.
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

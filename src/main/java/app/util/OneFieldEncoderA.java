package app.util;

import t.ProtoBuilder;

import com.google.firebase.encoders.ObjectEncoder;
import z8.e_2;

public final class OneFieldEncoderA implements ObjectEncoder {

   public static final OneFieldEncoderA INSTANCE = new OneFieldEncoderA();

   static {
      // Registers only tag 1 on Message at class load.
      ProtoBuilder.register(ProtoBuilder.descriptor(Message.class, new FieldTag(1, Visibility.DEFAULT)));
   }

   /**
    * Always throws, whatever the value.
    */
   @Override
   public final void encode(Object value, Object encoderContext) {
      if (value == null) {
         e_2 context = (e_2) encoderContext;
         throw null;
      }
      throw new ClassCastException();
   }
}

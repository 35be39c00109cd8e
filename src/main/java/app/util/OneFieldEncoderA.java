/*
 * ObjectEncoder singleton whose class initializer registers one Message field descriptor, tag 1,
 * with ProtoBuilder.
 */
package app.util;

import t.ProtoBuilder;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class OneFieldEncoderA implements ObjectEncoder {

   public static final OneFieldEncoderA INSTANCE = new OneFieldEncoderA();

   static {
      // Runs once at class initialization and pairs Message with FieldTag 1 and DEFAULT
      // visibility.
      ProtoBuilder.register(ProtoBuilder.descriptor(Message.class, new FieldTag(1, Visibility.DEFAULT)));
   }

   @Override
   public final void encode(Object value, Object encoderContext) {
      if (value == null) {
         ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
         throw null;
      }
      throw new ClassCastException();
   }
}

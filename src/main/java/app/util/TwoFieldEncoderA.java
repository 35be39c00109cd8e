/*
 * ObjectEncoder singleton whose class initializer registers Message field descriptors tagged 1 and
 * 2 with ProtoBuilder.
 */
package app.util;

import t.ProtoBuilder;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class TwoFieldEncoderA implements ObjectEncoder {

   public static final TwoFieldEncoderA INSTANCE = new TwoFieldEncoderA();

   static {
      // Both registrations run once at class initialization and use DEFAULT visibility.
      ProtoBuilder.register(ProtoBuilder.descriptor(Message.class, new FieldTag(1, Visibility.DEFAULT)));
      ProtoBuilder.register(ProtoBuilder.descriptor(Message.class, new FieldTag(2, Visibility.DEFAULT)));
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

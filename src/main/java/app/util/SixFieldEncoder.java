/*
 * ObjectEncoder singleton whose class initializer hands ProtoBuilder six Message field
 * descriptors, tagged 1 through 6.
 */
package app.util;

import t.ProtoBuilder;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class SixFieldEncoder implements ObjectEncoder {

   /**
    * No instance state exists, so all callers can share this single encoder.
    */
   public static final SixFieldEncoder INSTANCE = new SixFieldEncoder();

   static {
      // The six registrations run once, in tag order, when the class is first initialized, and
      // each uses DEFAULT visibility.
      ProtoBuilder.register(ProtoBuilder.descriptor(Message.class, new FieldTag(1, Visibility.DEFAULT)));
      ProtoBuilder.register(ProtoBuilder.descriptor(Message.class, new FieldTag(2, Visibility.DEFAULT)));
      ProtoBuilder.register(ProtoBuilder.descriptor(Message.class, new FieldTag(3, Visibility.DEFAULT)));
      ProtoBuilder.register(ProtoBuilder.descriptor(Message.class, new FieldTag(4, Visibility.DEFAULT)));
      ProtoBuilder.register(ProtoBuilder.descriptor(Message.class, new FieldTag(5, Visibility.DEFAULT)));
      ProtoBuilder.register(ProtoBuilder.descriptor(Message.class, new FieldTag(6, Visibility.DEFAULT)));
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

package app.util;

import t.ProtoBuilder;

import com.google.firebase.encoders.ObjectEncoder;
import z8.e_2;

public final class FourFieldEncoder implements ObjectEncoder {

   public static final FourFieldEncoder INSTANCE = new FourFieldEncoder();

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
   public final void encode(Object value, Object encoderContext) {
      if (value == null) {
         e_2 context = (e_2) encoderContext;
         throw null;
      }
      throw new ClassCastException();
   }
}

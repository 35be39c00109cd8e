package app.core2;

import app.encoding.ObjectWriter;
import app.encoding.WriterContext;
import app.shared.Helpers;

/**
 * Writer for a message with field numbers 1 and 2, using default number encoding.
 */
public final class TwoFieldWriter implements ObjectWriter {
   public static final TwoFieldWriter INSTANCE = new TwoFieldWriter();

   static {
      Helpers.describe(Helpers.propertyMap(ProtoField.class, new ProtoFieldImpl(1, NumberEncoding.DEFAULT)));
      Helpers.describe(Helpers.propertyMap(ProtoField.class, new ProtoFieldImpl(2, NumberEncoding.DEFAULT)));
   }

   @Override
   public final void write(Object value, Object context) {
      // Every call throws; neither branch writes anything.
      if(value == null) {
         // The cast runs first, so a context of another type throws ClassCastException even for a
         // null value.
         WriterContext writerContext = (WriterContext)context;
         // throw null raises a NullPointerException.
         throw null;
      } else {
         throw new ClassCastException();
      }
   }
}

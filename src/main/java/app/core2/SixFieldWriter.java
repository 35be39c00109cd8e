/*
 * Provides a shared ObjectWriter singleton; loading the class runs a static block that describes
 * six ProtoField annotation values, numbered 1 through 6.
 */
package app.core2;

import app.encoding.ObjectWriter;
import app.encoding.WriterContext;
import app.shared.Helpers;

public final class SixFieldWriter implements ObjectWriter {
   /**
    * The one instance callers use; it holds no instance fields, so it can be shared.
    */
   public static final SixFieldWriter INSTANCE = new SixFieldWriter();

   static {
      // Each line builds a ProtoField annotation with one field number and DEFAULT number
      // encoding, then hands its property map to Helpers.describe, once per class initialization.
      Helpers.describe(Helpers.propertyMap(ProtoField.class, new ProtoFieldImpl(1, NumberEncoding.DEFAULT)));
      Helpers.describe(Helpers.propertyMap(ProtoField.class, new ProtoFieldImpl(2, NumberEncoding.DEFAULT)));
      Helpers.describe(Helpers.propertyMap(ProtoField.class, new ProtoFieldImpl(3, NumberEncoding.DEFAULT)));
      Helpers.describe(Helpers.propertyMap(ProtoField.class, new ProtoFieldImpl(4, NumberEncoding.DEFAULT)));
      Helpers.describe(Helpers.propertyMap(ProtoField.class, new ProtoFieldImpl(5, NumberEncoding.DEFAULT)));
      Helpers.describe(Helpers.propertyMap(ProtoField.class, new ProtoFieldImpl(6, NumberEncoding.DEFAULT)));
   }

   @Override
   public final void write(Object value, Object context) {
      if(value == null) {
         WriterContext writerContext = (WriterContext)context;
         throw null;
      } else {
         throw new ClassCastException();
      }
   }
}

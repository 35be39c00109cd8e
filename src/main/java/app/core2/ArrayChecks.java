/*
 * Checks the first count slots of an array and reports the first null one through
 * Failures.nullPointer, naming its index, then stops scanning.
 */
package app.core2;

import app.errors.Failures;
import app.shared.Helpers;

public abstract class ArrayChecks {
   public static void checkElementsNotNull(int count, Object[] elements) {
      for(int index = 0; index < count; ++index) {
         if(elements[index] == null) {
            Failures.nullPointer(Helpers.join("at index ", index));
            break;
         }
      }
   }
}

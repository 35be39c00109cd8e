/*
 * Compare-and-set over a reference field updater that retries while the field still holds
 * expected, compared by identity, and returns true on success or false once another value is
 * present.
 */
package app.util;

import com.google.android.gms.internal.play_billing.h4_2;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class AtomicFieldHelper {
   public static boolean compareAndSetField(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, h4_2 abstractResolvableFuture, Object expected, Object update) {
      do {
         if (atomicReferenceFieldUpdater.compareAndSet(abstractResolvableFuture, expected, update)) {
            return true;
         }
      } while (atomicReferenceFieldUpdater.get(abstractResolvableFuture) == expected);
      return false;
   }
}

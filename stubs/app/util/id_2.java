// Stand-in for kotlinx.coroutines' completeWith (obfuscated): completes the deferred with the outcome's value.
package app.util;

public final class id_2 {
    public static void b(kotlinx.coroutines.Deferred<?> outcome, qc.o_2 deferred) {
        deferred.R(outcome.getCompleted());
    }
}

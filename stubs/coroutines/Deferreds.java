// Stand-in for kotlinx.coroutines' completeWith: completes the deferred with the outcome's value.
package coroutines;

public final class Deferreds {
    public static void completeWith(kotlinx.coroutines.Deferred<?> outcome, qc.o_2 deferred) {
        deferred.R(outcome.getCompleted());
    }
}

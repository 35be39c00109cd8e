// Stand-in for kotlinx.coroutines' completeWith: completes the deferred with the outcome's value.
package coroutines;

public final class Deferreds {
    public static void completeWith(kotlinx.coroutines.Deferred<?> outcome, kotlinx.coroutines.CompletableDeferred deferred) {
        // A failed outcome throws here; kotlinx's completeWith fails the deferred instead.
        deferred.complete(outcome.getCompleted());
    }
}

/*
 * Cancellation token whose state is its own TaskImpl, created per instance.
 */
package app.tasks;

public final class CancellationTokenImpl extends CancellationToken {
   public final TaskImpl task = new TaskImpl();
}

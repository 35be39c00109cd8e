package app.tasks;

public final class CancellationTokenSource {
   public final CancellationTokenImpl token = new CancellationTokenImpl();

   /**
    * Cancels through the single token that this source owns.
    */
   public final void cancel() {
      // Completing the token task with a null result releases whatever was chained onto it.
      this.token.task.trySetResult(null);
   }
}

package app.tasks;

public final class TaskStarter {
   public final ApiClient client = new ApiClient();

   public final void disconnect() {
      // Completing the client task with a null result releases whatever was chained onto it.
      this.client.task.trySetResult(null);
   }
}

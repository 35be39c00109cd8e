package app.tasks;

public final class ApiClient extends TaskApiBase {
   public final TaskImpl task = new TaskImpl();
}

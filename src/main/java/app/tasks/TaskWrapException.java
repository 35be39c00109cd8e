/*
 * Unchecked exception wrapping a cause; its message becomes cause.toString().
 */
package app.tasks;

public final class TaskWrapException extends RuntimeException {
   public TaskWrapException(Throwable cause) {
      super(cause);
   }
}

/*
 * An IllegalStateException subtype offering no-arg, message, and message-plus-cause constructors.
 */
package app.tasks;

public final class TaskStateException extends IllegalStateException {
   public TaskStateException() {
   }

   public TaskStateException(String message) {
      super(message);
   }

   public TaskStateException(String message, Throwable cause) {
      super(message, cause);
   }
}

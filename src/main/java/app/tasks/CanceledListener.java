/*
 * Callback invoked when a task ends by cancellation.
 */
package app.tasks;

public interface CanceledListener {
   void onCanceled();
}

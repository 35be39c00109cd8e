/*
 * Callback that receives a task once it has completed.
 */
package app.tasks;

import com.google.android.gms.tasks.Task;

public interface TaskCompleteListener {
   void onComplete(Task task);
}

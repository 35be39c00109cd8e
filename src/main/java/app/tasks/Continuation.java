/*
 * Callback that turns a result into a further Task.
 */
package app.tasks;

import com.google.android.gms.tasks.Task;

public interface Continuation {
   Task then(Object result);
}

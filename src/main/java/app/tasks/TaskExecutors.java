/*
 * Two shared executors, each built once when the class initializes, with argument 1.
 */
package app.tasks;

import app.executor.ExecutorFactoryA;
import app.executor.ExecutorFactoryB;

public abstract class TaskExecutors {
   public static final ExecutorFactoryA primaryExecutor;
   public static final ExecutorFactoryB secondaryExecutor;

   static {
      primaryExecutor = new ExecutorFactoryA(1);
      secondaryExecutor = new ExecutorFactoryB(1);
   }
}

// Stand-in for Play services' Task (com.google.android.gms.tasks.Task): the abstract task the code reads; app.tasks.TaskImpl is its state machine.
package com.google.android.gms.tasks;

public abstract class Task {
    /** isSuccessful: complete, not canceled, no exception. */
    public abstract boolean f();

    /** getResult. */
    public abstract Object e();
}

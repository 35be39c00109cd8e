// Stand-in for Play services' Task (com.google.android.gms.tasks.Task): the abstract task the code reads; app.tasks.TaskImpl is its state machine.
package com.google.android.gms.tasks;

public abstract class Task {
    /** Complete, not canceled, no exception. */
    public abstract boolean isSuccessful();

    public abstract Object getResult();
}

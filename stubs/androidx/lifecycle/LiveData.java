// Stand-in for androidx.lifecycle's LiveData: keeps its observers.
package androidx.lifecycle;

public class LiveData {
    public final java.util.LinkedHashSet<Observer> observers = new java.util.LinkedHashSet<>();

    public static final Object NOT_SET = new Object();
    public final Object mDataLock = new Object();
    public volatile Object mPendingData = NOT_SET;
    public volatile Object value;

    /**
     * This stub only stores the value; the real setValue throws off the main thread and notifies
     * observers.
     */
    public void setValue(Object value) {
        this.value = value;
    }

    public void removeObserver(Observer observer) {
        observers.remove(observer);
    }
}

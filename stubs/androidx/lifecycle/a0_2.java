// Stand-in for androidx.lifecycle's LiveData (obfuscated): keeps its observers.
package androidx.lifecycle;

public class a0_2 {
    public final java.util.LinkedHashSet<b0_2> observers = new java.util.LinkedHashSet<>();

    /** NOT_SET marker, the pending-value lock, the pending value and the current value. */
    public static final Object k = new Object();
    public final Object a = new Object();
    public volatile Object f = k;
    public volatile Object value;

    /** setValue. */
    public void l(Object value) {
        this.value = value;
    }

    public void j(b0_2 observer) {
        observers.remove(observer);
    }
}

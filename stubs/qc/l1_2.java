// Stand-in for kotlinx.coroutines' JobSupport (obfuscated): completes once with a value.
package qc;

public class l1_2 {
    public Object state;
    public boolean completed;

    public final boolean R(Object value) {
        if (completed) return false;
        completed = true;
        state = value;
        return true;
    }
}

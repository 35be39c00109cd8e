// Stand-in for a Kotlin merged lambda (obfuscated): kind and target.
package oc;

public class n {
    public final int kind;
    public final Object target;

    public n(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}

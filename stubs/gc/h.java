// Stand-in for Kotlin's FunctionReferenceImpl (obfuscated): a two-argument function reference.
package gc;

public abstract class h {
    public final int arity;
    public final Class owner;
    public final String name;
    public final String signature;

    public final Object Y;

    public h(int arity, Class owner, String name, String signature, int flags) {
        this(arity, null, owner, name, signature, flags, 0);
    }

    /** Bound form: the receiver is kept in Y. */
    public h(int arity, Object receiver, Class owner, String name, String signature, int flags, int i) {
        this.arity = arity;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.Y = receiver;
    }

    public Object h(Object a, Object b) {
        throw new UnsupportedOperationException(name);
    }

    public Object invoke(Object a, Object b) {
        return h(a, b);
    }
}

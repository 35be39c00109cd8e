// Stand-in for Kotlin's Ref.ObjectRef (obfuscated): a mutable holder.
package gc;

public final class q_2<T> {
    public T X;
}

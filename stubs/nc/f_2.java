// Stand-in for Kotlin's filterIsInstance sequence (obfuscated, tag 0): keeps the HTTP status errors.
package nc;

public final class f_2 {
    public final int tag;
    public final Iterable sequence;

    public f_2(int tag, Object sequence) {
        this.tag = tag;
        this.sequence = (Iterable) sequence;
    }
}

// Stand-in for a Kotlin lambda class (obfuscated); tag 1: a throwable's cause.
package o9;

public final class m_2 implements kotlin.jvm.functions.Function1 {
    public final int tag;

    public m_2(int tag) {
        this.tag = tag;
    }

    public Object invoke(Object obj) {
        return ((Throwable) obj).getCause();
    }
}

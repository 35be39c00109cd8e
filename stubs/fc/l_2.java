// Stand-in for Kotlin's Function1 (obfuscated): one-argument function.
package fc;

public interface l_2 {
    Object a(Object obj);

    default Object invoke(Object obj) {
        return a(obj);
    }
}

// Stand-in for Kotlin's Function0 (obfuscated): a no-argument function.
package fc;

public interface a_2 {
    Object b();
}

// Stand-in for a library's listener (obfuscated).
package o2;

public interface l_2 {
    void a(Object value);
}

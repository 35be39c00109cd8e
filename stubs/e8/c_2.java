// Stand-in for a library Function interface (obfuscated): apply.
package e8;

public interface c_2 {
    Object apply_2(Object o);
}

// Stand-in for a camera-pipe source (obfuscated): type only.
package c0;

public class a_2 {
    public Session d;

    public interface Session {
        Object a(Object config, coroutines.ExplicitContinuation continuation);
    }
}

// Stand-in for a library's component (obfuscated): counts b().
package cb;

public class n {
    public int calls;

    public void b() {
        calls++;
    }
}

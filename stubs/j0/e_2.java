// Stand-in for a library's component (obfuscated): counts c().
package j0;

public class e_2 {
    public int calls;

    public void c() {
        calls++;
    }
}

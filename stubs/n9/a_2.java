// Stand-in for a library's handler (obfuscated): counts b().
package n9;

public class a_2 {
    public int calls;

    public void b() {
        calls++;
    }
}

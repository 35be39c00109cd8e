// Stand-in for androidx.activity's ComponentActivity (obfuscated): counts the super call.
package c;

public class n {
    public int calls;

    public static void c(n component) {
        component.calls++;
    }
}

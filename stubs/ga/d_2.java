// Stand-in for a library's queued task (obfuscated).
package ga;

public class d_2 {
    public Runnable a;
}

// Stand-in for a library's serial scheduler (obfuscated): queued tasks and stop marker.
package fa;

public class e_2 {
    public final java.util.ArrayList<ga.d_2> f = new java.util.ArrayList<>();
    public Object l;
}

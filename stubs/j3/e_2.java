// Stand-in for a library's countdown latch (obfuscated): lock, count, done flag and error.
package j3;

public class e_2 {
    public final Object a = new Object();
    public boolean m;
    public long l;
    public Object n;
    public int fired;

    public void a() {
        fired++;
    }
}

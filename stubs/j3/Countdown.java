// Stand-in for a library's countdown latch (obfuscated): lock, count, done flag and error.
package j3;

public class Countdown {
    public final Object lock = new Object();
    public boolean done;
    public long count;
    public Object error;
    public int fired;

    public void onZero() {
        fired++;
    }
}

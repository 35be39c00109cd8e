// Stand-in for the media engine's internal player (ExoPlayerImplInternal): a handler on the main looper that drops its messages; release completes at once.
package app.tasks2;

public final class f0_2 {
    public boolean H0;
    public final android.os.Looper p0 = android.os.Looper.getMainLooper();
    public final android.os.Handler handler = new android.os.Handler(p0, message -> true);
    public final w2.t_2 n0 = new w2.t_2(handler);
    public long A0 = 500;

    public void n0(a0_2 condition, long timeoutMs) {
        H0 = true;
    }
}

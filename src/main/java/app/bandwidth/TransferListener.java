package app.bandwidth;

import android.os.SystemClock;

/**
 * Bandwidth meter: the counters of the transfers in progress and the bitrate estimated from them.
 */
public class TransferListener {
    /**
     * Holds the SystemClock class itself, not a clock instance.
     */
    public final Object clock = SystemClock.class;
    /**
     * Median over the latest 2000 units of weight, trimming the oldest first.
     */
    public final BitrateEstimator estimator = new BitrateEstimator(2000);
    public int activeTransfers;
    public long lastUpdate;
    public long bytesSinceLast;
    public long transferTimeMs;
    public long bytesTotal;
    public long bitrate;

    /**
     * Called with each finished sample and the bitrate published so far.
     */
    public void onBytesTransferred(int elapsedMs, long bytes, long bitrate) {
    }
}

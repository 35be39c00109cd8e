package app.core2;

import android.os.SystemClock;
import app.util.LogUtil;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The scanner's auto-zoom state: the zoom ratio and when it was last set.
 */
public final class AutoZoomController {
    public static final LogUtil LOG = new LogUtil();
    public final Object lock = new Object();
    public final AtomicBoolean closed = new AtomicBoolean();
    public final AutoZoomOptions options = new AutoZoomOptions();
    public int state;
    public Future zoomFuture;
    public float zoomRatio = 1.0F;
    /**
     * Starts at construction time, so elapsedMs counts from creation until the first setZoom.
     */
    public long zoomSetAtMs = SystemClock.elapsedRealtime();

    /**
     * elapsedRealtime keeps counting through deep sleep and ignores wall-clock changes.
     */
    public final long elapsedMs() {
        return SystemClock.elapsedRealtime() - zoomSetAtMs;
    }

    public final void setZoom(float ratio, ScannerEvent event, Object extra) {
        zoomRatio = ratio;
        zoomSetAtMs = SystemClock.elapsedRealtime();
    }
}

/*
 * Base DataSource that reports transfer progress to its TransferListeners. Subclasses call
 * transferStarted with the DataSpec, bytesTransferred while reading, and transferEnded at the end.
 * The latter two read the stored dataSpec, so transferStarted must come first. Listener counters
 * change only under that listener's lock, and only for network sources whose spec lacks flag bit
 * 8. transferEnded turns the bytes since the last update into a bitrate sample and clears
 * dataSpec.
 */
package app.datasource;

import android.os.SystemClock;

import app.compat.Assertions;
import app.compat.Util;

import app.bandwidth.TransferListener;

import java.util.ArrayList;

public abstract class TransferTracker implements DataSource {
    /**
     * Kept equal to transferListeners.size() by addTransferListener and used as the loop bound.
     */
    public int listenerCount;
    public DataSpec dataSpec;
    public final ArrayList transferListeners;
    public final boolean isNetwork;

    public TransferTracker(boolean isNetwork) {
        this.isNetwork = isNetwork;
        this.transferListeners = new ArrayList(1);
    }

    public final void bytesTransferred(int bytesTransferred) {
        DataSpec dataSpec = this.dataSpec;
        int currentApiLevel = Util.sdkInt;
        // dataSpec must be set by transferStarted, or reading its flags throws
        // NullPointerException.
        for (int i = 0; i < this.listenerCount; i++) {
            TransferListener transferListener = (TransferListener) this.transferListeners.get(i);
            synchronized (transferListener) {
                // Only network transfers without flag 8 are counted
                if (this.isNetwork && (dataSpec.flags & 8) != 8) {
                    transferListener.bytesSinceLast += (long) bytesTransferred;
                }
            }
        }
    }

    public final void transferEnded() {
        DataSpec dataSpec = this.dataSpec;
        int currentApiLevel = Util.sdkInt;
        for (int i = 0; i < this.listenerCount; i++) {
            TransferListener transferListener = (TransferListener) this.transferListeners.get(i);
            synchronized (transferListener) {
                if (this.isNetwork && (dataSpec.flags & 8) != 8) {
                    // Each end must pair with an earlier start that raised activeTransfers.
                    Assertions.checkState(transferListener.activeTransfers > 0);
                    transferListener.clock.getClass();
                    long nowMs = SystemClock.elapsedRealtime();
                    // Milliseconds since lastUpdate, truncated to int.
                    int sampleTimeMs = (int) (nowMs - transferListener.lastUpdate);
                    transferListener.transferTimeMs += (long) sampleTimeMs;
                    transferListener.bytesTotal += transferListener.bytesSinceLast;
                    // When no whole millisecond has passed, no sample is taken and lastUpdate is
                    // left unchanged.
                    if (sampleTimeMs > 0) {
                        // Bytes times 8000 over milliseconds gives bits per second: 125000 bytes
                        // in 1000 ms is 1,000,000 b/s, weighted by sqrt(125000), about 353.
                        transferListener.estimator.update(((float) transferListener.bytesSinceLast) * 8000.0f / sampleTimeMs, (int) Math.sqrt((double) transferListener.bytesSinceLast));
                        // The estimate is published only after 2000 ms of total transfer time or
                        // 524288 total bytes; until then bitrate keeps its previous value.
                        if (transferListener.transferTimeMs >= 2000 || transferListener.bytesTotal >= 524288) {
                            transferListener.bitrate = (long) transferListener.estimator.getEstimate();
                        }
                        transferListener.onBytesTransferred(sampleTimeMs, transferListener.bytesSinceLast, transferListener.bitrate);
                        transferListener.lastUpdate = nowMs;
                        transferListener.bytesSinceLast = 0;
                    }
                    transferListener.activeTransfers--;
                }
            }
        }
        this.dataSpec = null;
    }

    public final void onTransferInitializing() {
        for (int i = 0; i < this.listenerCount; i++) {
            ((TransferListener) this.transferListeners.get(i)).getClass();
        }
    }

    @Override
    public final void addTransferListener(TransferListener listener) {
        listener.getClass();
        // A listener already present (by equals) is not added twice, so it is never notified
        // twice.
        if (!this.transferListeners.contains(listener)) {
            this.transferListeners.add(listener);
            this.listenerCount++;
        }
    }

    public final void transferStarted(DataSpec dataSpec) {
        this.dataSpec = dataSpec;
        for (int i = 0; i < this.listenerCount; i++) {
            TransferListener transferListener = (TransferListener) this.transferListeners.get(i);
            synchronized (transferListener) {
                if (this.isNetwork && (dataSpec.flags & 8) != 8) {
                    // lastUpdate is reset only when the first concurrent transfer starts, so
                    // overlapping transfers share one timing window.
                    if (transferListener.activeTransfers == 0) {
                        transferListener.clock.getClass();
                        transferListener.lastUpdate = SystemClock.elapsedRealtime();
                    }
                    transferListener.activeTransfers++;
                }
            }
        }
    }
}

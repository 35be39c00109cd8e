// Stand-in for ML Kit's download metrics: its holder.
package util;

public class DownloadMetrics {
    public final com.google.crypto.tink.internal.t_2 metrics;

    public DownloadMetrics(com.google.crypto.tink.internal.t_2 metrics) {
        this.metrics = metrics;
    }
}

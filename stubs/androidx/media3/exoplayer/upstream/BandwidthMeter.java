// Stand-in for the media engine's BandwidthMeter: the listener list of its event dispatcher.
package androidx.media3.exoplayer.upstream;

public interface BandwidthMeter {
    interface EventListener {
        final class EventDispatcher {
            public final java.util.concurrent.CopyOnWriteArrayList listeners = new java.util.concurrent.CopyOnWriteArrayList();

            /** A listener entry. */
            public static final class HandlerAndListener {
                public Object listener;
                public boolean released;
            }
        }
    }
}

// Stand-in for the media engine's DefaultBandwidthMeter: its event dispatcher.
package androidx.media3.exoplayer.upstream;

public final class DefaultBandwidthMeter {
    public final BandwidthMeter.EventListener.EventDispatcher eventDispatcher = new BandwidthMeter.EventListener.EventDispatcher();
}

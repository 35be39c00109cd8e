// Stand-in for the media engine's DefaultBandwidthMeter (obfuscated): its listener list.
package q3;

public final class g_2 {
    public final Listeners b = new Listeners();

    public static final class Listeners {
        public final java.util.concurrent.CopyOnWriteArrayList Y = new java.util.concurrent.CopyOnWriteArrayList();
    }
}

// Stand-in for the media engine's spatializer state listener (obfuscated).
package p3;

public final class l_2 implements android.media.Spatializer.OnSpatializerStateChangedListener {
    public void onSpatializerEnabledChanged(android.media.Spatializer spatializer, boolean enabled) {
    }

    public void onSpatializerAvailableChanged(android.media.Spatializer spatializer, boolean available) {
    }
}

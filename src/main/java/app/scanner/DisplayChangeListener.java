/*
 * Reacts to display events according to tag. For tag 0, only onDisplayChanged acts; added and
 * removed events are ignored. Non-zero tags treat all three events the same way, clearing both
 * cached fields under the cache's lock.
 */
package app.scanner;

import android.hardware.display.DisplayManager;
import android.os.Handler;
import android.os.Looper;

import app.bridge.OrientationInfo;
import app.cache.CacheManager;
import app.cache.RotationListener;
import app.device.DisplaySizeCache;

/**
 * Tag 0 follows display rotation for the scanner; any other tag clears the
 * cached display data of a {@link DisplaySizeCache}.
 */
public final class DisplayChangeListener implements DisplayManager.DisplayListener {
    public final int tag;
    public final Object owner;

    public DisplayChangeListener(int tag, Object owner) {
        this.tag = tag;
        this.owner = owner;
    }

    private final void ignoreAdded(int displayId) {}

    private final void ignoreRemoved(int displayId) {}

    @Override
    public final void onDisplayAdded(int displayId) {
        switch (tag) {
            case 0:
                return;
            default:
                {
                    DisplaySizeCache cache = (DisplaySizeCache) this.owner;
                    // Both fields are cleared together under cache.lock, so a reader holding the
                    // lock never sees one cleared without the other.
                    synchronized (cache.lock) {
                        cache.cachedDisplay = null;
                        cache.cachedSize = null;
                    }
                    return;
                }
        }
    }

    @Override
    public final void onDisplayChanged(int displayId) {
        switch (tag) {
            case 0:
                {
                    CacheManager manager = (CacheManager) this.owner;
                    RotationListener listener = (RotationListener) manager.pipeline;
                    if (listener != null) {
                        // Rotation is forwarded on every change event, even when the orientation
                        // computed below turns out unchanged.
                        listener.onRotation(manager.getDisplay().getRotation());
                    }
                    OrientationInfo orientation = manager.currentOrientation();
                    // Compared by reference: only a different orientation object is stored and
                    // posted.
                    if (orientation != manager.orientation) {
                        manager.orientation = orientation;
                        // A new main-looper Handler is made per change; DispatchTask tag 2 then
                        // sends the orientation map to the callback on the main thread.
                        new Handler(Looper.getMainLooper()).post(new DispatchTask(2, manager, orientation));
                    }
                    return;
                }
            default:
                {
                    DisplaySizeCache cache = (DisplaySizeCache) this.owner;
                    synchronized (cache.lock) {
                        cache.cachedDisplay = null;
                        cache.cachedSize = null;
                    }
                    return;
                }
        }
    }

    @Override
    public final void onDisplayRemoved(int displayId) {
        switch (tag) {
            case 0:
                return;
            default:
                {
                    DisplaySizeCache cache = (DisplaySizeCache) this.owner;
                    synchronized (cache.lock) {
                        cache.cachedDisplay = null;
                        cache.cachedSize = null;
                    }
                    return;
                }
        }
    }
}

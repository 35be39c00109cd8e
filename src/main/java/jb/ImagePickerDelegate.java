package jb;

import android.app.Activity;
import android.net.Uri;

import java.util.ArrayList;

/** Image picker delegate: the pending call and the camera capture it waits for. */
public final class ImagePickerDelegate {
    public final n activityHolder;
    public final PickerCache cache;
    public final ImageResizer imageResizer;
    /**
     * Guards pendingCallState, which ScanCompletedListener also reads from the scan callback.
     */
    public final Object pendingCallStateLock = new Object();
    public Uri pendingCameraMediaUri;
    public imagepicker.PendingCallState pendingCallState;

    public ImagePickerDelegate(Activity activity) {
        activityHolder = new n(0, activity);
        cache = new PickerCache(activity);
        imageResizer = new ImageResizer(activity);
    }

    /** Finishes the pending call with [path], or [] for no path. */
    public void finishWithSuccess(String path) {
        ArrayList<String> paths = new ArrayList<>();
        // A null path gives an empty list, never a list that holds null.
        if (path != null) paths.add(path);
        imagepicker.PendingCallState pending;
        // Taken and cleared under the lock, so only one caller delivers a result. A second finish
        // finds null and does nothing.
        synchronized (pendingCallStateLock) {
            pending = pendingCallState;
            pendingCallState = null;
        }
        // The callback runs after the lock is released, so the lock is not held while it runs.
        if (pending != null) pending.result.accept(paths);
    }
}

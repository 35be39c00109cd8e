/*
 * Finishes a camera capture for ImagePickerDelegate once the activity result arrives. On success
 * it takes the delegate's pending media URI, falling back to the URI saved in the picker's shared
 * preferences when that is null. It asks the media scanner to scan that path and passes the
 * scanner's completion to ScanCompletedListener. That listener wraps a PathReadyListener whose
 * mode is 0 for kind 0 and 1 for every other kind. Any other result code finishes the pick with a
 * null path.
 */
package jb;

import android.app.Activity;
import android.media.MediaScannerConnection;
import android.net.Uri;

/**
 * Runnable that handles a capture result for ImagePickerDelegate; kind selects which follow-up mode the
 * scan-completion listener receives (0 or any other value).
 */
public final class CaptureResultTask implements Runnable {
    public final int kind;
    public final ImagePickerDelegate Y;
    /**
     * Result code passed in by the caller; only -1 leads to a media scan.
     */
    public final int Z;

    public CaptureResultTask(ImagePickerDelegate imagePickerDelegate, int resultCode, int kind) {
        this.kind = kind;
        this.Y = imagePickerDelegate;
        this.Z = resultCode;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                int resultCode = this.Z;
                ImagePickerDelegate imagePickerDelegate = this.Y;
                // -1 is Activity.RESULT_OK
                if (resultCode == -1) {
                    Uri uri = imagePickerDelegate.pendingCameraMediaUri;
                    Activity activity = (Activity) imagePickerDelegate.activityHolder.Y;
                    if (uri == null) {
                        // Fallback for when the delegate holds no in-memory URI: the value stored
                        // under the pending-image key is parsed instead.
                        uri = Uri.parse(imagePickerDelegate.cache.a.getSharedPreferences("flutter_image_picker_shared_preference", 0).getString("flutter_image_picker_pending_image_uri", ""));
                    }
                    // The scan result is delivered through ScanCompletedListener, where mode 0 may resize the file
                    // before returning its path.
                    MediaScannerConnection.scanFile(activity, new String[]{uri != null ? uri.getPath() : ""}, null, new ScanCompletedListener(new PathReadyListener(imagePickerDelegate, 0)));
                    return;
                }
                // A cancelled or failed capture completes the pick with a null path rather than an
                // error.
                imagePickerDelegate.finishWithSuccess(null);
                return;
            }
            default: {
                int resultCode = this.Z;
                ImagePickerDelegate imagePickerDelegate = this.Y;
                if (resultCode == -1) {
                    Uri uri = imagePickerDelegate.pendingCameraMediaUri;
                    Activity activity = (Activity) imagePickerDelegate.activityHolder.Y;
                    if (uri == null) {
                        uri = Uri.parse(imagePickerDelegate.cache.a.getSharedPreferences("flutter_image_picker_shared_preference", 0).getString("flutter_image_picker_pending_image_uri", ""));
                    }
                    // Same flow as kind 0, except that mode 1 makes ScanCompletedListener return
                    // the scanned path unchanged, with no resize step.
                    MediaScannerConnection.scanFile(activity, new String[]{uri != null ? uri.getPath() : ""}, null, new ScanCompletedListener(new PathReadyListener(imagePickerDelegate, 1)));
                    return;
                }
                imagePickerDelegate.finishWithSuccess(null);
                return;
            }
        }
    }
}

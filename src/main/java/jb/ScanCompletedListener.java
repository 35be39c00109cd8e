/*
 * Receives the media scanner's completion and finishes the pending pick on the delegate held by
 * its PathReadyListener. Mode 0 reads the image options from the delegate's pending call state
 * under its lock and resizes through the delegate's imageResizer. Any other mode returns the
 * scanned path as it is.
 */
package jb;

import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

public final class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    public final PathReadyListener a;

    public ScanCompletedListener(PathReadyListener scanContext) {
        this.a = scanContext;
    }

    @Override
    public final void onScanCompleted(String str, Uri uri) {
        PathReadyListener scanContext = this.a;
        int mode = scanContext.mode;
        ImagePickerDelegate imagePickerDelegate = scanContext.delegate;
        switch (mode) {
            case 0:
                ImageSelectionOptions measure = null;
                // Only the options reference is copied out under pendingCallStateLock, so the
                // resize below runs without holding the lock.
                synchronized (imagePickerDelegate.pendingCallStateLock) {
                    imagepicker.PendingCallState pendingCall = imagePickerDelegate.pendingCallState;
                    if (pendingCall != null) {
                        measure = (ImageSelectionOptions) pendingCall.imageOptions;
                    }
                }
                if (measure != null) {
                    // quality is narrowed to int for the call; if the result is null or the same
                    // path, the original file is left in place.
                    String resizedPath = imagePickerDelegate.imageResizer.resizeImageIfNeeded(str, measure.maxWidth, measure.maxHeight, (int) measure.quality);
                    // The resized copy replaces the scanned original.
                    if (!(resizedPath == null || resizedPath.equals(str))) {
                        new File(str).delete();
                    }
                    // A null resizedPath is passed on as is, so the pick then finishes with null.
                    imagePickerDelegate.finishWithSuccess(resizedPath);
                    return;
                }
                // No pending call or no options: the scanned path is returned without resizing.
                imagePickerDelegate.finishWithSuccess(str);
                return;
            default:
                imagePickerDelegate.finishWithSuccess(str);
                return;
        }
    }
}

package jb;

import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

public final class o_2 implements MediaScannerConnection.OnScanCompletedListener {
    public final m_2 a;

    public o_2(m_2 scanContext) {
        this.a = scanContext;
    }

    @Override
    public final void onScanCompleted(String str, Uri uri) {
        m_2 scanContext = this.a;
        int mode = scanContext.a;
        ImagePickerDelegate imagePickerDelegate = scanContext.b;
        switch (mode) {
            case 0:
                ImageSelectionOptions measure = null;
                // Resize settings are read under q0 because the pending call may change on another
                // thread.
                synchronized (imagePickerDelegate.pendingCallStateLock) {
                    imagepicker.PendingCallState pendingCall = imagePickerDelegate.pendingCallState;
                    if (pendingCall != null) {
                        measure = (ImageSelectionOptions) pendingCall.imageOptions;
                    }
                }
                if (measure != null) {
                    // c is narrowed to int before it is passed as the last argument.
                    String resizedPath = imagePickerDelegate.imageResizer.resizeImageIfNeeded(str, measure.maxWidth, measure.maxHeight, (int) measure.quality);
                    // The resized copy replaces the scanned original.
                    if (!(resizedPath == null || resizedPath.equals(str))) {
                        new File(str).delete();
                    }
                    // The delegate is finished with the resized path, which may be null.
                    imagePickerDelegate.finishWithSuccess(resizedPath);
                    return;
                }
                imagePickerDelegate.finishWithSuccess(str);
                return;
            default:
                imagePickerDelegate.finishWithSuccess(str);
                return;
        }
    }
}

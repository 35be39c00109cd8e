package jb;

import android.content.Context;

/** The image picker's preferences cache: its context. */
public final class PickerCache {
    /**
     * The Context whose shared preferences CaptureResultTask reads for the pending image URI.
     */
    public final Context a;

    public PickerCache(Context context) {
        this.a = context;
    }
}

package jb;

import android.app.Activity;
import android.net.Uri;

import java.util.ArrayList;

/** Image picker delegate: the pending call and the camera capture it waits for. */
public final class r_2 {
    public final n k0;
    public final PickerCache i0;
    public final ImageResizer Z;
    public final Object q0 = new Object();
    public Uri o0;
    public a5.y_2 p0;

    public r_2(Activity activity) {
        k0 = new n(0, activity);
        i0 = new PickerCache(activity);
        Z = new ImageResizer(activity);
    }

    /** Finishes the pending call with [path], or [] for no path. */
    public void f(String path) {
        ArrayList<String> paths = new ArrayList<>();
        if (path != null) paths.add(path);
        a5.y_2 pending;
        synchronized (q0) {
            pending = p0;
            p0 = null;
        }
        if (pending != null) pending.result.accept(paths);
    }
}

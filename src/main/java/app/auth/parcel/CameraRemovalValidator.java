package app.auth.parcel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import androidx.camera.core.CameraIdentifier;

/** Camera-change validator: a removal that would leave no camera is invalid. */
public final class CameraRemovalValidator {
    public int value;

    public void setValue(int value) {
        this.value = value;
    }

    /**
     * True only when cameras existed and every one is removed. An empty starting collection is
     * never invalid.
     */
    public boolean isRemovalInvalid(Object currentCameras, Set removedIds) {
        List<Object> left = new ArrayList<>((Collection<?>) currentCameras);
        for (Object removed : removedIds) {
            // Identifiers match by camera id and other entries by equals. Each removal drops only
            // one occurrence.
            left.remove(removed instanceof CameraIdentifier ? ((CameraIdentifier) removed).getCameraId() : removed);
        }
        return left.isEmpty() && !((Collection<?>) currentCameras).isEmpty();
    }
}

package app.camera;

import android.graphics.Rect;
import android.util.Size;

import java.util.Objects;

/** Resolution, crop rect and rotation of a stream, compared by value. */
public final class FrameGeometry {
    public final Size size;
    public final Rect rect;
    public final int rotation;

    public FrameGeometry(Size size, Rect rect, int rotation) {
        this.size = size;
        this.rect = rect;
        this.rotation = rotation;
    }

    @Override
    public boolean equals(Object o) {
        // Also false for null. A null size or rect in this object throws NullPointerException
        // here.
        if (!(o instanceof FrameGeometry)) return false;
        FrameGeometry g = (FrameGeometry) o;
        return size.equals(g.size) && rect.equals(g.rect) && rotation == g.rotation;
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal geometries hash alike.
        return Objects.hash(size, rect, rotation);
    }

    @Override
    public String toString() {
        return "FrameGeometry{size=" + size + ", rect=" + rect + ", rotation=" + rotation + "}";
    }
}

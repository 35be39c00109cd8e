package app.cache;

/** Told the display's surface rotation when it changes. */
public interface RotationListener {
    void onRotation(int surfaceRotation);
}

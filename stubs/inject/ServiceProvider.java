// Stand-in for the camera engine (CameraX / camera2 pipeline): plain, keeps state only.
package inject;

public interface ServiceProvider {
    Object get();
}

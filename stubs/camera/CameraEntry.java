// Stand-in for CameraX's CameraInfo (camera): an id and its state LiveData.
package camera;

public class CameraEntry {
    public String id;
    public androidx.lifecycle.LiveData stateData;

    public String getId() {
        return id;
    }

    public androidx.lifecycle.LiveData getStateData() {
        return stateData;
    }
}

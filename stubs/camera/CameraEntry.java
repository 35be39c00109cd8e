// Stand-in for CameraX's CameraInfo (camera): an id and its state LiveData.
package camera;

public class CameraEntry {
    public String id;
    public androidx.lifecycle.a0_2 stateData;

    public String getId() {
        return id;
    }

    public androidx.lifecycle.a0_2 getStateData() {
        return stateData;
    }
}

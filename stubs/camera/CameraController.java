// Stand-in for a library's controller: register and complete calls only.
package camera;

public interface CameraController {
    void register(Object key, relay.RelayListener listener);

    void complete(Object key, callback.CompletionCallback callback);
}

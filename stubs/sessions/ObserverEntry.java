// Stand-in for CameraX's observer entry: type only.
package sessions;

public class ObserverEntry {
}

// Stand-in for CameraX's Quirks: looks a quirk up by class (none here).
package k0;

public class q1_2 {
    public Object b(Class type) {
        // Always null, while Quirks returns a held quirk of that class.
        return null;
    }
}

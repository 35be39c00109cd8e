// Stand-in for the camera pipe (CameraX camera2-pipe integration): a set of quirk classes.
package rules;

public class QuirkSet {
    public final java.util.HashSet<Class> classes = new java.util.HashSet<>();

    public boolean contains(Class quirk) {
        return classes.contains(quirk);
    }
}

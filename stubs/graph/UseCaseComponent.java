// Stand-in for the camera pipe (CameraX camera2-pipe integration): use-case component; provider fields only.
package graph;

public class UseCaseComponent {
    public Object contextProvider;
    public Object existingProvider;
    public Object configProvider;
    public Object listenersProvider;
    public Object sessionFactoryProvider;
    public Object stateProvider;
    public Object surfacesProvider;
    public Object controlsProvider;
    public Object defaultControlProvider;
    public Object alternateControlProvider;
    public Object processorProvider;
    public Object graph;
}

// Stand-in for the camera pipe (CameraX camera2-pipe integration): deferred graph supplier.
package graph;

public class GraphSupplier {
    public final UseCaseGraphHolder graph;
    public final int index;

    public GraphSupplier(UseCaseGraphHolder graph, int index) {
        this.graph = graph;
        this.index = index;
    }
}

// Stand-in for a camera-pipe CameraGraph (obfuscated): keeps its config and id.
package b0;

public class b_2 {
    public final x.j_2 config;
    public final x.n id;

    public b_2(x.j_2 config, x.n id) {
        this.config = config;
        this.id = id;
    }
}

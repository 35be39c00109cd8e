// Stand-in for a media engine listener event (ExoPlayer internals): its kind.
package d3;

public class c_2 {
    public final int kind;

    public c_2(int kind) {
        this.kind = kind;
    }
}

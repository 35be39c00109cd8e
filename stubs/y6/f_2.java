// Stand-in for Play services' call options; plain holder.
package y6;

public class f_2 {
    public final g_2 Y;
    public boolean Z;

    public f_2(g_2 metadata, boolean flag) {
        this.Y = metadata;
        this.Z = flag;
    }
}

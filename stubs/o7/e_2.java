// Stand-in for Play services' identity-credential callback binder: completes the task source (plain).
package o7;

public class e_2 extends android.os.Binder {
    public final a8.j_2 source;

    public e_2(a8.j_2 source, int kind) {
        this.source = source;
    }
}

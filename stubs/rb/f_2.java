// Stand-in for kotlin.Pair (obfuscated).
package rb;

public class f_2 {
    public final Object X;
    public final Object Y;

    public f_2(Object first, Object second) {
        this.X = first;
        this.Y = second;
    }
}

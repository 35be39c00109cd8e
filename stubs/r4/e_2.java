// Stand-in for media3's Subtitle interface.
package r4;

public interface e_2 {
    long u(int index);

    int i(long timeUs);

    java.util.List D(long timeUs);

    int J();
}

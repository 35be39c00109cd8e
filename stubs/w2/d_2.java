// Stand-in for media3's Consumer interface.
package w2;

public interface d_2 {
    void accept(Object value);
}

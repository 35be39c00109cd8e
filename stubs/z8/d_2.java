// Stand-in for Firebase encoders' ObjectEncoder interface.
package z8;

public interface d_2 {
    void a(Object value, Object context);
}

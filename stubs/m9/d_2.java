// Stand-in for flutter_web_auth_2's intent builder interface.
package m9;

public interface d_2 {
    c_2 build();

    d_2 t();
}

// Stand-in for CameraX's MutableOptionsBundle (obfuscated): an option map.
package k0;

public class i1_2 extends java.util.HashMap<Object, Object> {
    public final void q(Object option, Object value) {
        put(option, value);
    }
}

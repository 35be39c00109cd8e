// Stand-in for CameraX's MutableOptionsBundle: an option map.
package androidx.camera.core.impl;

public class MutableOptionsBundle extends java.util.HashMap<Object, Object> {
    public final void insertOption(Object option, Object value) {
        put(option, value);
    }
}

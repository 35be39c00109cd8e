// Stand-in for AndroidX DataStore preferences internals: minimal working versions.
package a0;

import java.util.List;

// Edit body that removes the listed keys, or every key when there is no list.
public final class s_2 implements kotlin.jvm.functions.Function1<Object, Object> {
    public final List<?> keys;

    public s_2(List<?> keys, Object completion, int kind) {
        this.keys = keys;
    }

    @Override
    public Object invoke(Object prefs) {
        java.util.Map<String, Object> map = ((androidx.datastore.preferences.core.Preferences) prefs).map;
        if (keys == null) {
            map.clear();
        } else {
            map.keySet().removeAll(keys);
        }
        return kotlin.Unit.INSTANCE;
    }
}

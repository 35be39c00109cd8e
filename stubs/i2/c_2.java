// Stand-in for AndroidX DataStore preferences internals: minimal working versions.
package i2;

import androidx.datastore.preferences.core.Preferences;
import kotlin.jvm.functions.Function1;

// The edit of a preferences snapshot: the body changes a mutable copy, the result is a new snapshot.
public final class c_2 {
    public final Function1<Object, Object> transform;

    @SuppressWarnings("unchecked")
    public c_2(Object transform, Object completion, int kind) {
        this.transform = (Function1<Object, Object>) transform;
    }

    public Preferences apply(Preferences snapshot) {
        Preferences copy = new Preferences(snapshot.map);
        transform.invoke(copy);
        return new Preferences(copy.map);
    }
}

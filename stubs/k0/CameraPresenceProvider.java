// Stand-in for CameraX's CameraPresenceProvider: its state and the notifications (recorded).
package k0;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

public class CameraPresenceProvider {
    public final AtomicBoolean l = new AtomicBoolean();
    public e3.f_2 h;
    public p.e_2 f;
    public m0_2 g;
    public app.auth.parcel.CameraRemovalValidator i;
    public Object k = new ArrayList<>();
    public final Object d = new Object();
    public Future e;
    public final CopyOnWriteArrayList<g1_2> m = new CopyOnWriteArrayList<>();
    public final List<String> events = new ArrayList<>();

    /** Camera removed. */
    public void c(Object id) {
        events.add("-" + id);
    }

    /** Camera added. */
    public void a(Object id) {
        events.add("+" + id);
    }

    public void b(Set added, Set removed) {
        events.add("changed");
    }
}

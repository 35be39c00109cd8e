// Stand-in for a library view that refreshes itself every second while polling: plain, refresh draws nothing.
package app.polling;

import android.os.Handler;
import android.os.Looper;
import java.util.LinkedHashSet;

/**
 * A view refreshed every second while polling is on.
 */
public final class PollingView {
    public static final LinkedHashSet instances = new LinkedHashSet();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean polling;

    public void refresh() {
    }
}

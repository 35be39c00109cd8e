// Stand-in for androidx.credentials' second Play-services controller (obfuscated): executor and error callback.
package y1;

import java.util.concurrent.Executor;
import java.util.function.Consumer;

public class b_2 {
    public final Executor executor;
    public final Consumer<results.Result> callback;

    public b_2(Executor executor, Consumer<results.Result> callback) {
        this.executor = executor;
        this.callback = callback;
    }

    public final Executor d() {
        return executor;
    }
}

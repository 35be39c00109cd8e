// Stand-in for image_picker's PendingCallState: the selection options (Y) and the pending result.
package a5;

import java.util.List;
import java.util.function.Consumer;

public final class y_2 {
    public final Object Y;
    public final Consumer<List<String>> result;

    public y_2(Object options, Consumer<List<String>> result) {
        this.Y = options;
        this.result = result;
    }
}

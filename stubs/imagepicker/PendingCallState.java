// Stand-in for image_picker's PendingCallState: the selection options and the pending result.
package imagepicker;

import java.util.List;
import java.util.function.Consumer;

public final class PendingCallState {
    public final Object imageOptions;
    public final Consumer<List<String>> result;

    public PendingCallState(Object options, Consumer<List<String>> result) {
        this.imageOptions = options;
        this.result = result;
    }
}

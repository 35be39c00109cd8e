// Stand-in for bundled library internals (ML Kit / CameraX wiring): plain holders.
package common;

public final class StateHolders {
    public static Object of(Object initial) {
        return kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(initial);
    }
}

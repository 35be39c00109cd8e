// Stand-in for the camera engine (CameraX camera2 pipeline): plain, keeps state only.
package state;

// A suspend (CameraState) -> Boolean: accepts any state other than the base CameraState.
public class StatePredicates implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public StatePredicates(int arity, Object completion, int kind) {
    }

    @Override
    public Object invoke(Object state, Object continuation) {
        return state.getClass() != pipe.CameraState.class;
    }
}

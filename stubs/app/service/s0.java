// Stand-in for CameraX camera-pipe's retry coroutine (camera): a suspend block that does nothing.
package app.service;

public final class s0 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final u0_2 owner;
    public final f1_2 request;

    public s0(u0_2 owner, f1_2 request, Object unused, Object completion) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}

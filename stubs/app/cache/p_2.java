// Stand-in for a camera-pipe suspend block (obfuscated): completes at once.
package app.cache;

public final class p_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Object source;

    public p_2(Object source, Object continuation, int kind) {
        this.source = source;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}

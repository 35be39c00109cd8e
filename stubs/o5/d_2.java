// Stand-in for androidx.window's consumer proxy handler: forwards the layout value to the callback; equals is identity.
package o5;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class d_2 implements InvocationHandler {
    public final kotlin.reflect.KClass type;
    public final t5.b_2 callback;

    public d_2(kotlin.reflect.KClass type, t5.b_2 callback) {
        this.type = type;
        this.callback = callback;
    }

    @Override public Object invoke(Object proxy, Method method, Object[] args) {
        switch (method.getName()) {
            case "accept":
                callback.accept(args[0]);
                return null;
            case "equals":
                return proxy == args[0];
            case "hashCode":
                return System.identityHashCode(proxy);
            case "toString":
                return "Consumer proxy for " + callback;
        }
        // Other methods give null here, where androidx.window throws
        // UnsupportedOperationException.
        return null;
    }
}

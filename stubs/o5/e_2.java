// Stand-in for androidx.window's subscription: the removal method, the component and the listener.
package o5;

import java.lang.reflect.Method;

public final class e_2 {
    public final Method method;
    public final Object component;
    public final Object listener;

    public e_2(Method method, Object component, Object listener) {
        this.method = method;
        this.component = component;
        this.listener = listener;
    }
}

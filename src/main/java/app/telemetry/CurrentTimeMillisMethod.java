/*
 * Supplier returning System.currentTimeMillis() boxed as a Long. It is exposed as one shared
 * INSTANCE that also carries a function-reference description of that method.
 */
package app.telemetry;

import functions.Supplier;

import runtime.FunctionReference;

public final class CurrentTimeMillisMethod extends FunctionReference implements Supplier {
    public static final CurrentTimeMillisMethod INSTANCE = new CurrentTimeMillisMethod(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public CurrentTimeMillisMethod(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override // functions.Supplier
    public final Object get() {
        return Long.valueOf(System.currentTimeMillis());
    }
}

package telemetry;

import common.Clock;

import context.SessionManager;

import core.Component;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

import tracking.Tracker;

public final class ClockTimeSupplier extends FunctionReferenceImpl implements Function0 {
    public final int kind;

    public ClockTimeSupplier(int arity, java.lang.Object receiver, java.lang.Class owner, java.lang.String name, java.lang.String signature, int flags, int i) {
        super(arity, receiver, owner, name, signature, flags);
        // Kind is always 0 here, so invoke only ever returns the session manager's current value; the
        // clock branch is unreachable through this constructor.
        this.kind = 0;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return ((SessionManager) receiver).current;
            default:
                Tracker tracker = (Tracker) receiver;
                Component session = tracker.component;
                Clock clock;
                long currentTimeMillis;
                // A missing component or a component without a clock both fall back to
                // System.currentTimeMillis, so a millisecond value is always returned.
                if (session != null) {
                    clock = session.clock;
                } else {
                    clock = null;
                }
                // Falls back to the system clock when no component clock is available
                if (clock != null) {
                    currentTimeMillis = clock.now();
                } else {
                    currentTimeMillis = System.currentTimeMillis();
                }
                return currentTimeMillis;
        }
    }
}

package app.core;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

// LifecycleForwarder: binds j_2's callbacks to the owner's lifecycle
public final class LifecycleForwarder implements LifecycleObserver {

    /**
     * Forwards the owner's start, stop and destroy lifecycle events to j_2.
     */
    public final LifecycleOwner lifecycleOwner;
    public final j_2 target;

    public LifecycleForwarder(LifecycleOwner lifecycleOwner, j_2 target) {
        this.lifecycleOwner = lifecycleOwner;
        this.target = target;
    }

    /**
     * Each lifecycle callback passes on the owner it receives, which can differ from the stored
     * lifecycleOwner.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart(LifecycleOwner owner) {
        target.g(owner);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop(LifecycleOwner owner) {
        target.h(owner);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner owner) {
        target.l(owner);
    }
}

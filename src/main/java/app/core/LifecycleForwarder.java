package app.core;

import androidx.camera.lifecycle.LifecycleCameraRepository;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

// LifecycleForwarder: binds the camera repository's callbacks to the owner's lifecycle
public final class LifecycleForwarder implements LifecycleObserver {

    /**
     * Forwards the owner's start, stop and destroy lifecycle events to the repository.
     */
    public final LifecycleOwner lifecycleOwner;
    public final LifecycleCameraRepository target;

    public LifecycleForwarder(LifecycleOwner lifecycleOwner, LifecycleCameraRepository target) {
        this.lifecycleOwner = lifecycleOwner;
        this.target = target;
    }

    /**
     * Each lifecycle callback passes on the owner it receives, which can differ from the stored
     * lifecycleOwner.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart(LifecycleOwner owner) {
        target.setActive(owner);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop(LifecycleOwner owner) {
        target.setInactive(owner);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner owner) {
        target.unregisterLifecycle(owner);
    }
}

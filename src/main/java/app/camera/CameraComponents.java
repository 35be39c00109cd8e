/*
 * Builds the per-camera set of providers for one CameraOwner. Each Provider field is
 * Scoping.provider around a ProviderFactory given an index, the value 14, the AppComponent and
 * this component. The three CacheStore fields are created empty with the argument 29. Later,
 * CacheStore.assignIfAbsent fills each one with a provider of the same kind. Every factory
 * receives this while the constructor is still running, so it can reach fields that are not yet
 * assigned.
 */
package app.camera;

import app.cache.CacheStore;
import app.di.Provider;
import app.di.Scoping;
import app.factory.ProviderFactory;
import app.owner.CameraOwner;

public final class CameraComponents {

    public final Provider captureRequest;
    public final Provider eventBus;
    public final Provider sessionFactory;
    public final Provider previewSurface;
    public final Provider threadPool;
    public final CameraOwner owner;
    public final Provider stateMachine;
    public final CacheStore sessionListeners;
    public final Provider imageReader;
    public final Provider metadataCache;
    public final Provider orientationSensor;
    public final CacheStore closeCallbacks;
    public final Provider deviceSource;
    public final CacheStore openCallbacks;
    public final Provider frameProcessor;
    public final Provider zoomController;
    public final Provider errorReporter;
    public final Provider focusController;
    public final Provider exposureController;

    public CameraComponents(AppComponent appComponent, CameraOwner owner) {
        // owner is set first, so it is already present when the factories below receive this.
        this.owner = owner;

        sessionFactory = Scoping.provider(new ProviderFactory(2, 14, appComponent, this));
        deviceSource = Scoping.provider(new ProviderFactory(1, 14, 
                appComponent, this 
        ));
        threadPool = Scoping.provider(new ProviderFactory(4, 14, 
                appComponent, this));

        // All three stores are created before any of them is filled, and before frameProcessor's
        // factory is made; keep creation ahead of the assignIfAbsent calls.
        sessionListeners = new CacheStore(29);
        openCallbacks = new CacheStore(29);
        closeCallbacks = new CacheStore(29);

        frameProcessor = Scoping.provider(new ProviderFactory(9, 14, 
                appComponent, this
        ));

        // The three stores are filled only after they were created above
        CacheStore.assignIfAbsent(closeCallbacks, Scoping.provider(new ProviderFactory(8, 14, appComponent, this)));
        CacheStore.assignIfAbsent(openCallbacks, Scoping.provider(new ProviderFactory(7, 14, appComponent, this)));

        previewSurface = Scoping.provider(new ProviderFactory(10, 14, appComponent, this));
        captureRequest = Scoping.provider(new ProviderFactory(11, 14, appComponent, this));
        stateMachine = Scoping.provider(new ProviderFactory(6, 14, appComponent, this));
        errorReporter = Scoping.provider(new ProviderFactory(5, 14, appComponent, this));

        // sessionListeners is filled only after the preview, request, state-machine and error
        // providers exist.
        CacheStore.assignIfAbsent(sessionListeners, Scoping.provider(new ProviderFactory(3, 14, appComponent, this)));

        imageReader = Scoping.provider(new ProviderFactory(13, 14, appComponent, this));
        metadataCache = Scoping.provider(new ProviderFactory(14, 14, appComponent, this));
        orientationSensor = Scoping.provider(new ProviderFactory(12, 14, appComponent, this));
        zoomController = Scoping.provider(new ProviderFactory(15, 14, appComponent, this));
        focusController = Scoping.provider(new ProviderFactory(17, 14, appComponent, this));
        exposureController = Scoping.provider(new ProviderFactory(16, 14, appComponent, this));
        // eventBus is built last even though its factory has index 0.
        eventBus = Scoping.provider(new ProviderFactory(0, 14, appComponent, this));
    }
}

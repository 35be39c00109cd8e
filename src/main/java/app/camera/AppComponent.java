/*
 * Holds the application-wide dependency graph. The constructor stores the context source and the
 * config, then fills every remaining Provider field with an object bound to this component and an
 * integer index. Most come from Providers.lazyProvider. handlerFactory and threadFactory each wrap
 * an IndexedSupplier in their own DelegatingFactory, whose value starts at
 * DelegatingFactory.UNINITIALIZED, and deviceInfo is a bare IndexedSupplier. getContext reads the
 * Android Context from the ContextHolder carried as the RemoteCallHandler's payload.
 */
package app.camera;

import android.content.Context;

import app.remote.RemoteCallHandler;
import app.util.Checks;

import app.config.Config;

import app.cache.ContextHolder;

import app.indexed.IndexedSupplier;

import app.di.DelegatingFactory;
import app.di.Provider;

import app.provision.Providers;

public final class AppComponent {

    public final Provider analytics;
    public final Provider logger;
    public final Provider zoomState;
    public final Provider threadFactory;
    public final Provider cameraProvider;
    public final RemoteCallHandler contextSource;
    public final Provider sensorManager;
    public final Provider deviceCache;
    public final Provider flashControl;
    public final IndexedSupplier deviceInfo;
    public final Provider featureFlags;
    public final Provider imageCapture;
    public final Provider videoRecorder;
    public final Provider backgroundTask;
    public final Provider remoteConfig;
    public final Provider handlerFactory;
    public final Provider autoFocus;
    public final Provider exposureLock;
    public final Provider lensFacing;
    public final Provider sessionCallbacks;
    public final Config config;

    public final Provider telemetry;
    public final Provider previewController;
    public final Provider cameraInfo;
    public final Provider permissions;
    public final Provider settings;
    public final AppComponent self;

    public AppComponent(RemoteCallHandler contextSource, Config config) {
        // Every provider below receives self, so it is assigned first; the component is handed to
        // them before its later fields are set.
        self = this;
        this.contextSource = contextSource;
        this.config = config;

        cameraProvider = Providers.lazyProvider(self, 1);
        deviceCache = Providers.lazyProvider(self, 0);
        sensorManager = Providers.lazyProvider(self, 5);
        IndexedSupplier supplier;
        DelegatingFactory delegatingFactory;
        supplier = new IndexedSupplier(7, self);
        // One sentinel is shared by both DelegatingFactory instances as their starting value.
        Object token = DelegatingFactory.UNINITIALIZED;
        // The factory's fields are set directly, so value and supplier must both be assigned
        // before it is stored in handlerFactory.
        delegatingFactory = new DelegatingFactory();
        delegatingFactory.value = token;
        delegatingFactory.supplier = supplier;
        handlerFactory = delegatingFactory;
        backgroundTask = Providers.lazyProvider(self, 8);
        imageCapture = Providers.lazyProvider(self, 9);
        videoRecorder = Providers.lazyProvider(self, 10);
        previewController = Providers.lazyProvider(self, 6);
        flashControl = Providers.lazyProvider(self, 12);
        autoFocus = Providers.lazyProvider(self, 13);
        exposureLock = Providers.lazyProvider(self, 11);
        zoomState = Providers.lazyProvider(self, 17);
        cameraInfo = Providers.lazyProvider(self, 16);
        supplier = new IndexedSupplier(18, self);
        // A fresh DelegatingFactory is built here rather than reusing the one above, so
        // threadFactory and handlerFactory keep separate values.
        delegatingFactory = new DelegatingFactory();
        delegatingFactory.value = token;
        delegatingFactory.supplier = supplier;
        threadFactory = delegatingFactory;
        sessionCallbacks = Providers.lazyProvider(self, 19);
        settings = Providers.lazyProvider(self, 15);
        permissions = Providers.lazyProvider(self, 20);
        lensFacing = Providers.lazyProvider(self, 14);
        // Unlike its neighbours, deviceInfo is kept as a plain IndexedSupplier with no
        // DelegatingFactory around it.
        deviceInfo = new IndexedSupplier(4, self);
        logger = Providers.lazyProvider(self, 3);
        telemetry = Providers.lazyProvider(self, 2);
        analytics = Providers.lazyProvider(self, 21);
        featureFlags = Providers.lazyProvider(self, 22);
        remoteConfig = Providers.lazyProvider(self, 23);
    }

    public final Context getContext() {
        // The payload must be a ContextHolder or the cast throws ClassCastException; a null
        // payload throws NullPointerException when holder.context is read.
        ContextHolder holder = (ContextHolder) contextSource.payload;
        Context context = holder.context;
        Checks.requireNonNull(context);
        return context;
    }
}

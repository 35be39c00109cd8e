/*
 * Serves several unrelated roles by reinterpreting four generic fields, so each method works only
 * on an instance built by the constructor it expects. The default-mode constructor makes a
 * network-type broadcaster: a connectivity receiver is registered and notifyStateChanged records a
 * new type and passes it to weakly held listeners. Mode 7 makes an install-referrer client, where
 * startConnection must bind the remote service before getInstallReferrer can query it. The
 * four-argument component constructor feeds get(), which builds one camera dependency selected by
 * the stored index. disconnect releases a handler thread under a reference count, and
 * reportOverrideFailure logs a billing error and then runs a callback.
 */
package app.compat;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;

import androidx.camera.camera2.compat.quirk.ConfigureSurfaceToSecondarySessionFailQuirk;
import androidx.camera.camera2.compat.quirk.PreviewOrientationIncorrectQuirk;
import androidx.camera.camera2.compat.quirk.TextureViewIsClosedQuirk;
import androidx.camera.camera2.compat.quirk.UseTorchAsFlashQuirk;

import com.google.android.gms.internal.play_billing.j3_2;
import com.google.android.gms.internal.play_billing.y_2;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeoutException;

import billing.BillingLogger;
import billing.BillingResults;

import binding.ReferrerConnection;
import binding.ReferrerStateListener;

import checks.Failures;

import common.CameraRegistry;
import common.DeviceManager;
import common.GraphConfig;
import common.RequestProcessor;
import common.SessionFactory;

import config.Settings;

import dependency.DependencyProvider;

import device.DeviceQuirks;

import fault.NotImplemented;

import flash.FlashState;

import graph.CameraComponent;
import graph.CameraComponentRoot;
import graph.GraphContext;
import graph.GraphSupplier;
import graph.UseCaseComponent;
import graph.UseCaseGraphHolder;

import injection.ValueProvider;

import metadata.MetadataHelper;
import metadata.MetadataSnapshot;
import metadata.MetadataStore;

import network.NetworkTypeListener;

import query.QueryDispatcher;

import quirks.ControlSelector;
import quirks.FlashStrategy;
import quirks.QuirkDefaults;
import quirks.SessionInfo;
import quirks.SessionStrategy;

import receiver.ConnectivityReceiver;

import referrer.ReferrerService;
import referrer.ReferrerServiceProxy;

import app.remote.RemoteCallHandler;

import rules.QuirkSet;

import service.CameraControl;
import service.CameraProperties;
import service.CameraStateHolder;
import service.CaptureController;
import service.Control;
import service.ExposureController;
import service.FocusController;
import service.RequestConfig;
import service.RequestHandler;
import service.SessionConfigurator;
import service.SessionController;
import service.SurfaceController;
import service.TorchController;
import service.ZoomController;

import storage.StorageFactory;

import support.CameraConfig;
import support.ReferrerLog;

import surface.SurfaceWorkaround;

import threading.CameraThreads;

import util.Logs;
import util.NullChecks;

import workaround.TorchFlashWorkaround;

public final class InstallReferrerClient implements DependencyProvider {
  /**
   * Process-wide instance created lazily by getInstance; it is always the default-mode (network
   * broadcaster) variant.
   */
  public static InstallReferrerClient instance;
  /**
   * Meaning depends on the role: last network type for the broadcaster, connection state for the
   * referrer client, case index for get(), and a reference count for disconnect.
   */
  public int connectionState;
  /**
   * Holds the main-thread Handler, the application Context, a name, a query dispatcher or the
   * component root, depending on the constructor used.
   */
  public Object host;
  /**
   * Holds the weak listener list, the referrer service, an item list, a storage factory, the
   * camera component, a handler thread or a Runnable, by role.
   */
  public Object callbacks;
  /**
   * Used as the monitor for notifyStateChanged, getState and disconnect in the broadcaster role,
   * and as the referrer connection, a logger or the use-case component elsewhere.
   */
  public Object lock;
  
  /**
   * Mode 7 yields a referrer client bound to the application context; any other mode value yields
   * a network broadcaster.
   */
  public InstallReferrerClient(Context context, int mode) {
    switch (mode) {
      default: {
        host = new Handler(Looper.getMainLooper());
        // Copy-on-write so notifyStateChanged can iterate and prune cleared entries without
        // locking or concurrent-modification errors.
        callbacks = new CopyOnWriteArrayList(); 
        lock  = new Object();
        connectionState = 0;
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        ConnectivityReceiver receiver = new ConnectivityReceiver(2, this);
        // Registering here means each broadcaster listens for connectivity broadcasts from
        // construction on, with no explicit start call.
        context.registerReceiver(receiver, intentFilter);
         return;
      }
      case 7: {
        connectionState = 0;
        // The application context is kept rather than the caller's context, so the client does not
        // retain a short-lived component such as an activity.
        host = context.getApplicationContext();
        return;
      }  
    }
  }
  
  public InstallReferrerClient(int state, String namespacePrefix,
      ArrayList ipcRpcMessages, ArrayList syncExperimentIds) {
    // Arguments are stored into fields by position, not by matching name: the prefix goes to lock
    // and the two lists go to host and callbacks.
    this.connectionState = state;
    this.lock = namespacePrefix;
    this.host = ipcRpcMessages;
    this.callbacks = syncExperimentIds;
  }
  
  public InstallReferrerClient(int kind, String name, int code, ArrayList items, byte[] payload) {
    this.host = name;
    this.connectionState = code;
    // A null list becomes the shared empty list; otherwise callers get a read-only view, so the
    // list cannot be changed through this object.
    this.callbacks = items == null ? (List) Collections.EMPTY_LIST :
        Collections.unmodifiableList((List) items);
    this.lock = payload;
  }

  public InstallReferrerClient(int i, StorageFactory storageFactory, QueryDispatcher queryDispatcher, Settings settings) {
    this.host = queryDispatcher;
    this.connectionState = i;
    this.callbacks = storageFactory;
    this.lock = settings;
  }
  
  public InstallReferrerClient() {
    
  }
  
  /**
   * Builds a dependency provider for get(); index picks which object get() constructs and must be
   * 0 to 11, or get() throws.
   */
  public InstallReferrerClient(CameraComponentRoot registry, CameraComponent provider, UseCaseComponent appScope,
      int index) {
    this.host = registry;
    this.callbacks = provider;
    this.lock = appScope;
    this.connectionState = index;
  }

  /**
   * The compare-and-set runs under the lock so duplicate values are dropped, for example 10 then
   * 10 again notifies only once. Listeners are called outside the lock, so a slow listener cannot
   * block other updates.
   */
  public static void notifyStateChanged(int i, InstallReferrerClient client) {
    synchronized (client.lock) {
      if (client.connectionState == i) {
        return;
      }
      client.connectionState = i;
    }
    Iterator it = ((CopyOnWriteArrayList) client.callbacks).iterator();
    while (it.hasNext()) {
      Reference reference = (WeakReference) it.next();
      NetworkTypeListener listener = (NetworkTypeListener) reference.get();
      // A cleared weak reference means the listener was collected; it is removed so the list does
      // not keep growing.
      if (listener == null) {
        ((CopyOnWriteArrayList) client.callbacks).remove(reference);
      } else {
        listener.onNetworkTypeChanged(i);
      }
    }
  }

  /**
   * The static synchronized method prevents two threads from each creating an instance and
   * registering two receivers.
   */
  public static synchronized InstallReferrerClient getInstance(Context context) {
    if (instance == null) {
      instance = new InstallReferrerClient(context, 0);
    }
    return instance;
  }
  
  /**
   * Works only after startConnection has brought the state to 2 with both the service and the
   * connection present. It sends this app's package name and wraps the returned bundle. A
   * RemoteException resets the state to 0, so a new startConnection is needed, and is then
   * rethrown.
   */
  public RemoteCallHandler getInstallReferrer() throws  RemoteException {
    int i = this.connectionState;
    if ((i == 2) && (ReferrerService) callbacks != null && (ReferrerConnection)  lock != null) {
      Bundle bundle = new Bundle();
      bundle.putString("package_name", ((Context)this.host).getPackageName());
      try {
        Bundle result = ((ReferrerServiceProxy) callbacks).fetch(bundle);
        return new RemoteCallHandler(28, result);
      } catch (RemoteException e) {
        ReferrerLog.warn("RemoteException getting install referrer information");
        this.connectionState = 0;
        throw e;
      }
    }
    // Reached in every state but connected; the null return follows only if this call returns
    // normally.
    Failures.illegalState("Service not connected. Please start a connection before using the service.");
    return null;
  }
  
  public int getState() {
    // Read under the same monitor that notifyStateChanged writes under, so readers see the latest
    // recorded value.
    synchronized (this.lock) {
      return this.connectionState;
    }
  }
  
  /**
   * Maps the state to a flag value: 2 gives 2048, 3 gives 512, and any other state, such as 0 or
   * 1, gives 0.
   */
  public int getCapabilities() {
    int i = this.connectionState;
    if (i != 2) {
      if (i != 3) {
        return 0;
      } else {
        return 512;
      }
    } else {
      return 2048;
    }
  }
  
  /**
   * Reference-counted release: each call lowers the count, and only the call that reaches 0 stops
   * the handler thread held in callbacks and drops it and host. Calling with a count already at 0
   * fails the state check.
   */
  public void disconnect() {
    synchronized (this.lock) {
      Assertions.checkState(this.connectionState > 0);
      int i = this.connectionState - 1;
      this.connectionState = i;
      if (i == 0) {
        HandlerThread handlerThread = (HandlerThread) callbacks;
        if (handlerThread != null) {
          handlerThread.quit();
          this.callbacks = null;
          this.host = null;
        }
      }
    }
  }
  
  /**
   * Checks run in order: already connected reports 0, connecting or closed report 3, and any other
   * state starts a fresh bind. The result is always delivered through the listener, never as a
   * return value.
   */
  public void startConnection(ReferrerStateListener listener) {
    String packageName;
    Context context = (Context) this.host;
    if (this.connectionState == 2 && (ReferrerService) this.callbacks != null && (ReferrerConnection) this.lock != null) {
      ReferrerLog.verbose("Service connection is valid. No need to re-initialize.");
      listener.onSetupDone(0);
      return;
    } else if (this.connectionState == 1) {
      ReferrerLog.warn("Client is already in the process of connecting to the service.");
      listener.onSetupDone(3);
      return;
    } else if (this.connectionState == 3) {
      ReferrerLog.warn("Client was already closed and can't be reused. Please create another instance.");
      listener.onSetupDone(3);
      return;
    } else {
      ReferrerLog.verbose("Starting install referrer service setup.");
      Intent intent = new Intent();
      // Explicit component plus action, so only that one service is resolved and bound.
      intent.setComponent(new ComponentName("com.android.vending", "com.google.android.finsky.externalreferrer.GetInstallReferrerService"));
      intent.setAction("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE");
      List list = context.getPackageManager().queryIntentServices(intent, 0);
      if (list != null && !list.isEmpty()) {
        // Only the first resolved service is examined; an empty or null result falls through to
        // the unavailable report.
        ServiceInfo serviceInfo = ((ResolveInfo) list.get(0)).serviceInfo;
        if (serviceInfo != null) {
          packageName = serviceInfo.packageName;
          boolean supported = false;
          // Binding needs the expected package name, a named service, and an installed package
          // whose version code is at least the threshold. A missing package counts as unsupported,
          // not as an error.
          if ("com.android.vending".equals(packageName) && serviceInfo.name != null) {
            try {
              supported = context.getPackageManager().getPackageInfo("com.android.vending", PackageManager.GET_META_DATA).versionCode >= 80837300;
            } catch (PackageManager.NameNotFoundException e) {
              supported = false;
            }
          }
          if (supported) {
            Intent intent2 = new Intent(intent);
            ReferrerConnection connection = new ReferrerConnection(this, listener);
            // Stored before binding so later state checks find the connection. The listener goes
            // to the connection, so on a successful bind the result comes from there and this
            // method returns silently.
            this.lock = connection;
            try {
              boolean bound = context.bindService(intent2, connection, Context.BIND_AUTO_CREATE);
              if (bound) {
                   ReferrerLog.verbose("Service was bonded successfully.");
                   return;
                  }
              // bindService returned false: the state goes back to 0 and code 1 is reported.
              ReferrerLog.warn("Connection to service is blocked.");
               this.connectionState = 0;
               listener.onSetupDone(1);
              return;
            } catch (SecurityException e) {
              // Binding without permission is reported as code 4, with the state reset so a retry
              // is possible.
              ReferrerLog.warn("No permission to connect to service.");
          this.connectionState = 0;
         listener.onSetupDone(4);
              return;
            }
          } else {
              ReferrerLog.warn("Play Store missing or incompatible. Version 8.3.73 or later required.");
            this.connectionState = 0;
            listener.onSetupDone(2);
            return;
          }
        }
      }
      // Reached when no service resolves or the resolved entry has no service info; reports code
      // 2, as an incompatible store does.
      this.connectionState = 0;
      ReferrerLog.verbose("Install Referrer service unavailable on device.");
      listener.onSetupDone(2);
    }
  }

  // The state value selects which dependency this instance provides.
  @Override
  public Object get() {
    // The fields are reinterpreted as set by the component constructor: host is the root,
    // callbacks the camera component, lock the use-case component.
    CameraComponentRoot registry = (CameraComponentRoot) this.host;
    UseCaseComponent appScope = (UseCaseComponent) this.lock;
    CameraComponent provider = (CameraComponent) this.callbacks;
    int i = this.connectionState;
    switch (i) {
      case 0: {
        GraphContext graphContext = (GraphContext) ((DependencyProvider) appScope.contextProvider).get();
        CameraStateHolder stateHolder = (CameraStateHolder) provider.stateHolderProvider.get();
        // The capture controller is built only when no existing one is provided; otherwise
        // NotImplemented.raise runs instead.
        if (((DependencyProvider) appScope.existingProvider).get() == null) {
          RequestConfig requestConfig = (RequestConfig) ((DependencyProvider) appScope.configProvider).get();
          DependencyProvider listeners = (DependencyProvider) appScope.listenersProvider;
          DependencyProvider sessionFactories = (DependencyProvider) appScope.sessionFactoryProvider;
          DependencyProvider states = (DependencyProvider) appScope.stateProvider;
          return new CaptureController(graphContext, stateHolder, requestConfig, listeners, sessionFactories, states);
        }
        NotImplemented.raise();
        return null;
      }
      case 1: {
        UseCaseGraphHolder useCaseGraph = (UseCaseGraphHolder) appScope.graph;
        DeviceManager deviceManager = (DeviceManager) provider.deviceManagerProvider.get();
        // The log line is written only when debug logging is enabled for that tag.
        if (Logs.isEnabled("CXCP", Log.DEBUG)) {
          Log.d("CXCP", "Prepared UseCaseGraphContext (Deferred)");
        }
        // Two suppliers over the same graph holder, told apart by index 0 and 1, fill the two
        // supplier slots of the context.
        GraphSupplier first = new GraphSupplier(useCaseGraph, 0);
        GraphSupplier second = new GraphSupplier(useCaseGraph, 1);
        GraphConfig graphConfig = useCaseGraph.config;
        return new GraphContext(first, deviceManager, graphConfig, second);
      }
      case 2:
        return null;
      case 3: {
        DependencyProvider surfaces = (DependencyProvider) appScope.surfacesProvider;
        CameraStateHolder stateHolder = (CameraStateHolder) provider.stateHolderProvider.get();
        return new SurfaceController(surfaces, stateHolder);
      }
      case 4:
        return new SessionController((DependencyProvider) appScope.stateProvider,
            (DependencyProvider) appScope.controlsProvider,
            (GraphContext) ((DependencyProvider) appScope.contextProvider).get(),
            (DependencyProvider) appScope.listenersProvider,
            (CameraStateHolder) provider.stateHolderProvider.get(), (CameraConfig) registry.root.cameraConfig);
      case 5: {
        ValueProvider defaultControl = (DependencyProvider) appScope.defaultControlProvider;
        ValueProvider alternateControl = (DependencyProvider) appScope.alternateControlProvider;
        // The static flag is read on every call, so changing it affects later lookups but not
        // controls already returned.
        if (ControlSelector.useAlternate) {
          return (Control) alternateControl.get();
        }
        return (Control) defaultControl.get();
      }
      case 6: {
        RequestProcessor processor = (RequestProcessor) ((DependencyProvider) appScope.processorProvider).get();
        FocusController focus = (FocusController) provider.focusProvider.get();
        ExposureController exposure = (ExposureController) provider.exposureProvider.get();
        ZoomController zoom = (ZoomController) provider.zoomProvider.get();
        CameraStateHolder stateHolder = (CameraStateHolder) provider.stateHolderProvider.get();
        TorchController torch = (TorchController) provider.torchProvider.get();
        DeviceQuirks deviceQuirks = (DeviceQuirks) provider.deviceQuirksProvider.get();
        CameraThreads threads = provider.threads.current();
        FlashState flashState = (FlashState) provider.flashStateProvider.get();
        // The torch-based flash workaround is used only when the device quirks include
        // UseTorchAsFlashQuirk; otherwise the shared default applies.
        FlashStrategy flashStrategy = deviceQuirks.quirks().contains(UseTorchAsFlashQuirk.class)
            ? new TorchFlashWorkaround(deviceQuirks, threads, flashState) : QuirkDefaults.DEFAULT_FLASH;
        CameraProperties properties = (CameraProperties) provider.propertiesProvider.get();
        DependencyProvider controls = (DependencyProvider) appScope.controlsProvider;
        GraphContext graphContext = (GraphContext) ((DependencyProvider) appScope.contextProvider).get();
        return new CameraControl(processor, focus, exposure, zoom, stateHolder, torch, flashStrategy,
            properties, controls, graphContext);
      }
      case 7: {
        CameraProperties properties = (CameraProperties) provider.propertiesProvider.get();
        GraphContext graphContext = (GraphContext) ((DependencyProvider) appScope.contextProvider).get();
        CameraRegistry cameraRegistry = (CameraRegistry) provider.registryProvider.get();
        CameraStateHolder stateHolder = (CameraStateHolder) provider.stateHolderProvider.get();
        provider.sessionInfo();
        RequestProcessor processor = new RequestProcessor();
        MetadataSnapshot metadata = properties.metadata;
        // Validation runs before the new processor is returned, so metadata that fails validation
        // means no processor is handed out.
        MetadataHelper.validate(metadata);
        return processor;
      }
      case 8: {
        GraphContext graphContext = (GraphContext) ((DependencyProvider) appScope.contextProvider).get();
        SessionInfo sessionInfo = provider.sessionInfo();
        return new RequestHandler(graphContext, sessionInfo);
      }
      case 9:
        return new ControlSelector((CameraProperties) provider.propertiesProvider.get(),
            (DependencyProvider) appScope.defaultControlProvider,
            (CameraStateHolder) provider.stateHolderProvider.get(),
            (ExposureController) provider.exposureProvider.get());
      case 10: {
        CameraStateHolder stateHolder = (CameraStateHolder) provider.stateHolderProvider.get();
        MetadataStore metadataStore = (MetadataStore) registry.root.metadataStore;
        // The store comes straight from the root, not from a provider, so it is checked for null
        // before the configurator takes it.
        NullChecks.requireNonNull(metadataStore);
        DeviceQuirks deviceQuirks = (DeviceQuirks) provider.deviceQuirksProvider.get();
        QuirkSet quirkSet = deviceQuirks.quirks();
        // The default session strategy applies only when none of the three quirks is present; any
        // one of them selects SurfaceWorkaround.
        SessionStrategy strategy = !quirkSet.contains(ConfigureSurfaceToSecondarySessionFailQuirk.class)
            && !quirkSet.contains(PreviewOrientationIncorrectQuirk.class)
            && !quirkSet.contains(TextureViewIsClosedQuirk.class)
            ? QuirkDefaults.DEFAULT_SESSION : new SurfaceWorkaround();
        SessionFactory sessionFactory = (SessionFactory) ((DependencyProvider) appScope.sessionFactoryProvider).get();
        return new SessionConfigurator(stateHolder, metadataStore, strategy, sessionFactory);
      }
      case 11:
        return ((UseCaseGraphHolder) appScope.graph).scope;
      default:
        // Any index outside 0 to 11 fails fast with the index as the error detail.
        throw new AssertionError(i);
    }
  }

    /**
     * lock must hold the billing logger and callbacks a Runnable. A timeout and any other failure
     * are logged under different error codes, and the callback runs in both cases, after the
     * logging.
     */
    public void reportOverrideFailure(Throwable th) {
        BillingLogger logger = (BillingLogger) this.lock;
        if (th instanceof TimeoutException) {
            logger.logError(28, j3_2.BILLING_OVERRIDE_SERVICE_CALL_TIMEOUT, BillingResults.SERVICE_ERROR);
            y_2.i("BillingClientTesting", "Asynchronous call to Billing Override Service timed out." ,th);
        } else {
            logger.logError(28, j3_2.BILLING_OVERRIDE_SERVICE_CALL_EXCEPTION, BillingResults.SERVICE_ERROR);
            y_2.i("BillingClientTesting", "An error occurred while retrieving billing override.",
                th);
        }
        ((Runnable)this.callbacks).run();
    }
}

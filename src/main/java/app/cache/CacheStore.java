package app.cache;

import app.camera.DurationHolder;
import app.camera.Frame;
import app.camera.SettableFrame;
import app.channels.CallHandler;
import app.channels.Channel;
import app.channels.MessageCodec;
import app.channels.StandardCodec;
import app.embedding.ListenerOwner;
import app.embedding.SensitiveContentHost;
import app.errors.Failures;
import app.flow.QueryDispatcher;
import app.tasks.FrameReaderHandle;
import app.imaging.FrameTags;
import app.imaging.MutableOptions;
import app.imaging.OptionsSnapshot;
import app.parcel.ParcelHelper;
import app.results.MethodResult;
import app.relay.RelayListener;
import app.tasks.SuccessListener;
import app.util.Checks;

public final class CacheStore implements SuccessListener, CallHandler, com.google.gson.internal.ObjectConstructor, QueryDispatcher, app.sources.SourceLookup, app.observers.SettingsObserver, app.datastore.DataStoreApi, io.flutter.plugin.editing.a_2, FrameReaderHandle, app.di.InstanceProvider {
    // Chooses which of the merged roles this instance serves.
    public int selector;

    // Backing object for the selected role.
    public Object delegate;

    public CacheStore(int selector) {
        this.selector = selector;
        switch (selector) {
            case 2:
                DurationHolder cache = new DurationHolder(app.timing.TimeSpan.DEFAULT);
                this.delegate = cache;
                return;
            case 12:
                // accessOrder true makes iteration run from least to most recently accessed. A get
                // moves its entry to the end.
                this.delegate = new java.util.LinkedHashMap<>(0, 0.75f, true);
                return;
            case 15:
                applyTargetConfig(MutableOptions.create());
                return;
            case 19:
                this.delegate = new java.util.LinkedHashSet<>();
                return;
            case 24:
                this.delegate = new android.util.SparseArray<>();
                return;
            // Selector 29 leaves delegate null. That null state is what assignIfAbsent expects
            // before its single assignment.
            case 29:
                return;
            default:
                this.delegate = new app.defaults.DefaultValue();
                return;
        }
    }

    public static SettableFrame wrapImage(Frame image) {
        // A null image passes through as null. Otherwise the wrapper carries the image's own width
        // and height, empty tags and the source timestamp.
        if (image == null) {
            return null;
        }
        FrameTags config = FrameTags.EMPTY;
        return new SettableFrame(image, new android.util.Size(image.getWidth(), image.getHeight()), new app.options.FrameInfoHolder(new app.metadata.FrameInfo(null, config, image.getFrameInfo().getTimestamp())));
    }

    /**
     * The delegate may be set only once. A second assignment is reported and the first value is
     * kept.
     */
    public static void assignIfAbsent(CacheStore store, app.di.InstanceProvider value) {
        if ((app.di.InstanceProvider) store.delegate == null) {
            store.delegate = value;
        } else {
            app.diagnostics.IllegalStateReporter.report();
        }
    }

    @Override
    public void handleMethodCall(app.embedding.ChannelCall call, MethodResult result) {
        int mode = this.selector;
        // These locals are the fallback values for the branches below. level 3 is returned for an
        // unknown raw sensitivity. sensitivityValue 2 is used when the caller sends 2. code -1
        // means the method name was not matched. hasText false is the clipboard answer when no
        // text clip exists.
        int level = 3;
        int code = -1;
        int sensitivityValue = 2;
        boolean supported = true;
        boolean hasText = false;
        switch (mode) {
            case 6: {
                app.plugins.PluginHolder holder = (app.plugins.PluginHolder) this.delegate;
                if ((app.handlers.CallbackHolder) holder.handler != null) {
                    String method = (String) call.method;
                    try {
                        // The hash comparison is a cheap filter before the string equality.
                        // activateSystemCursor is the only method this branch answers.
                        if (method.hashCode() == -1307105544 && method.equals("activateSystemCursor")) {
                            String cursorKind = (String) ((java.util.HashMap) call.payload).get("kind");
                            try {
                                ((app.handlers.CallbackHolder) holder.handler).activateCursor(cursorKind);
                            } catch (Exception e) {
                                // Cursor failures get their own error message and return early, so
                                // the outer handler does not report them a second time.
                                result.error("error", "Error when setting cursors: " + e.getMessage(), null);
                                return;
                            }
                            result.success(java.lang.Boolean.TRUE);
                        }
                    } catch (Exception e) {
                        result.error("error", "Unhandled error: " + e.getMessage(), null);
                    }
                }
                return;
            }
            case 7: {
                app.embedding.ChannelCall state = (app.embedding.ChannelCall) this.delegate;
                if ((app.handlers.CallbackHolder) state.payload != null) {
                    String method = (String) call.method;
                    Object arguments = call.payload;
                    try {
                        switch (method) {
                            case "SystemNavigator.setFrameworkHandlesBack": {
                                boolean booleanValue = (Boolean) arguments;
                                app.navigation.BackHandler backHandler = (app.navigation.BackHandler) ((PlatformHost) ((app.handlers.CallbackHolder) state.payload).target).backCallback;
                                // With no back handler registered, the flag is dropped but the
                                // call still succeeds.
                                if (backHandler != null) {
                                    backHandler.setFrameworkHandlesBack(booleanValue);
                                }
                                result.success(null);
                                return;
                            }
                            case "Share.invoke": {
                                String text = (String) arguments;
                                PlatformHost host = (PlatformHost) ((app.handlers.CallbackHolder) state.payload).target;
                                android.content.Intent intent = new android.content.Intent();
                                intent.setAction("android.intent.action.SEND");
                                intent.setType("text/plain");
                                intent.putExtra("android.intent.extra.TEXT", text);
                                ((android.app.Activity) host.activity).startActivity(android.content.Intent.createChooser(intent, null));
                                result.success(null);
                                return;
                            }
                            case "SystemNavigator.pop": {
                                android.app.Activity activity = (android.app.Activity) ((PlatformHost) ((app.handlers.CallbackHolder) state.payload).target).activity;
                                // Activities that own a back dispatcher route the pop through it
                                // so registered back callbacks run. Any other activity is finished
                                // directly.
                                if (activity instanceof app.activity.BackPressOwner) {
                                    ((app.activity.BackPressOwner) activity).getBackNavigation().getDispatcher().onBackPressed();
                                } else {
                                    activity.finish();
                                }
                                result.success(null);
                                return;
                            }
                            case "Clipboard.setData": {
                                String clipText = ((org.json.JSONObject) arguments).getString("text");
                                ((android.content.ClipboardManager) ((android.app.Activity) ((PlatformHost) ((app.handlers.CallbackHolder) state.payload).target).activity).getSystemService("clipboard")).setPrimaryClip(android.content.ClipData.newPlainText("text label?", clipText));
                                result.success(null);
                                return;
                            }
                            case "SystemChrome.setSystemUIChangeListener": {
                                PlatformHost host = (PlatformHost) ((app.handlers.CallbackHolder) state.payload).target;
                                android.view.View decorView = ((android.app.Activity) host.activity).getWindow().getDecorView();
                                // A view holds a single system UI visibility listener, so this
                                // replaces any earlier one on the decor view.
                                decorView.setOnSystemUiVisibilityChangeListener(new io.flutter.plugin.platform.SystemUiVisibilityListener(host, decorView));
                                result.success(null);
                                return;
                            }
                            case "SystemChrome.setApplicationSwitcherDescription":
                                try {
                                    org.json.JSONObject object = (org.json.JSONObject) arguments;
                                    int color = object.getInt("primaryColor");
                                    // A non-zero colour is forced fully opaque while keeping its
                                    // RGB bits, so 0x123456 becomes 0xff123456. A colour of 0
                                    // stays 0.
                                    if (color != 0) {
                                        color |= 0xff000000;
                                    }
                                    String label = object.getString("label");
                                    android.app.Activity activity = (android.app.Activity) ((PlatformHost) ((app.handlers.CallbackHolder) state.payload).target).activity;
                                    // Below API 28 the TaskDescription is built with a label, a
                                    // null icon and the colour. API 28 and later go through the
                                    // compat helper instead.
                                    if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.P) {
                                        activity.setTaskDescription(new android.app.ActivityManager.TaskDescription(label, null, color));
                                    } else {
                                        activity.setTaskDescription(app.compat.TaskDescriptions.create(label, color));
                                    }
                                    result.success(null);
                                    return;
                                } catch (org.json.JSONException e) {
                                    result.error("error", e.getMessage(), null);
                                    return;
                                }
                            case "HapticFeedback.vibrate":
                                try {
                                    app.platform.HapticType feedback = app.platform.HapticType.fromValue((String) arguments);
                                    ((app.handlers.CallbackHolder) state.payload).vibrate(feedback);
                                    result.success(null);
                                    return;
                                } catch (java.lang.NoSuchFieldException e) {
                                    result.error("error", e.getMessage(), null);
                                    return;
                                }
                            case "SystemSound.play":
                                try {
                                    app.platform.SoundType sound = app.platform.SoundType.fromValue((String) arguments);
                                    PlatformHost host = (PlatformHost) ((app.handlers.CallbackHolder) state.payload).target;
                                    // Only the CLICK sound is played. Other sound types still report
                                    // success without playing anything.
                                    if (sound == app.platform.SoundType.CLICK) {
                                        ((android.app.Activity) host.activity).getWindow().getDecorView().playSoundEffect(android.view.SoundEffectConstants.CLICK);
                                    }
                                    result.success(null);
                                    return;
                                } catch (java.lang.NoSuchFieldException e) {
                                    result.error("error", e.getMessage(), null);
                                    return;
                                }
                            case "SystemChrome.restoreSystemUIOverlays":
                                ((PlatformHost) ((app.handlers.CallbackHolder) state.payload).target).restoreSystemUiOverlays();
                                result.success(null);
                                return;
                            case "Clipboard.hasStrings": {
                                android.content.ClipboardManager systemService = (android.content.ClipboardManager) ((android.app.Activity) ((PlatformHost) ((app.handlers.CallbackHolder) state.payload).target).activity).getSystemService("clipboard");
                                if (systemService.hasPrimaryClip()) {
                                    android.content.ClipDescription primaryClipDescription = systemService.getPrimaryClipDescription();
                                    if (primaryClipDescription != null) {
                                        hasText = primaryClipDescription.hasMimeType("text/*");
                                    }
                                }
                                org.json.JSONObject object = new org.json.JSONObject();
                                object.put("value", hasText);
                                result.success(object);
                                return;
                            }
                            case "SystemChrome.setEnabledSystemUIMode":
                                try {
                                    int ordinal = app.platform.UiMode.fromValue((String) arguments).ordinal();
                                    // Ordinals 0, 1 and 2 map to LEAN_BACK, IMMERSIVE and
                                    // IMMERSIVE_STICKY. Ordinal 3 and anything higher map to
                                    // EDGE_TO_EDGE.
                                    app.platform.UiMode uiMode = ordinal != 0 ? ordinal != 1 ? ordinal != 2 ? ordinal != 3 ? app.platform.UiMode.EDGE_TO_EDGE : app.platform.UiMode.EDGE_TO_EDGE : app.platform.UiMode.IMMERSIVE_STICKY : app.platform.UiMode.IMMERSIVE : app.platform.UiMode.LEAN_BACK;
                                    ((app.handlers.CallbackHolder) state.payload).setSystemUiMode(uiMode);
                                    result.success(null);
                                    return;
                                } catch (java.lang.NoSuchFieldException e) {
                                    result.error("error", e.getMessage(), null);
                                    return;
                                }
                            case "SystemChrome.setSystemUIOverlayStyle":
                                try {
                                    app.platform.OverlayStyle style = app.embedding.ChannelCall.decodeOverlayStyle(state, (org.json.JSONObject) arguments);
                                    ((PlatformHost) ((app.handlers.CallbackHolder) state.payload).target).applyOverlayStyle(style);
                                    result.success(null);
                                    return;
                                } catch (org.json.JSONException | java.lang.NoSuchFieldException e) {
                                    result.error("error", e.getMessage(), null);
                                    return;
                                }
                            case "Clipboard.getData": {
                                String format = (String) arguments;
                                app.platform.ClipboardFormat contentFormat;
                                if (format != null) {
                                    try {
                                        contentFormat = app.platform.ClipboardFormat.fromValue(format);
                                    } catch (java.lang.NoSuchFieldException e) {
                                        result.error("error", "No such clipboard content format: ".concat(format), null);
                                        contentFormat = null;
                                        return;
                                    }
                                } else {
                                    contentFormat = null;
                                }
                                CharSequence sequence = ((app.handlers.CallbackHolder) state.payload).getClipboardData(contentFormat);
                                if (sequence != null) {
                                    org.json.JSONObject object = new org.json.JSONObject();
                                    object.put("text", sequence);
                                    result.success(object);
                                    return;
                                }
                                result.success(null);
                                return;
                            }
                            case "SystemChrome.setEnabledSystemUIOverlays":
                                try {
                                    java.util.ArrayList overlays = app.embedding.ChannelCall.decodeOverlays(state, (org.json.JSONArray) arguments);
                                    ((app.handlers.CallbackHolder) state.payload).setSystemUiOverlays(overlays);
                                    result.success(null);
                                    return;
                                } catch (org.json.JSONException | java.lang.NoSuchFieldException e) {
                                    result.error("error", e.getMessage(), null);
                                    return;
                                }
                            case "SystemChrome.setPreferredOrientations":
                                try {
                                    org.json.JSONArray array = (org.json.JSONArray) arguments;
                                    int mask = 0;
                                    int firstMask = 0;
                                    for (int i = 0; i < array.length(); i++) {
                                        int ordinal = app.platform.Orientation.fromValue(array.getString(i)).ordinal();
                                        if (ordinal != 0) {
                                            if (ordinal != 1) {
                                                if (ordinal != 2) {
                                                    if (ordinal == 3) {
                                                        mask |= 8;
                                                    }
                                                } else {
                                                    mask |= 2;
                                                }
                                            } else {
                                                mask |= 4;
                                            }
                                        } else {
                                            mask |= 1;
                                        }
                                        // firstMask records the mask as it stood after the first
                                        // entry that set a bit, so it always holds a single bit.
                                        // The mixed-mask cases below depend on that.
                                        if (firstMask == 0) {
                                            firstMask = mask;
                                        }
                                    }
                                    // An empty list leaves mask at 0 and code at -1, and that
                                    // value is still passed to setRequestedOrientation.
                                    if (mask != 0) {
                                        code = android.content.pm.ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
                                        // Each orientation entry sets one bit: ordinal 0 gives 1,
                                        // ordinal 1 gives 4, ordinal 2 gives 2 and ordinal 3 gives
                                        // 8. The combined mask picks the value handed to
                                        // setRequestedOrientation. Single bits and fixed
                                        // combinations have their own codes. Mixed masks are
                                        // resolved by the first entry's bit. For example, entries
                                        // with ordinals 1 then 2 give mask 6 and firstMask 4, so
                                        // the code is 9.
                                        switch (mask) {
                                            case 2:
                                                code = android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                                                break;
                                            case 3:
                                            case 6:
                                            case 7:
                                            case 9:
                                            case 12:
                                            case 13:
                                            case 14:
                                                // For a mixed mask, firstMask 2 gives 0, firstMask 4
                                                // gives 9, firstMask 8 keeps the preset 8, and
                                                // firstMask 1 falls through to 1.
                                                if (firstMask != 2) {
                                                    if (firstMask != 4) {
                                                        if (firstMask != 8) {
                                                            code = android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                                                        }
                                                    } else {
                                                        code = android.content.pm.ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
                                                    }
                                                } else {
                                                    code = android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                                                }
                                                break;
                                            case 4:
                                                code = android.content.pm.ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
                                                break;
                                            case 5:
                                                code = android.content.pm.ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT;
                                                break;
                                            case 8:
                                                break;
                                            case 10:
                                                code = android.content.pm.ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE;
                                                break;
                                            case 11:
                                                code = android.content.pm.ActivityInfo.SCREEN_ORIENTATION_USER;
                                                break;
                                            case 15:
                                                code = android.content.pm.ActivityInfo.SCREEN_ORIENTATION_FULL_USER;
                                                break;
                                            default:
                                                code = android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                                                break;
                                        }
                                    }
                                    ((android.app.Activity) ((PlatformHost) ((app.handlers.CallbackHolder) state.payload).target).activity).setRequestedOrientation(code);
                                    result.success(null);
                                    return;
                                } catch (org.json.JSONException | java.lang.NoSuchFieldException e) {
                                    result.error("error", e.getMessage(), null);
                                    return;
                                }
                            // Unknown method names fall out of the switch into notImplemented.
                            default:
                                break;
                        }
                        result.notImplemented();
                    } catch (org.json.JSONException e) {
                        result.error("error", "JSON error: " + e.getMessage(), null);
                    }
                }
                return;
            }
            case 9: {
                app.platform.RestorationStore cache = (app.platform.RestorationStore) this.delegate;
                String method = (String) call.method;
                Object arguments = call.payload;
                if (!method.equals("get")) {
                    if (!method.equals("put")) {
                        result.notImplemented();
                    } else {
                        // A "put" replaces the stored bytes wholesale. The payload must already be
                        // a byte array.
                        cache.data = (byte[]) arguments;
                        result.success(null);
                    }
                } else {
                    // A "get" always marks the data as requested. If data is still awaited and has
                    // not been provided, the result is parked in pendingResult to be answered
                    // later. Otherwise the current bytes are returned at once.
                    cache.dataRequested = true;
                    if (!cache.dataProvided && cache.awaitData) {
                        cache.pendingResult = result;
                    } else {
                        result.success(app.platform.RestorationStore.wrapData((byte[]) cache.data));
                    }
                }
                return;
            }
            default: {
                app.plugins.PluginHolder holder = (app.plugins.PluginHolder) this.delegate;
                SensitiveContentHost sensitiveContent = (SensitiveContentHost) holder.handler;
                if (sensitiveContent != null) {
                    switch ((String) call.method) {
                        case "SensitiveContent.getContentSensitivity":
                            code = 0;
                            break;
                        case "SensitiveContent.setContentSensitivity":
                            code = 1;
                            break;
                        case "SensitiveContent.isSupported":
                            code = 2;
                            break;
                        default:
                            break;
                    }
                    // code holds the index chosen from the method name above. It stays -1 for any
                    // other name, which lands in notImplemented.
                    switch (code) {
                        case 0:
                            try {
                                int rawLevel = sensitiveContent.getContentSensitivity();
                                // Raw sensitivity values 0, 1 and 2 map to themselves. Any other
                                // raw value is returned as 3.
                                if (rawLevel != 0) {
                                    if (rawLevel != 1) {
                                        if (rawLevel == 2) {
                                            level = 2;
                                        }
                                    } else {
                                        level = 1;
                                    }
                                } else {
                                    level = 0;
                                }
                                result.success(level);
                                break;
                            } catch (java.lang.IllegalStateException | java.lang.IllegalArgumentException e) {
                                result.error("error", e.getMessage(), null);
                                break;
                            }
                        case 1: {
                            int intValue = (Integer) call.payload;
                            try {
                                SensitiveContentHost target = (SensitiveContentHost) holder.handler;
                                // Incoming index 0 maps to 0 and 1 maps to 1. Index 2 keeps the
                                // preset 2. Any other index is logged and treated as 0.
                                if (intValue != 0) {
                                    if (intValue == 1) {
                                        sensitivityValue = 1;
                                    } else if (intValue != 2) {
                                        app.logging.Diagnostics.report(app.common.StaticHelpers.buildStringWithInt("contentSensitivityIndex ", intValue, " not known to the SensitiveContentChannel."));
                                        sensitivityValue = 0;
                                    }
                                } else {
                                    sensitivityValue = 0;
                                }
                                target.setContentSensitivity(sensitivityValue);
                                result.success(null);
                                break;
                            } catch (java.lang.IllegalStateException | java.lang.IllegalArgumentException e) {
                                result.error("error", e.getMessage(), null);
                                break;
                            }
                        }
                        case 2: {
                            // Content sensitivity is reported as supported only from API 35
                            // upward. Lower levels always get false.
                            result.success(android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.VANILLA_ICE_CREAM ? false : supported);
                            break;
                        }
                        default:
                            result.notImplemented();
                            break;
                    }
                }
                return;
            }
        }
    }

    @Override
    public java.lang.Object collectWithCallback(kotlin.jvm.functions.Function2 function, app.context.SuspendFrame continuation) {
        return ((app.datastore.DataStoreApi) this.delegate).collectWithCallback(new app.coroutines.SuspendWrapper(function, null, 0), continuation);
    }

    @Override
    public void accept(java.lang.Object source, java.lang.Object taskSource) {
        com.google.android.gms.common.internal.a_2 holder = (app.billing.BillingServiceClient) source;
        app.tasks.TaskCompletionSource completion = (app.tasks.TaskCompletionSource) taskSource;
        app.billing.BillingCallbackBinder callback = new app.billing.BillingCallbackBinder(completion, 1);
        com.google.android.gms.internal.play_billing.e_2 proxy = (app.billing.BillingServiceProxy) holder.q();
        app.billing.BillingRequest listener = (app.billing.BillingRequest) this.delegate;
        // Parcel contents are positional, so the order written here must stay fixed. The sequence
        // is interface token, callback binder, request parcelable, then a null binder.
        android.os.Parcel parcel = android.os.Parcel.obtain();
        parcel.writeInterfaceToken(proxy.c);
        int flags = ParcelHelper.MARKER;
        parcel.writeStrongBinder(callback);
        ParcelHelper.writeParcelable(parcel, listener);
        parcel.writeStrongBinder(null);
        proxy.a(parcel, 2);
    }

    @Override
    public Frame acquireLatestImage() {
        return wrapImage(((app.tasks.FrameReaderHandle) this.delegate).acquireLatestImage());
    }

    @Override
    public void setImageListener(app.imaging.FrameListener listener, java.util.concurrent.Executor executor) {
        ((app.tasks.FrameReaderHandle) this.delegate).setImageListener(new app.callbacks.ListenerForwarder(5, this, listener), executor);
    }

    @Override
    public void onSuccess(java.lang.Object o) {
        // The success value is ignored; only completion of the stored task matters.
        java.lang.Void result = (java.lang.Void) o;
        ((app.tasks.TaskCompletionSource) ((app.handlers.CallbackHolder) this.delegate).target).task.complete();
    }

    @Override
    public void close() {
        ((app.tasks.FrameReaderHandle) this.delegate).close();
    }

    @Override
    public int getMaxImages() {
        return ((app.tasks.FrameReaderHandle) this.delegate).getMaxImages();
    }

    @Override
    public app.datasource.DataSource getMetadata(int index) {
        return ((app.datasource.DataSourceFactory) this.delegate).createDataSource();
    }

    @Override
    public boolean equals(java.lang.Object o) {
        // equals, hashCode and toString delegate to the FrameGeometry only for selector 16. Keep
        // equals and hashCode switching on the same selectors so equal objects keep equal hashes.
        switch (this.selector) {
            case 16:
                return ((app.camera.FrameGeometry) this.delegate).equals(o);
            default:
                return super.equals(o);
        }
    }

    @Override
    public void flush() {
        ((app.tasks.FrameReaderHandle) this.delegate).flush();
    }

    @Override
    public int getImageFormat() {
        return ((app.tasks.FrameReaderHandle) this.delegate).getImageFormat();
    }

    @Override
    public java.lang.Object get() {
        // A null delegate is reported and yields null instead of an instance.
        app.di.InstanceProvider provider = (app.di.InstanceProvider) this.delegate;
        if (provider != null) {
            return provider.get();
        }
        app.diagnostics.IllegalStateReporter.report();
        return null;
    }

    @Override
    public int getHeight() {
        return ((app.tasks.FrameReaderHandle) this.delegate).getHeight();
    }

    @Override
    public android.view.Surface getSurface() {
        return ((app.tasks.FrameReaderHandle) this.delegate).getSurface();
    }

    @Override
    public int getWidth() {
        return ((app.tasks.FrameReaderHandle) this.delegate).getWidth();
    }

    @Override
    public Frame acquireNextImage() {
        return wrapImage(((app.tasks.FrameReaderHandle) this.delegate).acquireNextImage());
    }

    @Override
    public int hashCode() {
        switch (this.selector) {
            case 16:
                return ((app.camera.FrameGeometry) this.delegate).hashCode();
            default:
                return super.hashCode();
        }
    }

    @Override
    public QueryDispatcher getFlowDelegate() {
        return ((app.datastore.DataStoreApi) this.delegate).getFlowDelegate();
    }

    public void onConfigChanged(app.settings.ConfigUpdate config) {
    }

    public app.camera.ConfigRegistry buildRegistry() {
        return new app.camera.ConfigRegistry(OptionsSnapshot.from((MutableOptions) this.delegate));
    }

    public app.settings.FallbackSettings getFallbackConfig() {
        return null;
    }

    @Override
    public java.lang.Object collectValues(app.flow.Collector flow, app.continuation.ContinuationHandle continuation) {
        java.lang.Object result = ((app.dispatch.TaggedHandler) this.delegate).invokeSuspend(new app.datastore.CollectorAdapter(flow, 0), continuation);
        // The suspension marker must be passed back unchanged so the caller suspends. Any
        // completed result is replaced with Unit.
        if (result == app.intrinsics.SuspendState.COROUTINE_SUSPENDED) {
            return result;
        }
        return app.results.UnitResult.INSTANCE;
    }

    public app.settings.ConfigDelegate getDelegate() {
        return (app.settings.ConfigDelegate) this.delegate;
    }

    public android.text.method.KeyListener wrapKeyListener(android.text.method.KeyListener listener) {
        // Number key listeners and already-wrapped emoji listeners are returned as is, which
        // avoids wrapping twice. null stays null. Every other listener is wrapped once.
        if (!(listener instanceof android.text.method.NumberKeyListener)) {
            if (listener instanceof app.emoji.EmojiKeyListener) {
                return listener;
            }
            if (listener == null) {
                return null;
            }
            if (listener instanceof android.text.method.NumberKeyListener) {
                return listener;
            }
            return new app.emoji.EmojiKeyListener(listener);
        }
        return listener;
    }

    @Override
    public java.lang.Object construct() {
        java.lang.reflect.Type type = (java.lang.reflect.Type) this.delegate;
        // An empty EnumSet is only built when the type is parameterized and its first argument is
        // a concrete Class, as in EnumSet<Color>. Raw types and wildcard or variable arguments
        // give null.
        if (type instanceof java.lang.reflect.ParameterizedType) {
            java.lang.reflect.Type elementType = ((java.lang.reflect.ParameterizedType) type).getActualTypeArguments()[0];
            if (elementType instanceof java.lang.Class) {
                return java.util.EnumSet.noneOf((java.lang.Class) elementType);
            }
            com.google.gson.internal.h.e("Invalid EnumSet type: ", type);
            return null;
        }
        com.google.gson.internal.h.e("Invalid EnumSet type: ", type);
        return null;
    }

    public java.util.UUID getSessionId() {
        return app.session.SessionIds.DEFAULT_ID;
    }

    @Override
    public java.lang.String toString() {
        switch (this.selector) {
            case 16:
                return ((app.camera.FrameGeometry) this.delegate).toString();
            default:
                return super.toString();
        }
    }

    public int getPriority() {
        return 1;
    }

    public java.lang.String getLocalizedString(java.lang.String key, java.lang.String languageTag) {
        android.content.Context base = ((app.localization.LocaleResources) this.delegate).context;
        android.content.Context context;
        // A language tag is applied to a copy of the base configuration, so the base context's
        // resources are not changed. Resources are still looked up under the base package name.
        if (languageTag != null) {
            java.util.Locale locale = app.localization.LocaleResources.parseLocale(languageTag);
            android.content.res.Configuration configuration = new android.content.res.Configuration(base.getResources().getConfiguration());
            configuration.setLocale(locale);
            context = base.createConfigurationContext(configuration);
        } else {
            context = base;
        }
        java.lang.String packageName = base.getPackageName();
        int identifier = context.getResources().getIdentifier(key, "string", packageName);
        // getIdentifier returns 0 when no string resource has that name, and then the method
        // returns null.
        if (identifier != 0) {
            return context.getResources().getString(identifier);
        }
        return null;
    }

    public void removeListener(RelayListener listener) {
        // Pinned listeners are never removed. Removal locks the list object itself, so other code
        // touching the list must lock the same object.
        if (!listener.pinned) {
            ListenerOwner owner = (ListenerOwner) this.delegate;
            synchronized ((java.util.ArrayList) owner.listeners) {
                ((java.util.ArrayList) owner.listeners).remove(listener);
            }
        }
    }

    public void onBoundsChanged(app.settings.ConfigUpdate config) {
    }

    public void setRegistered(boolean registered) {
        app.emoji.EmojiWatcher registry = (app.emoji.EmojiWatcher) ((io.flutter.plugin.platform.SharedHolder) ((app.handlers.CallbackHolder) this.delegate).target).extra;
        // Nothing happens when the flag already matches. Otherwise any init callback is dropped
        // from the registry under its write lock before the flag flips. Enabling also refreshes
        // spans with the current load state.
        if (registry.enabled != registered) {
            if (registry.initCallback != null) {
                app.emojisupport.EmojiRegistry manager = app.emojisupport.EmojiRegistry.get();
                app.emoji.InitCallback callback = registry.initCallback;
                Checks.notNull("initCallback cannot be null", callback);
                java.util.concurrent.locks.ReentrantReadWriteLock lock = manager.lock;
                ((java.util.concurrent.locks.ReadWriteLock) lock).writeLock().lock();
                try {
                    manager.callbacks.remove(callback);
                } finally {
                    ((java.util.concurrent.locks.ReadWriteLock) lock).writeLock().unlock();
                }
            }
            registry.enabled = registered;
            if (registered) {
                app.emoji.EmojiWatcher.refreshSpans(registry.editText, app.emojisupport.EmojiRegistry.get().getLoadState());
            }
        }
    }

    public CacheStore(app.billing.BillingClientFactory client, app.billing.BillingRequest delegate) {
        this.selector = 22;
        this.delegate = delegate;
    }

    public CacheStore(io.flutter.embedding.engine.dart.DartMessenger messenger, int selector) {
        this.selector = selector;
        // Selector 11 registers the spellcheck channel and every other selector registers the
        // platform views channel. The channel object is not kept and delegate stays null.
        switch (selector) {
            case 11: {
                app.handlers.CallbackHolder handler = new app.handlers.CallbackHolder(8, this);
                new Channel(messenger, "flutter/spellcheck", StandardCodec.INSTANCE, null).setHandler(handler);
                return;
            }
            default: {
                app.handlers.CallbackHolder handler = new app.handlers.CallbackHolder(5, this);
                new Channel(messenger, "flutter/platform_views_2", StandardCodec.INSTANCE, null).setHandler(handler);
                return;
            }
        }
    }

    public CacheStore(app.engine.Messenger messenger) {
        this.selector = 5;
        this.delegate = new app.media.MediaPipeline(messenger, "flutter/keyevent", MessageCodec.INSTANCE, null, 3);
    }

    public CacheStore(int selector, Object value) {
        this.selector = selector;
        this.delegate = value;
    }

    public CacheStore(androidx.appcompat.widget.AppCompatAutoCompleteTextView view) {
        this.selector = 25;
        this.delegate = new app.handlers.CallbackHolder(view);
    }

    public CacheStore(android.util.Size size, android.graphics.Rect rect, int mode) {
        this.selector = 16;
        this.delegate = new app.camera.FrameGeometry(size, rect, mode);
    }

    public CacheStore(MutableOptions config) {
        this.selector = 15;
        applyTargetConfig(config);
    }

    // Shared by the options constructor and selector 15: stores the options and pins the target class and name.
    private void applyTargetConfig(MutableOptions config) {
        this.delegate = config;
        app.imaging.OptionKey classKey = app.options.TargetOptions.TARGET_CLASS;
        java.lang.Class targetClass = (java.lang.Class) config.retrieveOption(classKey, null);
        if (targetClass != null && !targetClass.equals(app.camera.TargetUseCase.class)) {
            Failures.raise("Invalid target class configuration for ", this, ": ", targetClass);
            // If raise returns, throw null still ends the call with a NullPointerException, so the
            // options are never overwritten past this point.
            throw null;
        }
        config.insertOption(classKey, app.camera.TargetUseCase.class);
        app.imaging.OptionKey idKey = app.options.TargetOptions.TARGET_NAME;
        // The name is only filled when absent, giving TargetUseCase's canonical name, a dash and a
        // random UUID. A caller-supplied name is kept.
        if (config.retrieveOption(idKey, null) == null) {
            config.insertOption(idKey, app.camera.TargetUseCase.class.getCanonicalName() + "-" + java.util.UUID.randomUUID());
        }
    }
}

/*
 * Dispatches one argument to one of several unrelated handlers, chosen by kind, each reading its
 * two captured objects from owner and extra. The handlers do different jobs. Two start
 * HiddenActivity for a sign-in flow, with cancellation checks. Several turn a Throwable-or-null
 * outcome into resuming, cancelling or failing waiters, or into detaching or removing pending
 * work. One resolves a registered factory by key, and one attaches replay capture listeners to a
 * view. One applies a map of capture options, one builds and posts a log export payload, and two
 * serialize JSON onto an output stream. Fields are final and handlers share no state beyond the
 * objects passed in, so any call order works as long as kind matches the runtime types of owner,
 * extra and the argument.
 */
package app.callbacks;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.CancellationSignal;
import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.credentials.playservices.controllers.identityauth.HiddenActivity;

import async.SuspendCall;
import async.SuspendCallable;
import async.SuspendWaiter;

import attributes.AttributeMapper;

import app.lang.LazyValue;
import app.tuples.Pair;
import base.Unit;

import app.capture.CaptureState;
import app.capture.MaskDrawListener;
import app.capture.ReplaySession;

import checks.ValueEquals;

import collections.Iterables;
import collections.Lists;
import collections.Maps;

import com.posthog.internal.PostHogFlagsRequest;

import app.common.StaticHelpers;

import completion.ResultCallback;

import export.LogExporter;

import flows.FlowRunnable;

import functions.ValueFunction;

import intents.IntentExtras;

import io.flutter.plugin.platform.SharedHolder;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import app.scanner.DispatchTask;

import keys.TypeKey;

import listeners.ListenerEntry;
import listeners.ListenerGroup;

import logging.Log;

import logs.LogRecord;
import logs.Severity;

import registry.Registration;

import replay.CaptureOptions;
import app.replay.WireframeSource;
import replay.PixelFormat;
import replay.ReplayBridge;
import app.replay.ViewCollector;
import app.replay.ViewPool;

import scheduling.MainThreadScheduler;

import scopes.Scope;

import sdk.SdkInfo;

import serialization.CacheManager;
import serialization.FlagsRequestTypes;
import app.core.Clock;
import serialization.JsonCodec;

import service.WaiterHolder;
import service.WaiterRegistry;

import session.CaptureSession;
import session.PostRunnable;
import session.SampleRateHandler;

import signals.SignalUtils;

import signin.SignInFlow;

import tasks.AsyncRequest;
import app.core.DispatchRunnable;

import telemetry.ExporterConfig;

import text.Charsets;

import util.MathUtils;
import util.ViewUtils;

/**
 * Instances are immutable; kind must agree with the runtime types of owner and extra, otherwise
 * the casts in invoke throw ClassCastException.
 */
public final class DispatchCallback implements ValueFunction {
    /**
     * Values 0 to 12 select a numbered branch; any other value falls through to the default
     * branch, which writes a flags request.
     */
    public final int kind;
    /**
     * The first captured object, whose type depends on kind: for example a CancellationSignal for
     * kinds 0 and 10, or a LogExporter for kinds 11, 12 and the default.
     */
    public final Object owner;
    public final Object extra;

    public DispatchCallback(final int kind, final Object owner, final Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
    }

    // Each kind is an independent callback that shares this class.
    @Override
    public final Object invoke(final Object value) {
        // What the argument means also depends on kind: a Throwable, or null for success, in kinds
        // 1, 2, 3, 5, 7 and 8; otherwise a PendingIntent, view, key, option map, sign-in result,
        // record list or output stream.
        switch (kind) {
            // Starts HiddenActivity carrying the pending intent under the SIGN_IN_INTENT extras
            // label, unless the signal is already cancelled.
            case 0: {
                final CancellationSignal cancellationSignal = (CancellationSignal) owner;
                final PageStore pageStore = (PageStore) extra;
                final Context context = pageStore.context;
                final PendingIntent pendingIntent = (PendingIntent) value;
                // getClass throws NullPointerException on a null pending intent before any
                // activity is created.
                pendingIntent.getClass();
                CredentialProviderPlayServicesImpl.Companion.getClass();
                // Checking cancellation first means a request cancelled before this callback never
                // opens an activity.
                if (!SignalUtils.isCancelled(cancellationSignal)) {
                    final Intent intent = new Intent(context, HiddenActivity.class);
                    IntentExtras.putExtra(pageStore.intentExtras, intent, "SIGN_IN_INTENT");
                    intent.putExtra("EXTRA_FLOW_PENDING_INTENT", pendingIntent);
                    // If startActivity throws, the exception itself is dropped; a DispatchRunnable
                    // of kind 1 is executed on the store's executor instead.
                    try {
                        context.startActivity(intent);
                    } catch (Exception e) {
                        CredentialProviderPlayServicesImpl.Companion.getClass();
                        // Checked again because the signal may have been cancelled while
                        // startActivity ran; a cancelled flow gets no failure runnable.
                        if (!SignalUtils.isCancelled(cancellationSignal)) {
                            pageStore.executor().execute(new DispatchRunnable(1, pageStore));
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            // Bridges a completion outcome into a suspended call: a null throwable resumes with
            // suspendCall.value(), a CancellationException cancels with that exception, and any
            // other throwable resumes exceptionally.
            case 1: {
                final SuspendCall suspendCall = (SuspendCall) owner;
                final SuspendCallable suspendCallable = (SuspendCallable) extra;
                final Throwable t = (Throwable) value;
                suspendCall.getClass();
                suspendCallable.getClass();
                if (t != null) {
                    if (t instanceof CancellationException) {
                        suspendCallable.cancel((CancellationException) t);
                    } else {
                        suspendCallable.resumeWithException(t);
                    }
                } else {
                    suspendCallable.resume(suspendCall.value());
                }
                return Unit.INSTANCE;
            }
            // Same three-way split as kind 1, but onto a ResultCallback; cancel receives no
            // exception, and success passes the waiter's completed value.
            case 2: {
                final ResultCallback resultCallback = (ResultCallback) owner;
                final SuspendWaiter suspendWaiter = (SuspendCallable) extra;
                final Throwable t = (Throwable) value;
                if (t != null) {
                    if (t instanceof CancellationException) {
                        resultCallback.cancel();
                    } else {
                        resultCallback.fail(t);
                    }
                } else {
                    resultCallback.succeed(suspendWaiter.completedValue());
                }
                return Unit.INSTANCE;
            }
            // Detaches the entry from its group whether the throwable is null or not, so the entry
            // is removed on success, failure and cancellation alike.
            case 3: {
                final ListenerGroup listenerGroup = (ListenerGroup) owner;
                final ListenerEntry listenerEntry = (ListenerEntry) extra;
                final Throwable t = (Throwable) value;
                listenerGroup.entries.detach(listenerEntry);
                return Unit.INSTANCE;
            }
            // Resolves the Registration stored for the key, using the scope plus the
            // registration's factory and extrasCreation. A missing key logs an error and returns
            // null instead of throwing.
            case 4: {
                final HashMap hashMap = (HashMap) owner;
                final Scope scope = (Scope) extra;
                final TypeKey key = (TypeKey) value;
                key.getClass();
                final Object registered = hashMap.get(key);
                Object resolve = null;
                if (registered != null) {
                    final Registration registration = (Registration) registered;
                    resolve = key.resolve(scope, registration.factory, registration.extrasCreation);
                    // A null resolution throws NullPointerException here, so a registered key
                    // never returns null from this branch.
                    resolve.getClass();
                } else {
                    Log.error("Required value was null.");
                }
                return resolve;
            }
            // Removes the queued dispatch task from the scheduler's handler regardless of the
            // outcome, so no copy of it is left pending on that handler.
            case 5: {
                final MainThreadScheduler mainThreadScheduler = (MainThreadScheduler) owner;
                final DispatchTask dispatchTask = (DispatchTask) extra;
                final Throwable t2 = (Throwable) value;
                mainThreadScheduler.handler.removeCallbacks(dispatchTask);
                return Unit.INSTANCE;
            }
            // Sets up replay capture for a decor view. One CaptureState instance is shared by the
            // collector, the pool, the draw listener, the layout listener and the stored
            // ReplaySession.
            case 6: {
                final ReplayBridge replayBridge = (ReplayBridge) owner;
                final ExporterConfig config = replayBridge.config;
                final Window window = (Window) extra;
                final View view = (View) value;
                view.getClass();
                try {
                    final CaptureState captureState = new CaptureState();
                    final SharedHolder viewController = replayBridge.viewController;
                    final Clock framePool = config.framePool;
                    final long throttleDelayMs = config.captureOptions.throttleDelayMs;
                    final ViewCollector sessionDispatch = new ViewCollector(replayBridge, view, captureState, 1);
                    final ViewPool viewStateListener = new ViewPool(replayBridge, captureState, view, window);
                    framePool.getClass();
                    // The draw listener gets the config's frame pool and the configured throttle
                    // delay at creation time, so later option changes do not reach an already
                    // built listener.
                    final MaskDrawListener maskDrawListener = new MaskDrawListener(view, viewController, framePool, throttleDelayMs, sessionDispatch, viewStateListener);
                    // The draw listener is added only when the view is attached, whereas the
                    // layout listener is added whenever an observer exists.
                    if (ViewUtils.isAttached(view)) {
                        final ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
                        if (viewTreeObserver != null) {
                            viewTreeObserver.addOnDrawListener(maskDrawListener);
                        }
                    }
                    final WireframeSource layoutListener = new WireframeSource(captureState);
                    final ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
                    if (viewTreeObserver != null) {
                        viewTreeObserver.addOnGlobalLayoutListener(layoutListener);
                    }
                    replayBridge.sessions.put(view, new ReplaySession(maskDrawListener, layoutListener, captureState));
                }
                catch (final Throwable t3) {
                    StaticHelpers.logErrorMessage("Session Replay onDecorViewReady failed: ", t3, '.', config.logger);
                }
                return Unit.INSTANCE;
            }
            // Wakes every waiter in this batch with the same outcome, then removes exactly that
            // batch from the registry under its lock; the resumes themselves run outside the lock.
            case 7: {
                final List waiters = (List) owner;
                final WaiterRegistry waiterRegistry = (WaiterRegistry) extra;
                final Throwable t = (Throwable) value;
                if (t != null) {
                    final Iterator iterator = waiters.iterator();
                    while (iterator.hasNext()) {
                        ((SuspendCallable) iterator.next()).resumeWithException(t);
                    }
                }
                else {
                    final Iterator iterator2 = waiters.iterator();
                    while (iterator2.hasNext()) {
                        ((SuspendCallable) iterator2.next()).resume(Unit.INSTANCE);
                    }
                }
                // removeAll takes only the listed waiters, so waiters registered after this batch
                // was collected stay in the registry.
                synchronized (waiterRegistry.lock) {
                    waiterRegistry.waiters.removeAll(waiters);
                    return Unit.INSTANCE;
                }
            }
            // Removes the single waiter from the holder under its lock, whatever the throwable is.
            case 8: {
                final WaiterHolder waiterHolder = (WaiterHolder) owner;
                final SuspendWaiter suspendWaiter = (SuspendWaiter) extra;
                final Throwable t = (Throwable) value;
                synchronized (waiterHolder.lock) {
                    waiterHolder.waiters.remove(suspendWaiter);
                    return Unit.INSTANCE;
                }
            }
            // Copies a map of replay settings onto config.captureOptions, then posts one
            // PostRunnable variant to the session's handler. Absent or mistyped entries behave
            // differently by key: captureTouches resets to true, verifyScreenshotMaskAlignment
            // resets to false and the color mode resets to ARGB_8888, while throttle, scale,
            // quality and masking keep their previous values.
            case 9: {
                final ExporterConfig config = (ExporterConfig) owner;
                final CaptureSession captureSession = (CaptureSession) extra;
                final Map options = (Map) value;
                final LinkedHashSet activeSessions = CaptureSession.activeSessions;
                // getClass throws NullPointerException on a null options map before any setting
                // changes.
                options.getClass();
                final CaptureOptions captureOptions = config.captureOptions;
                final Object captureTouches = options.get("captureTouches");
                // Only an actual Boolean counts, so a string such as "false" is ignored and the
                // default true applies.
                final Boolean captureTouchesFlag = captureTouches instanceof Boolean ? (Boolean) captureTouches : null;
                captureOptions.captureTouches = captureTouchesFlag != null ? captureTouchesFlag.booleanValue() : true;
                // The sampleRate entry is handed to CaptureSession.applyOption together with a
                // SampleRateHandler built on this config.
                CaptureSession.applyOption(options, "sampleRate", new SampleRateHandler(config, 0));
                final Object throttleDelay = options.get("throttleDelayMs");
                final Number throttleDelayMs = throttleDelay instanceof Number ? (Number) throttleDelay : null;
                if (throttleDelayMs != null) {
                    // longValue drops the fraction, so for example 250.9 stores 250.
                    config.captureOptions.throttleDelayMs = throttleDelayMs.longValue();
                }
                final CaptureOptions alignmentOptions = config.captureOptions;
                final Object verifyAlignment = options.get("verifyScreenshotMaskAlignment");
                final Boolean verifyAlignmentFlag = verifyAlignment instanceof Boolean ? (Boolean) verifyAlignment : null;
                alignmentOptions.verifyMaskAlignment = verifyAlignmentFlag != null ? verifyAlignmentFlag.booleanValue() : false;
                final Object scale = options.get("screenshotScale");
                final Number scaleValue = scale instanceof Number ? (Number) scale : null;
                if (scaleValue != null) {
                    final CaptureOptions scaleOptions = config.captureOptions;
                    // Examples: 0.05 becomes 0.1, 1.5 becomes 1.0 and 0.5 is kept unchanged.
                    float requestedScale = scaleValue.floatValue();
                    float screenshotScale = 1.0F;
                    // Non-finite values fall back to full scale; finite ones are clamped to [0.1, 1.0].
                    if (Math.abs(requestedScale) <= Float.MAX_VALUE) {
                        if (requestedScale < 0.1F) {
                            requestedScale = 0.1F;
                        } else if (requestedScale > 1.0F) {
                            requestedScale = 1.0F;
                        }
                        screenshotScale = requestedScale;
                    }
                    scaleOptions.screenshotScale = screenshotScale;
                }
                final Object quality = options.get("screenshotCompressionQuality");
                final Number qualityValue = quality instanceof Number ? (Number) quality : null;
                if (qualityValue != null) {
                    final CaptureOptions qualityOptions = config.captureOptions;
                    // intValue truncates before clamping, so 85.7 gives 85, -5 gives 0 and 150
                    // gives 100.
                    qualityOptions.compressionQuality = MathUtils.clamp(qualityValue.intValue(), 0, 100);
                }
                final CaptureOptions colorOptions = config.captureOptions;
                final PixelFormat colorMode;
                // Only a value equal to "rgb565" selects RGB_565; any other value, or no entry,
                // gives ARGB_8888.
                if (ValueEquals.areEqual(options.get("screenshotColorMode"), "rgb565")) {
                    colorMode = PixelFormat.RGB_565;
                } else {
                    colorMode = PixelFormat.ARGB_8888;
                }
                colorOptions.colorMode = colorMode;
                // With replay disabled, the native-screen and masking entries are never read, and
                // only the variant-2 runnable is posted.
                if (config.replayEnabled) {
                    final Object nativeScreens = options.get("captureNativeScreens");
                    final Boolean nativeScreensFlag = nativeScreens instanceof Boolean ? (Boolean) nativeScreens : null;
                    final boolean captureNativeScreens = nativeScreensFlag != null ? nativeScreensFlag.booleanValue() : false;
                    final Object maskTexts = options.get("maskAllTexts");
                    final Boolean maskTextsFlag = maskTexts instanceof Boolean ? (Boolean) maskTexts : null;
                    if (maskTextsFlag != null) {
                        config.captureOptions.maskAllTexts = maskTextsFlag.booleanValue();
                    }
                    final Object maskImages = options.get("maskAllImages");
                    final Boolean maskImagesFlag = maskImages instanceof Boolean ? (Boolean) maskImages : null;
                    if (maskImagesFlag != null) {
                        config.captureOptions.maskAllImages = maskImagesFlag.booleanValue();
                    }
                    final Handler handler = captureSession.handler;
                    // captureNativeScreens defaults to false, so an absent or non-Boolean flag
                    // posts variant 1.
                    if (captureNativeScreens) {
                        handler.post(new PostRunnable(captureSession, 0));
                    } else {
                        handler.post(new PostRunnable(captureSession, 1));
                    }
                } else {
                    captureSession.handler.post(new PostRunnable(captureSession, 2));
                }
                return Unit.INSTANCE;
            }
            // Mirrors kind 0 for a BeginSignInResult: the label is BEGIN_SIGN_IN, the pending
            // intent comes from the result, and a failed start executes FlowRunnable 12 on the
            // flow's executor.
            case 10: {
                final CancellationSignal cancellationSignal = (CancellationSignal) owner;
                final SignInFlow signInFlow = (SignInFlow) extra;
                final Context context2 = signInFlow.context;
                final com.google.android.gms.auth.api.identity.BeginSignInResult signInResult = (com.google.android.gms.auth.api.identity.BeginSignInResult) value;
                CredentialProviderPlayServicesImpl.Companion.getClass();
                if (!SignalUtils.isCancelled(cancellationSignal)) {
                    final Intent intent2 = new Intent(context2, HiddenActivity.class);
                    IntentExtras.putExtra(signInFlow.intentExtras, intent2, "BEGIN_SIGN_IN");
                    intent2.putExtra("EXTRA_FLOW_PENDING_INTENT", signInResult.pendingIntent);
                    try {
                        context2.startActivity(intent2);
                    }
                    catch (final Exception ex) {
                        CredentialProviderPlayServicesImpl.Companion.getClass();
                        if (!SignalUtils.isCancelled(cancellationSignal)) {
                            signInFlow.executor().execute(new FlowRunnable(12, signInFlow));
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            // Builds a log payload in the OpenTelemetry JSON shape and POSTs it to baseUrl() +
            // /i/v1/logs with the API token in the query string. The payload is one resourceLogs
            // entry with resource attributes, one scopeLogs entry named after the SDK, and one
            // logRecords element per input record.
            case 11: {
                final LogExporter logExporter = (LogExporter) owner;
                final LazyValue resourceWithAttributes = (LazyValue) extra;
                final Iterable records = (List) value;
                records.getClass();
                // The resource attributes come from a lazily computed value, read on each call; a
                // null map throws at getClass.
                final Map resourceAttributes = (Map) resourceWithAttributes.getValue();
                resourceAttributes.getClass();
                final SdkInfo sdkInfo = (ExporterConfig) logExporter.config;
                final String sdkName = sdkInfo.sdkName;
                final String sdkVersion = sdkInfo.sdkVersion;
                sdkName.getClass();
                sdkVersion.getClass();
                final LinkedHashMap linkedHashMap = new LinkedHashMap();
                // The SDK name and version are put after the resource attributes, so they replace
                // any resource entries with the same keys.
                linkedHashMap.putAll(resourceAttributes);
                linkedHashMap.put("telemetry.sdk.name", sdkName);
                linkedHashMap.put("telemetry.sdk.version", sdkVersion);
                final ArrayList copy = new ArrayList(Iterables.sizeOrDefault(records));
                for (final LogRecord logRecord : (Iterable<LogRecord>) records) {
                    logRecord.getClass();
                    final Severity severity = logRecord.severity;
                    final Collection featureFlags = logRecord.featureFlags;
                    // Each record's attributes map: built-in keys are added only when non-null,
                    // and feature_flags only when non-empty. The record's own attributes are put
                    // last, so a record attribute named sessionId replaces the built-in one.
                    final LinkedHashMap linkedHashMap2 = new LinkedHashMap();
                    final String distinctId = logRecord.distinctId;
                    if (distinctId != null) {
                        linkedHashMap2.put("posthogDistinctId", distinctId);
                    }
                    final String sessionId = logRecord.sessionId;
                    if (sessionId != null) {
                        linkedHashMap2.put("sessionId", sessionId);
                    }
                    final String screenName = logRecord.screenName;
                    if (screenName != null) {
                        linkedHashMap2.put("screen.name", screenName);
                    }
                    final String appState = logRecord.appState;
                    if (appState != null) {
                        linkedHashMap2.put("app.state", appState);
                    }
                    if (!featureFlags.isEmpty()) {
                        linkedHashMap2.put("feature_flags", featureFlags);
                    }
                    linkedHashMap2.putAll(logRecord.attributes);
                    final LinkedHashMap linkedHashMap3 = new LinkedHashMap();
                    // The timestamps, severity number and severity text are always present; the
                    // body is wrapped as a stringValue map.
                    linkedHashMap3.put("timeUnixNano", logRecord.timeUnixNano);
                    linkedHashMap3.put("observedTimeUnixNano", logRecord.observedTimeUnixNano);
                    linkedHashMap3.put("severityNumber", severity.number());
                    linkedHashMap3.put("severityText", severity.text());
                    final Map body = Collections.singletonMap("stringValue", logRecord.body);
                    body.getClass();
                    linkedHashMap3.put("body", body);
                    // When no built-in or record attribute exists, the attributes key is left out
                    // rather than sent empty.
                    if (!linkedHashMap2.isEmpty()) {
                        linkedHashMap3.put("attributes", AttributeMapper.toValue(linkedHashMap2));
                    }
                    final String traceId = logRecord.traceId;
                    if (traceId != null) {
                        linkedHashMap3.put("traceId", traceId);
                    }
                    final String spanId = logRecord.spanId;
                    if (spanId != null) {
                        linkedHashMap3.put("spanId", spanId);
                    }
                    final Number flags = logRecord.flags;
                    if (flags != null) {
                        // flags is sent as an int, so intValue narrows any wider numeric type.
                        linkedHashMap3.put("flags", flags.intValue());
                    }
                    copy.add(linkedHashMap3);
                }
                // Slot 0 of resourceLog is filled here and slot 1 only after scopeLogs is built;
                // Maps.of then receives both pairs.
                final Pair[] resourceLog = new Pair[2];
                final Map resource = Collections.singletonMap("attributes", AttributeMapper.toValue(linkedHashMap));
                resource.getClass();
                resourceLog[0] = new Pair("resource", resource);
                final Pair[] scopeLog = new Pair[2];
                final Map scope = Maps.of(new Pair("name", sdkName), new Pair("version", sdkVersion));
                scopeLog[0] = new Pair("scope", scope);
                scopeLog[1] = new Pair("logRecords", copy);
                final List scopeLogs = Lists.of(Maps.of(scopeLog));
                resourceLog[1] = new Pair("scopeLogs", scopeLogs);
                final Map payload = Collections.singletonMap("resourceLogs", Lists.of(Maps.of(resourceLog)));
                payload.getClass();
                final String url = logExporter.baseUrl() + "/i/v1/logs?token=" + sdkInfo.apiToken;
                // buildRequest receives an AsyncRequest of kind 3 that carries the payload and
                // URL, along with the same URL and the POST method.
                logExporter.send(logExporter.buildRequest(new AsyncRequest(logExporter, payload, url, 3), url, "POST"), false);
                return Unit.INSTANCE;
            }
            // Serializes the list as JSON onto the caller's stream, using the codec's serializer
            // with the list type from CacheManager, through a writer buffered at Kotlin's default
            // buffer size.
            case 12: {
                final LogExporter logExporter = (LogExporter) owner;
                final List list = (List) extra;
                final OutputStream stream = (OutputStream) value;
                stream.getClass();
                final JsonCodec codec = ((ExporterConfig) logExporter.config).codec();
                final Charset charset = Charsets.DEFAULT;
                // The writer is flushed but never closed, so the underlying stream stays open and
                // the caller keeps ownership of it.
                final OutputStreamWriter streamWriter = new OutputStreamWriter(stream, charset);
                final Writer writer = new BufferedWriter(streamWriter, kotlin.io.ConstantsKt.DEFAULT_BUFFER_SIZE);
                codec.serializer.write(list, new CacheManager().listType, writer);
                try {
                    writer.flush();
                } catch (IOException e) {
                    // An IOException from flush escapes unchecked through sneakyThrow, since
                    // invoke cannot declare checked exceptions.
                    throw sneakyThrow(e);
                }
                return Unit.INSTANCE;
            }
            // Every kind outside 0 to 12 lands here; it writes a PostHogFlagsRequest the same way
            // kind 12 writes a list, with the type from FlagsRequestTypes.
            default: {
                final LogExporter logExporter = (LogExporter) owner;
                final PostHogFlagsRequest postHogFlagsRequest = (PostHogFlagsRequest) extra;
                final OutputStream stream = (OutputStream) value;
                stream.getClass();
                final JsonCodec codec = ((ExporterConfig) logExporter.config).codec();
                final Charset charset = Charsets.DEFAULT;
                final OutputStreamWriter streamWriter = new OutputStreamWriter(stream, charset);
                final Writer writer = new BufferedWriter(streamWriter, kotlin.io.ConstantsKt.DEFAULT_BUFFER_SIZE);
                codec.serializer.write(postHogFlagsRequest, new FlagsRequestTypes().type, writer);
                try {
                    writer.flush();
                } catch (IOException e) {
                    throw sneakyThrow(e);
                }
                return Unit.INSTANCE;
            }
        }
    }

    // Rethrows a checked exception without declaring it on invoke.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original exception is thrown unchanged; the
        // RuntimeException return type lets callers write throw sneakyThrow(e) to end the branch.
        throw (T) thrown;
    }
}

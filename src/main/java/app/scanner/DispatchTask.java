/*
 * Packs many unrelated deferred actions into one Runnable. The int tag chosen at construction
 * picks a branch of run(). That branch casts owner and payload to the types it expects and then
 * acts: it sends scanner results or errors to a sink, releases surfaces, wires camera preview and
 * video textures, forwards player and analytics events, or buffers replay events. Tags 0 to 28
 * each have their own case, and any other value runs the default branch. The creator must
 * therefore match tag, owner and payload, or a ClassCastException is thrown when the task runs.
 * Creators post the task to the thread the action needs; DisplayChangeListener, for example, posts
 * tag 2 to the main looper.
 */
package app.scanner;

import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCaptureSession;
import android.util.Size;
import android.view.Surface;
import android.view.ViewGroup;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

import analytics.AnalyticsCollector;
import app.analytics.EventTime;
import app.auth.CredentialResult;
import app.backend.PreviewBackendFactoryAccessor;
import app.results.MethodResult;
import app.bridge.OrientationInfo;
import app.media.MediaPipeline;
import app.cache.CacheManager;
import app.callbacks.CallbackAction;
import app.camera.FrameData;
import app.capture.CaptureState;
import app.capture.DrawThrottle;
import app.common.CaptureCallbackAdapter;
import app.common.DispatchWrapper;
import app.common.StaticHelpers;
import app.config.ConfigHolder;
import app.telemetry.NativeCrashCollector;
import app.credentials.CredentialCallback;
import app.deferred.DeferredAction;
import app.device.ThreadBinding;
import app.dispatch.EventDispatcher;
import app.common.EventSink;
import app.executor.SerialExecutor;
import app.frames.FrameEvent;
import app.frames.FrameRequest;
import app.frames.FrameRunnable;
import app.frames.StateEvent;
import app.frames.SurfaceInfo;
import app.function.ValueConsumer;
import app.gl.SurfaceUtils;
import app.ids.IdGenerator;
import app.maps.MapBuilder;
import app.media.DispatchResultHolderAccessor;
import app.message.DispatchEvent;
import app.player.PlayerPlugin;
import app.draw.DrawRunnable;
import app.preview.PreviewConfig;
import app.preview.PreviewRequest;
import app.preview.PreviewSession;
import app.preview.SurfaceCallback;
import app.queue.EventQueue;
import app.queue.Serializer;
import app.remote.RemoteCallHandler;
import app.render.TaskScope;
import app.replay.EventTypeToken;
import app.replay.ReplayIntegration;
import app.results.ResultEvent;
import app.results.ResultSink;
import tombstone.TombstoneStore;
import app.sdk.SdkConfig;
import app.channels.Channel;
import app.channels.ServiceClient;
import app.setters.ResultSetter;
import app.source.MediaPeriodKey;
import app.tasks2.RenderCounters;
import app.tasks2.PlayerComponentListener;
import app.tasks2.PlayerImpl;
import app.tasks2.VideoSizeChangedEvent;
import telemetry.ExporterConfig;
import app.text.CharsetHolder;
import app.tuples.Pair;
import app.util.MapUtils;
import app.util.ResourceUtils;
import app.video.VideoCallback;
import app.video.VideoConfig;
import app.video.VideoSession;

import com.posthog.PostHogEvent;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public final class DispatchTask implements Runnable {

    // Selects which action run() performs.
    public final int tag;
    /**
     * Object the selected action works on; its expected type depends on tag.
     */
    public final Object owner;
    /**
     * Argument to the action, cast per branch to the type that tag expects.
     */
    public final Object payload;

    /**
     * Stores the three values unchecked; mismatched types only surface when run() casts them.
     */
    public DispatchTask(int tag, Object owner, Object payload) {
        this.tag = tag;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (tag) {
            case 0:
                io.flutter.plugin.platform.SharedHolder holder0 = (io.flutter.plugin.platform.SharedHolder) owner;
                // The sink is read from the holder when the task runs, not when it was posted, so
                // the current sink is used; with no sink the payload is dropped.
                final EventSink callback = (EventSink) holder0.value;
                if (callback != null) callback.success(payload);
                return;
            case 1:
                io.flutter.plugin.platform.SharedHolder holder = (io.flutter.plugin.platform.SharedHolder) owner;
                String errorDetails = (String) payload;
                final EventSink callback1 = (EventSink) holder.value;
                if (callback1 != null) {
                    ServiceClient client1 = callback1.handler;
                    // Sends only while this sink has not ended and is still the client's current
                    // one, so an error posted for a replaced stream never reaches a newer
                    // listener.
                    if (!callback1.ended.get() && client1.value.get() == callback1) {
                        // The error goes straight through the client's messenger under its channel
                        // name, with errorDetails placed in the envelope beside the scanner
                        // barcode error code.
                        client1.messenger.send(
                                client1.name,
                                Channel.envelope(1, "MOBILE_SCANNER_BARCODE_ERROR", errorDetails, null),
                                null
                        );
                    }
                }
                return;
            case 2:
                CacheManager cache = (CacheManager) owner;
                OrientationInfo info = (OrientationInfo) payload;
                EventSink sink2 = (EventSink) cache.callback;
                // The orientation is converted with MapUtils.toMap before sending; if no callback
                // is registered the change is silently dropped.
                if (sink2 != null) sink2.success(MapUtils.toMap(info));
                return;
            case 3:
                ScanHandler scanHandler3 = (ScanHandler) owner;
                List barcodes = (List) payload;
                // pendingResult answers one request: it gets a map with name "barcode" and the
                // barcode list under "data".
                MethodResult emitter1 = scanHandler3.pendingResult;
                if (emitter1 != null) {
                    emitter1.success(
                            MapBuilder.of(
                                    new Pair("name", "barcode"),
                                    new Pair("data", barcodes)
                            )
                    );
                }
                // Cleared even when it was already null, so later batches are dropped until a new
                // pending result is set.
                scanHandler3.pendingResult = null;
                return;
            case 4:
                ScanHandler scanHandler4 = (ScanHandler) owner;
                String error = (String) payload;
                MethodResult emitter = scanHandler4.pendingResult;
                if (emitter != null) {
                    emitter.error("MOBILE_SCANNER_BARCODE_ERROR", error, null);
                }
                // Cleared after the error as well, so the same request is never answered twice.
                scanHandler4.pendingResult = null;
                return;
            case 5:
                MethodResult sink = (MethodResult) owner;
                // Answers start-up with a nested map. For example, a width of 1280 and a height of
                // 720 arrive as size = {width: 1280, height: 720}, next to textureId and the
                // camera fields.
                sink.success(
                        MapBuilder.of(
                                new Pair("textureId", ((FrameData) payload).textureId),
                                new Pair("size",
                                        MapBuilder.of(
                                                new Pair("width", ((FrameData) payload).width),
                                                new Pair("height", ((FrameData) payload).height)
                                        )
                                ),
                                new Pair("naturalDeviceOrientation", ((FrameData) payload).naturalDeviceOrientation),
                                new Pair("handlesCropAndRotation", ((FrameData) payload).handlesCropAndRotation),
                                new Pair("sensorOrientation", ((FrameData) payload).sensorOrientation),
                                new Pair("currentTorchState", ((FrameData) payload).currentTorchState),
                                new Pair("numberOfCameras", ((FrameData) payload).numberOfCameras),
                                new Pair("cameraDirection", ((FrameData) payload).cameraDirection)
                        )
                );
                return;
            case 6:
                Exception e = (Exception) owner;
                MethodResult answer = (MethodResult) payload;
                // The checks run in order and the first match wins; any exception type not listed
                // here gets the generic error code.
                if (e instanceof AlreadyStartedException) {
                    answer.error("MOBILE_SCANNER_ALREADY_STARTED_ERROR", "The scanner was already started.", null);
                } else if (e instanceof CameraException) {
                    answer.error("MOBILE_SCANNER_CAMERA_ERROR", "An error occurred when opening the camera.", null);
                } else if (e instanceof NoCameraException) {
                    answer.error("MOBILE_SCANNER_NO_CAMERA_ERROR", "No cameras available.", null);
                } else {
                    answer.error("MOBILE_SCANNER_GENERIC_ERROR", "An unknown error occurred.", null);
                }
                return;
            case 7:
                ((ViewGroup) owner).endViewTransition((android.view.View) payload);
                return;
            case 8:
                ((ValueConsumer) owner).accept((StateEvent) payload);
                return;
            case 9:
                NativeCrashCollector self9 = (NativeCrashCollector) owner;
                ExporterConfig tel9 = self9.config;
                events.EventSink report9 = (events.EventSink) payload;
                try {
                    // Config clock minus system clock: the fallback offset for crashes with none recorded.
                    long offset9 = tel9.clock.now() - ((java.lang.Number) self9.currentTimeSupplier.get()).longValue();
                    try {
                        // A fresh TombstoneStore is built from the collector's context on each
                        // run.
                        TombstoneStore source9 = new TombstoneStore(self9.context);
                        self9.reportNativeCrashes(report9, source9, offset9);
                    } finally {
                        // recordClockOffset runs even if the scan throws; the outer catch only logs, so
                        // failures never leave this task.
                        self9.recordClockOffset();
                    }
                } catch (Throwable t9) {
                    // Catches Throwable, including anything thrown by recordClockOffset in the
                    // finally, and only logs it with the configured logger.
                    StaticHelpers.logErrorMessage("Native crash scan failed: ", t9, '.', tel9.logger);
                }
                return;
            case 10:
                Map params = (Map) payload;
                // Player events are forwarded unchanged when the plugin has an event sink, and are
                // dropped otherwise.
                EventSink sink1 = ((PlayerPlugin) owner).eventSink;
                if (sink1 != null) sink1.success(params);
                return;
            case 11:
                ((EventDispatcher) owner).dispatch((DispatchEvent) payload);
                return;
            case 12:
                TaskScope self = (TaskScope) owner;
                ConfigHolder cfg = (ConfigHolder) payload;
                PlayerComponentListener listener = self.scope;
                PlayerImpl player = listener.player;
                // The size is stored on the player before listeners get event 25, so a listener
                // reading player.videoSize sees the new value.
                player.videoSize = cfg;
                player.listeners.sendEvent(25, new VideoSizeChangedEvent(cfg));
                return;
            case 13:
                TaskScope wrap13 = (TaskScope) owner;
                RenderCounters source13 = (RenderCounters) payload;
                // Acquiring and releasing the counters' monitor makes writes done under that lock
                // by another thread visible here before the counters are sent.
                synchronized (source13) {}
                PlayerComponentListener listener13 = wrap13.scope;
                AnalyticsCollector collector13 = listener13.player.analytics;
                // The event time is resolved for the tracker's current media period; the event id
                // 1020 and the wrapper tag 16 are passed on unchanged.
                EventTime current13 = collector13.eventTimeFor((MediaPeriodKey) collector13.tracker.current);
                collector13.send(current13, 1020, new DispatchWrapper(current13, source13, 16));
                return;
            case 14:
                CacheManager session14 = (CacheManager) owner;
                ReplayIntegration exporter14 = (ReplayIntegration) payload;
                try {
                    // Failures are caught and logged through the replay integration's logger, so
                    // nothing escapes the task.
                    session14.migrateBufferToQueue();
                } catch (Throwable t) {
                    StaticHelpers.logErrorMessage("Session Replay migrateBufferToQueue failed: ", t, '.', exporter14.config.logger);
                }
                return;
            case 15:
                PreviewBackendFactoryAccessor self15 = (PreviewBackendFactoryAccessor) owner;
                CaptureState state15 = (CaptureState) payload;
                try {
                    self15.process();
                } finally {
                    // flagged is cleared even if process throws, so a later request can be
                    // scheduled.
                    synchronized (state15.lock) {
                        state15.flagged = false;
                    }
                }
                return;
            case 16:
                bufferReplayEvent();
                return;
            case 17:
                ((CaptureCallbackAdapter) owner).callback.onCaptureSequenceAborted((CameraCaptureSession) payload, -1 /* captureSequenceId */);
                return;
            case 18:
                ((ResultSink) owner).deliver((ResultEvent) payload);
                return;
            case 19:
                ((Surface) owner).release();
                ((SurfaceTexture) payload).release();
                return;
            case 20:
                ThreadBinding binding20 = (ThreadBinding) owner;
                Runnable task20 = (Runnable) payload;
                // The marker holds TRUE only while task20 runs; remove in the finally clears it
                // even when task20 throws, so later work on this thread does not see it.
                binding20.marker.set(Boolean.TRUE);
                try {
                    task20.run();
                } finally {
                    binding20.marker.remove();
                }
                return;
            case 21:
                PreviewSession self21 = (PreviewSession) owner;
                PreviewRequest request21 = (PreviewRequest) payload;
                // The request gets the session executor and a DeferredAction of tag 1 bound to
                // this session and request. The returned surface is attached to the config and
                // recorded under the request.
                Surface surface21 = request21.requestSurface(
                    self21.executor,
                    new DeferredAction(1, self21, request21));

                self21.config.attachSurface(surface21);

                self21.surfaces.put(request21, surface21);
                return;
            case 22:
                {
                    PreviewSession self22 = (PreviewSession) owner;
                    FrameRequest request22 = (FrameRequest) payload;
                    // inputCount is raised for every frame request, before the checks below.
                    self22.inputCount++;
                    PreviewConfig config22 = self22.config;
                    // new SurfaceTexture uses a texture name from the config's GL setup, so the
                    // initialized flag and the GL thread are checked first.
                    SurfaceUtils.checkFlag(config22.initialized, true);
                    SurfaceUtils.checkThread(config22.glThread);
                    int textureId22 = config22.textureId;
                    SurfaceTexture surfaceTexture = new SurfaceTexture(textureId22);

                    // The default buffer size follows the requested resolution; 1920x1080 gives
                    // producer buffers 1920 wide and 1080 high.
                    surfaceTexture.setDefaultBufferSize(request22.resolution.getWidth(), request22.resolution.getHeight());

                    Surface surface = new Surface(surfaceTexture);
                    SerialExecutor serialExecutor = self22.executor;
                    // CallbackAction tag 14 becomes the request's surface-info listener and runs
                    // on the session's serial executor.
                    CallbackAction fail = new CallbackAction(14, self22, request22);

                    SurfaceInfo listenerToReplay;
                    // The listener and executor are stored and the existing surfaceInfo is read in
                    // one locked step, so info set under the same lock cannot fall between
                    // registering and reading.
                    synchronized (request22.lock) {
                        request22.infoListener = fail;
                        request22.infoExecutor = serialExecutor;
                        listenerToReplay = request22.surfaceInfo;
                    }
                    // Deliver surface info that was already set before the listener was registered.
                    if (listenerToReplay != null) {
                        serialExecutor.execute(new FrameRunnable(fail, listenerToReplay, 0));
                    }

                    request22.provideSurface(
                            surface,
                            serialExecutor,
                            new SurfaceCallback(self22, request22, surfaceTexture, surface)
                    );
                    // The session itself is the frame listener, and its handler chooses the thread
                    // those callbacks run on.
                    surfaceTexture.setOnFrameAvailableListener(self22, self22.handler);
                    return;
                }
            case 23:
                PreviewRequest self23 = (PreviewRequest) owner;
                ((ValueConsumer) ((AtomicReference) payload).get()).accept(new FrameEvent(self23));
                return;
            case 24:
                DrawThrottle self24 = (DrawThrottle) owner;
                DrawRunnable callbacks24 = (DrawRunnable) payload;
                // The pending flag is read and cleared in one atomic step before runNow, so a
                // request flagged while runNow executes stays flagged. If one was pending, the
                // callbacks then go to throttle after the immediate run.
                boolean deferredPresent24 = self24.pending.getAndSet(false);
                self24.runNow(callbacks24);
                if (deferredPresent24) self24.throttle(callbacks24);
                return;
            case 25:
                {
                    VideoSession self25 = (VideoSession) owner;
                    FrameRequest request25 = (FrameRequest) payload;
                    // Counts every frame request, before the checks and texture creation below.
                    self25.inputCount++;
                    VideoConfig config25 = self25.config;
                    boolean primary25 = request25.primaryOutput;
                    Size size25 = request25.resolution;
                    SurfaceUtils.checkFlag(config25.initialized, true);
                    SurfaceUtils.checkThread(config25.glThread);
                    // Primary outputs use primaryTextureId and all others use secondaryTextureId;
                    // primaryOutput false picks the secondary texture.
                    int textureId25 = primary25 ? config25.primaryTextureId : config25.secondaryTextureId;
                    SurfaceTexture surfaceTexture = new SurfaceTexture(textureId25);

                    surfaceTexture.setDefaultBufferSize(size25.getWidth(), size25.getHeight());

                    Surface surface = new Surface(surfaceTexture);

                    request25.provideSurface(
                            surface,
                            self25.executor,
                            new VideoCallback(self25, surfaceTexture, surface)
                    );

                    // Only the secondary texture gets a frame listener here; the primary texture
                    // is stored without one.
                    if (primary25) {
                        self25.primaryTexture = surfaceTexture;
                    } else {
                        self25.secondaryTexture = surfaceTexture;
                        self25.secondaryTexture.setOnFrameAvailableListener(self25, self25.handler);
                    }
                    return;
                }
            case 26:
                VideoSession self26 = (VideoSession) owner;
                PreviewRequest request26 = (PreviewRequest) payload;
                // Same steps as tag 21 for a video session, with a DeferredAction of tag 3 handed
                // to the request.
                Surface surface26 = request26.requestSurface(
                    self26.executor,
                    new DeferredAction(3, self26, request26));

                self26.config.attachSurface(surface26);

                self26.surfaces.put(request26, surface26);
                return;
            case 27:
                // Hands the callback and the failure to a static handler on the credential
                // provider.
                CredentialProviderPlayServicesImpl.$r8$lambda$AS0yfz0pVQO1Ewzm5zGeHqWtm6I((CredentialCallback) owner, (Exception) payload);
                return;
            case 28:
                // Hands the callback and the credential result to a static handler on the
                // credential provider.
                CredentialProviderPlayServicesImpl.$r8$lambda$EfEsA0oxTYc7AqOZZSNy2cLCz_o((CredentialCallback) owner, (CredentialResult) payload);
                return;
            default:
                // Any tag outside 0 to 28 lands here: the holder's current result is passed to the
                // setter.
                DispatchResultHolderAccessor holder29 = (DispatchResultHolderAccessor) owner;
                ((ResultSetter) payload).set(holder29.getResult());
                return;
        }
    }

    /**
     * Runs tag 16. If a replay integration exists and reports enabled, the event is written to its
     * own file and the file name is appended to the buffer list; the buffer is then drained if the
     * integration is open and recording. Otherwise the event goes straight to the event queue,
     * unless an integration exists that is not recording.
     */
    private final void bufferReplayEvent() {
        CacheManager cache = (CacheManager) owner;
        PostHogEvent event16 = (PostHogEvent) payload;

        RemoteCallHandler storage16 = (RemoteCallHandler) cache.handler;
        if (storage16 != null && ((ReplayIntegration) storage16.payload).status().enabled) {
            // Write the event to its own buffer file and record the file name.
            MediaPipeline pipeline16 = (MediaPipeline) cache.pipeline;
            try {
                // Each event gets its own file named from IdGenerator.next() plus ".event", and
                // the buffer list records that name.
                String eventFileName16 = IdGenerator.next() + ".event";
                File eventFile = new File((File) pipeline16.directory, eventFileName16);
                FileOutputStream os16 = new FileOutputStream(eventFile);
                try {
                    Serializer serializer16 = ((SdkConfig) pipeline16.holder).serializer();
                    Charset charset16 = CharsetHolder.defaultCharset;
                    OutputStreamWriter ow = new OutputStreamWriter(os16, charset16);
                    // Writes through a buffer of 8192 characters; the flush pushes all JSON to the
                    // file stream before it is closed.
                    Writer buffer16 = new BufferedWriter(ow, 8192);
                    serializer16.engine.toJson(event16, new EventTypeToken().type, buffer16);
                    buffer16.flush();
                } catch (Throwable t) {
                    ResourceUtils.closeFinally(os16, t);
                    throw t;
                }
                // Closed here only on success; the catch above closes the stream on failure.
                os16.close();

                // The append is guarded by pipeline16.extra, the lock this code uses for the
                // buffer list.
                synchronized (pipeline16.extra) {
                    ((ArrayList) pipeline16.buffer).add(eventFileName16);
                }
            } catch (Throwable buf_t) {
                ((SdkConfig) pipeline16.holder).logger.log("Could not write replay buffer file: " + buf_t);
            }

            ((SdkConfig) cache.config).logger.log("Buffered replay event '" + event16.getEvent() + "'. Buffer depth: " + ((MediaPipeline) cache.pipeline).getQueueSize());

            // The handler is read again rather than reusing the earlier reference, so one cleared
            // in the meantime skips the drain.
            RemoteCallHandler recStorage16 = (RemoteCallHandler) cache.handler;
            if (recStorage16 != null) {
                ReplayIntegration exporter16 = (ReplayIntegration) recStorage16.payload;
                boolean finished16;
                // closed is read under stateLock; the drain runs only when the integration is
                // still open and is recording.
                synchronized (exporter16.stateLock) {
                    finished16 = exporter16.closed;
                }

                if (!finished16 && exporter16.recording) {
                    exporter16.drainBuffer(cache);
                }
            }
        } else {
            RemoteCallHandler legacy_storage = (RemoteCallHandler) cache.handler;
            // With no handler the event is always queued; with a disabled integration it is queued
            // only while recording.
            if (legacy_storage == null || ((ReplayIntegration) legacy_storage.payload).recording) {
                EventQueue queue16 = (EventQueue) cache.callback;
                queue16.add(event16);
            }
        }
    }
}

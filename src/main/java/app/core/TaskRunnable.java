/*
 * Packs a numeric kind with a target and an argument so that one Runnable class can carry many
 * unrelated deferred actions to executors, handlers and threads. run switches on kind, casts
 * target and argument to the types that branch expects, and performs one action: forwarding
 * results to callbacks, applying a player playback update, tearing down camera runtime pieces,
 * dispatching queued requests, pruning camera entries, refreshing playlists or finishing a job.
 * Several branches hand off to private helpers that read the same two fields.
 */
package app.core;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;

import androidx.lifecycle.Observer;

import app.common.CacheTask;
import app.common.SeekTable;

import app.tasks2.CompositeTimeline;
import app.tasks2.PlaybackInfo;
import app.tasks2.PlayerCore;
import app.tasks2.PlayerListenerAdapter;
import app.tasks2.ServiceClient;
import app.tasks2.SyncToken;

import app.util.Logs;
import app.util.Threads;

import camera.CameraEvent;
import camera.CameraExecutor;
import camera.CameraIdentifier;
import camera.CameraRuntime;
import camera.CaptureConfig;
import camera.SessionState;
import camera.StateObserver;
import camera.StateSnapshot;

import closing.Closer;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import config.ConfigBundle;

import control.CameraController;

import dispatch.CameraIdCollector;
import dispatch.DispatchTask;
import dispatch.EventDispatcher;
import dispatch.RendererEvent;
import dispatch.RendererHost;

import events.Event;
import events.Failure;

import fonts.FontCallback;

import forwarding.ResultForwarder;

import futures.Completer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import jobs.CollectionJob;
import jobs.JobControl;

import launch.LaunchCallback;
import launch.LaunchResult;
import launch.ResultLauncher;

import media.MediaTimeline;
import media.TimelinePeriod;

import mediautil.Checks;
import mediautil.ValueConsumer;

import pipeline.Stage;

import playback.PlaybackUpdate;

import playlist.Playlist;
import playlist.PlaylistController;
import playlist.PlaylistLoader;

import presence.PresenceMonitor;
import presence.PresenceState;

import refs.ValueRef;

import requests.Request;
import requests.RequestBinding;
import requests.RequestQueue;
import requests.TaskHandle;
import requests.TaskScheduler;

import resources.ResourceHolder;
import resources.SharedResource;

import results.Outcome;

import sessions.CameraCleanup;
import sessions.DeferredSurface;
import sessions.EventSink;
import sessions.ObserverEntry;
import sessions.RegistryHost;
import sessions.SessionTracker;
import sessions.TrackedComponent;

import source.PeriodId;
import source.ProgressivePeriod;

import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

import tracking.PlaylistBundle;

import updates.StateUpdate;

import values.ValueBox;

/** Runs one of several deferred actions, chosen by {@code kind}, on a target and an argument. */
public final class TaskRunnable implements Runnable {

    /**
     * Selects the branch in run; target and argument must have the types that branch casts to, or
     * run throws ClassCastException.
     */
    public final int kind;
    /**
     * Interpreted only through the cast of the chosen branch; for kinds 7 and 10 the target is the
     * payload and the argument is the sink it is posted to.
     */
    public final Object target;

    public final Object argument;


    public TaskRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Copies the bundle's entries into a local set when a bundle is present; getClass then
            // acts as a null check on the config's session state.
            case 0: {
                ConfigBundle bundle = (ConfigBundle) this.target;
                CaptureConfig config = (CaptureConfig) this.argument;
                Set set = new HashSet<>();
                if (bundle != null) {
                    set.addAll(bundle.entries);
                }

                ((SessionState) config.sessionState).getClass();
                return;
            }
            // Cases 1 to 4 share one shape: the forwarder's current callback receives the
            // argument, through onResult for case 2 and through deliver for the others.
            case 1: {
                ResultForwarder forwarder = (ResultForwarder) this.target;
                ValueBox box = (ValueBox) this.argument;
                forwarder.getCallback().deliver(box.value);
                return;
            }
            case 2: {
                ResultForwarder forwarder = (ResultForwarder) this.target;
                Outcome outcome = (Outcome) this.argument;
                forwarder.getCallback().onResult(outcome);
                return;
            }
            case 3: {
                ResultForwarder forwarder = (ResultForwarder) this.target;
                Event event = (Event) this.argument;
                forwarder.getCallback().deliver(event);
                return;
            }
            case 4: {
                ResultForwarder forwarder = (ResultForwarder) this.target;
                Failure failure = (Failure) this.argument;
                forwarder.getCallback().deliver(failure);
                return;
            }
            // The result is not delivered here; a new LaunchCallback carrying it is handed to the
            // launcher's own executor.
            case 5: {
                ResultLauncher launcher = (ResultLauncher) this.target;
                LaunchResult result = (LaunchResult) this.argument;
                launcher.executor.execute(new LaunchCallback(result, launcher));
                return;
            }
            case 6: {
                final PlayerCore player = (PlayerCore) this.target;
                final PlaybackUpdate update = (PlaybackUpdate) this.argument;
                // Subtracts this update's acks from the player's outstanding count, and the update
                // is applied only when the count reaches exactly zero, e.g. 3 pending minus 2
                // leaves 1 and defers, then a later update acking 1 brings it to 0.
                final int remainingAcks = player.pendingOperationAcks -= update.operationAcks;
                // The discontinuity flag and reason are recorded even when the update is deferred,
                // so an earlier update's discontinuity is still seen once the count drains.
                if (update.positionDiscontinuity) {
                    player.pendingDiscontinuityReason = update.discontinuityReason;
                    player.pendingDiscontinuity = true;
                }
                if (remainingAcks == 0) {
                    final PlaybackInfo info = (PlaybackInfo) update.playbackInfo;
                    final MediaTimeline newTimeline = info.timeline;
                    // Going from a non-empty timeline to an empty one drops any masked position:
                    // window index -1, position 0.
                    if (!player.playbackInfo.timeline.isEmpty() && newTimeline.isEmpty()) {
                        player.maskingWindowIndex = -1;
                        player.maskingWindowPosition = 0L;
                    }
                    if (!newTimeline.isEmpty()) {
                        // The new timeline is cast to a composite with one child per source holder
                        // in the same order; checkState fails if the counts differ, and each
                        // holder receives its child by index.
                        final List children = Arrays.asList(((CompositeTimeline) newTimeline).timelines);
                        Checks.checkState(children.size() == player.sourceHolders.size());
                        for (int i = 0; i < children.size(); ++i) {
                            ((ServiceClient) player.sourceHolders.get(i)).timeline = (MediaTimeline) children.get(i);
                        }
                    }
                    long adjustedPositionMs;
                    boolean positionDiscontinuity;
                    if (player.pendingDiscontinuity) {
                        // A pending discontinuity is reported only if the period changed or the
                        // discontinuity start differs from the current position.
                        final boolean positionDiscontinuity2 = !info.periodId.equals(player.playbackInfo.periodId)
                                || info.discontinuityStartPosition != player.playbackInfo.position;
                        if (positionDiscontinuity2) {
                            if (!newTimeline.isEmpty() && !info.periodId.isAd()) {
                                final PeriodId periodId = info.periodId;
                                final long startPosition = info.discontinuityStartPosition;
                                final TimelinePeriod period = player.period;
                                // Fills the shared period object for this uid, then converts the
                                // period-relative start to window time, e.g. start 5000 with
                                // positionInWindow 2000 gives 7000.
                                newTimeline.getPeriodByUid(periodId.periodUid, period);
                                adjustedPositionMs = startPosition + period.positionInWindow;
                            } else {
                                adjustedPositionMs = info.discontinuityStartPosition;
                            }
                            positionDiscontinuity = positionDiscontinuity2;
                        } else {
                            // The sentinel -9223372036854775807L is passed whenever no adjusted
                            // position applies.
                            adjustedPositionMs = -9223372036854775807L;
                            positionDiscontinuity = positionDiscontinuity2;
                        }
                    } else {
                        adjustedPositionMs = -9223372036854775807L;
                        positionDiscontinuity = false;
                    }
                    // Cleared before updatePlaybackInfo so the next batch starts without it; the
                    // reason field is left as is until a later discontinuity overwrites it.
                    player.pendingDiscontinuity = false;
                    player.updatePlaybackInfo(info, 1, positionDiscontinuity, player.pendingDiscontinuityReason, adjustedPositionMs, -1);
                }
                return;
            }
            // Cases 7 and 10 post the target to the sink given as the argument.
            case 7: {
                StateUpdate stateUpdate = (StateUpdate) this.target;
                ((EventSink) this.argument).post(stateUpdate);
                return;
            }
            case 8: {
                CameraRuntime runtime = (CameraRuntime) this.target;
                Completer completer = (Completer) this.argument;
                PresenceMonitor monitor = runtime.presenceMonitor;
                // getAndSet lets only the first run tear down presence state, collector and
                // controller; later runs go straight to the thread cleanup below.
                if (!monitor.stopped.getAndSet(true)) {
                    PresenceState state = monitor.state;
                    state.getClass();
                    state.active = false;
                    // The state fields are reset under the state's lock, while active is set to
                    // false before the lock is taken.
                    synchronized (state.lock) {
                        state.current = null;
                        state.count = 0;
                        state.entries.clear();
                    }

                    CameraIdCollector collector = monitor.collector;
                    collector.getClass();
                    Log.i("PipePresenceSrc", "Stopping camera ID flow collection.");
                    // compareAndSet lets only one caller cancel the collection job and clear its
                    // reference.
                    if (((AtomicBoolean) collector.collecting).compareAndSet(true, false)) {
                        CollectionJob job = (CollectionJob) collector.job;
                        if (job != null) {
                            JobControl.cancel(job);
                        }

                        collector.job = null;
                    }

                    // The controller is closed only if it was ever created; finding it already
                    // closed throws IllegalStateException, which also leaves the completer unset.
                    if (monitor.controller.isInitialized()) {
                        CameraController controller = (CameraController) monitor.controller.getValue();
                        synchronized (controller.lock) {
                            if (controller.closed) {
                                throw new IllegalStateException("Check failed.");
                            }

                            ((Closer) controller.graph.activeCloser.get()).close();
                            controller.closed = true;
                        }
                    }
                }

                // Executor shutdown is attempted only when the runtime has a handler thread, and
                // the shutdown check runs under the executor's lock so shutdown is requested once.
                if (runtime.handlerThread != null) {
                    Executor executor = runtime.executor;
                    if (executor instanceof CameraExecutor) {
                        CameraExecutor cameraExecutor = (CameraExecutor) executor;
                        Object lock = cameraExecutor.lock;
                        synchronized (lock) {
                            if (!cameraExecutor.executorService.isShutdown()) {
                                cameraExecutor.executorService.shutdown();
                            }
                        }
                    }

                    runtime.handlerThread.quit();
                }

                // Completes the caller's future with null only after every teardown step above has
                // returned normally.
                completer.set(null);
                return;
            }
            // The target must be non-null and is released first; the argument is optional and
            // released second.
            case 9: {
                SharedResource resource = (SharedResource) this.target;
                SharedResource other = (SharedResource) this.argument;
                resource.release();
                if (other != null) {
                    other.release();
                }
                return;
            }
            case 10: {
                CameraEvent event = (CameraEvent) this.target;
                ((EventSink) this.argument).post(event);
                return;
            }
            case 11: {
                ((StateObserver) this.target).onUpdate((StateSnapshot) this.argument);
                return;
            }
            case 12: {
                // Taking the token's monitor makes this wait until any thread holding it has let
                // go, before event 1013 is sent for the analytics collector's current period.
                EventDispatcher dispatcher = (EventDispatcher) this.target;
                // Acquires and releases the lock without doing anything under it.
                synchronized ((SyncToken) this.argument) {}
                PlayerListenerAdapter listener = dispatcher.listener;
                DefaultAnalyticsCollector analytics = listener.player.analytics;
                analytics.sendEvent(analytics.createEventTime((PeriodId) analytics.periodTracker.currentPeriodId), 1013,
                        new com.google.gson.internal.h(25));
                return;
            }
            case 13: {
                ValueRef ref = (ValueRef) this.target;
                RendererEvent event = (RendererEvent) this.argument;
                EventDispatcher dispatcher = ((RendererHost) ref.value).eventDispatcher;
                Handler handler = dispatcher.handler;
                // Without a handler the event is dropped rather than run inline.
                if (handler != null) {
                    handler.post(new DispatchTask(dispatcher, event, 2));
                }
                return;
            }
            case 14: {
                Request request = (Request) this.target;
                RequestBinding binding = (RequestBinding) this.argument;
                // getClass is a null check on the request; onAttach runs before the binding is
                // stored and onBound after, so onBound sees the new binding.
                request.getClass();
                binding.onAttach.run();
                request.binding = binding;
                request.onBound.run();
                return;
            }
            case 15: {
                this.completeAndRemove();
                return;
            }
            case 16: {
                this.runAndRelease();
                return;
            }
            case 17: {
                PlaylistLoader loader = (PlaylistLoader) this.target;
                Playlist playlist = (Playlist) this.argument;
                ResourceHolder holder = loader.holder;
                Uri uri = playlist.uri;
                ((PlaylistBundle) ((PlaylistController) holder.target).owner.bundlesByUri.get(uri)).refresh(true);
                return;
            }
            case 18: {
                PlaylistBundle bundle = (PlaylistBundle) this.target;
                Uri uri = (Uri) this.argument;
                // The flag is cleared before load runs, so it already reads false during the load.
                bundle.loadPending = false;
                bundle.load(uri);
                return;
            }
            case 19: {
                ((FontCallback) this.target).onFontLoaded((Typeface) this.argument);
                return;
            }
            case 20: {
                this.removeMatchingKeys();
                return;
            }
            // Removes the observer from the component's lifecycle host registry, while case 22
            // adds an entry to a host's registry.
            case 21: {
                TrackedComponent component = (TrackedComponent) this.target;
                Observer observer = (Observer) this.argument;
                component.getLifecycleHost().getObservers().removeObserver(observer);
                return;
            }
            case 22: {
                RegistryHost host = (RegistryHost) this.target;
                ObserverEntry entry = (ObserverEntry) this.argument;
                host.getObservers().addObserver(entry);
                return;
            }
            case 23: {
                this.removeAndRelease();
                return;
            }
            case 24: {
                this.reportSurfaceTermination();
                return;
            }
            case 25: {
                // The value is pushed to the stage after the target, not to the target stage
                // itself.
                Stage stage = (Stage) this.target;
                Object value = this.argument;
                ((Stage) stage.next).push(value);
                return;
            }
            case 26: {
                ((ValueConsumer) this.target).accept(this.argument);
                return;
            }
            case 27: {
                final ProgressivePeriod period = (ProgressivePeriod) this.target;
                final SeekTable seekTable = (SeekTable) (this.argument);
                // When headers are present the given table is replaced by a CacheTask built with
                // the sentinel -9223372036854775807L, but duration and seekability below still
                // come from the given table.
                period.seekTable = ((period.headers == null) ? seekTable : new CacheTask(-9223372036854775807L));
                period.durationUs = seekTable.getDurationUs();
                // Live means the length is unknown and the table reports the sentinel duration;
                // the data type is then 7, otherwise 1.
                period.isLive = (!period.lengthKnown && seekTable.getDurationUs() == -9223372036854775807L);
                period.dataType = (period.isLive ? 7 : 1);
                // A prepared period reports the refreshed duration, seekability and live flag to
                // its listener; an unprepared one finishes preparation instead.
                if (period.prepared) {
                    period.listener.onSourceInfoRefreshed(period.durationUs, seekTable.isSeekable(), period.isLive);
                } else {
                    period.finishPreparation();
                }
                return;
            }
            case 28: {
                DispatchRunnable runnable = (DispatchRunnable) this.target;
                CountDownLatch latch = (CountDownLatch) this.argument;
                // countDown sits in finally so a thread waiting on the latch is released even when
                // the runnable throws.
                try {
                    runnable.run();
                } finally {
                    latch.countDown();
                }
                return;
            }
            // Any kind outside 0 to 28, negatives included, lands here: the target must be a
            // JobInfoSchedulerService, and the job is reported finished without asking for a
            // reschedule.
            default: {
                JobService service = (JobInfoSchedulerService) this.target;
                JobParameters parameters = (JobParameters) this.argument;
                service.jobFinished(parameters, false);
            }
        }
    }

    /**
     * Moves the request from pending to finished under the queue's lock and dispatches it; a
     * released queue is left untouched and nothing is dispatched.
     */
    private final void completeAndRemove() {
        RequestQueue queue = (RequestQueue) this.target;
        Request request = (Request) this.argument;
        synchronized (queue) {
            if (!queue.released) {
                // Snapshot of the finished set taken before the add below, so it holds the
                // requests that finished before this one.
                HashSet difference = new HashSet<>(queue.finished);
                queue.pending.remove(request);
                queue.finished.add(request);
                RequestBinding binding = request.binding;
                ValueRef owner;
                // The binding id is dropped from bindingsById unless the request has a bound owner
                // whose handle is retained; a null id leaves the map alone.
                if (binding == null || (owner = binding.owner) == null || !((TaskHandle) owner.value).isRetained()) {
                    RequestBinding current = request.binding;
                    Integer missingId = null;
                    if ((current != null ? current.getId() : null) != null) {
                        HashMap bindings = queue.bindingsById;
                        RequestBinding latest = request.binding;
                        bindings.remove(latest != null ? latest.getId() : missingId);
                    }
                }

                // Dispatches this request first, then every request in the snapshot, e.g. finished
                // {A} and completing B dispatches B and then A.
                queue.dispatch(request);

                for (Request other : (HashSet<Request>) difference) {
                    queue.dispatch(other);
                }

                return;
            }
        }
    }

    /**
     * The finally block decrements the scheduler's running count and releases the holder even when
     * the task throws, both under the scheduler's static lock.
     */
    private final void runAndRelease() {
        Runnable task = (Runnable) this.target;
        TaskHandle holder = (TaskHandle) this.argument;
        try {
            task.run();
        } finally {
            synchronized (TaskScheduler.lock) {
                TaskScheduler.runningCount--;
                TaskScheduler.release(holder);
            }
        }
    }

    /**
     * Must run on the main thread. For each identifier, every stored key with the same internalId
     * is removed whatever its other fields; matches are collected first because removing from the
     * map while iterating its keySet would throw ConcurrentModificationException.
     */
    private final void removeMatchingKeys() {
        CameraCleanup cleanup = (CameraCleanup) this.target;
        Set set = (Set) this.argument;
        CameraStore store = cleanup.store;
        Threads.checkMainThread();
        synchronized (store.lock) {
            for (CameraIdentifier id : (Set<CameraIdentifier>) set) {
                Iterable keys = ((HashMap) store.cameras).keySet();
                ArrayList matches = new ArrayList<>();
                for (Object key : keys) {
                    if (((CameraIdentifier) key).internalId.equals(id.internalId)) {
                        matches.add(key);
                    }
                }

                for (CameraIdentifier match : (ArrayList<CameraIdentifier>) matches) {
                    ((HashMap) store.cameras).remove(match);
                }
            }
        }
    }

    /**
     * Removes the component and, when it was the last session, completes the close future with
     * null and clears both close fields; getClass throws NullPointerException if no completer is
     * set at that point.
     */
    private final void removeAndRelease() {
        SessionTracker tracker = (SessionTracker) this.target;
        TrackedComponent component = (TrackedComponent) this.argument;
        synchronized (tracker.lock) {
            tracker.sessions.remove(component);
            if (tracker.sessions.isEmpty()) {
                tracker.closeCompleter.getClass();
                tracker.closeCompleter.set(null);
                tracker.closeCompleter = null;
                tracker.closeFuture = null;
            }

        }
    }

    /**
     * Blocks on the termination future. On normal completion the active count is decremented and
     * logged with the total; on any exception the count is left as is, the recorded stack trace is
     * logged, and an IllegalArgumentException with the closed flag and use count is thrown with
     * the cause attached.
     */
    private final void reportSurfaceTermination() {
        DeferredSurface surface = (DeferredSurface) this.target;
        String stackTraceString = (String) this.argument;
        try {
            surface.terminationFuture.get();
            surface.logCounts(
                    "Surface terminated", DeferredSurface.activeCount.decrementAndGet(), DeferredSurface.totalCount.get()
            );
        } catch (Exception e) {
            Logs.log("DeferrableSurface", "Unexpected surface termination for " + surface
                    + "\nStack Trace:\n" + stackTraceString);
            // The closed flag and use count are read under the surface's lock so the message shows
            // one consistent state.
            synchronized (surface.lock) {
                Object[] args = new Object[3];
                Boolean closed = surface.closed;
                int useCount = surface.useCount;
                args[0] = surface;
                args[1] = closed;
                args[2] = useCount;
                String message = String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.", args);
                throw new IllegalArgumentException(message, e);
            }
        }
    }
}

/*
 * Packs many unrelated deferred jobs into one Runnable: the tag picks a branch in run, which casts
 * target to the type that branch needs and acts on it once. Most branches forward a single call;
 * tags 16 and 17 use private helpers that load emoji font metadata and count down a latch. Tags 12
 * and 28 drain task queues one task at a time, and tag 28 resubmits itself to its executor while
 * work remains. Tags 0 to 28 each have a case, and any other value closes the target in the
 * default branch.
 */
package app.core;

import app.cache.p_2;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Trace;
import android.provider.FontsContract;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.credentials.exceptions.GetCredentialUnknownException;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

import androidx.camera.lifecycle.LifecycleCamera;
import androidx.camera.lifecycle.LifecycleCameraRepository;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import c.n;

import androidx.media3.exoplayer.PlayerMessage;

import e0.e1_2;
import e0.n1_2;
import e0.s0;

import e3.c0_2;
import e3.e0_2;

import androidx.core.graphics.TypefaceCompatUtil;
import androidx.core.provider.FontsContractCompat.FontInfo;
import androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback;
import androidx.emoji2.text.FontRequestEmojiCompatConfig.FontRequestMetadataLoader;
import androidx.emoji2.text.MetadataListReader;

import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import o2.u0_2;

import coroutines.Blocking;

import r9.r_2;


// DispatchRunnable: performs side effect/continuation depending on first field tag
public final class DispatchRunnable implements Runnable {

    /**
     * Fixed at construction; a target whose type does not match its tag's cast fails with
     * ClassCastException only when run executes.
     */
    public final int tag;
    public final Object target;

    public DispatchRunnable(int tag, Object target) {
        this.tag = tag;
        this.target = target;
    }

    /**
     * Fixes the tag at 23; the u0_2 argument is not kept.
     */
    public DispatchRunnable(o2.l_2 listener, u0_2 unused) {
        this.tag = 23;
        this.target = listener;
    }

    /**
     * Fixes the tag at 6 and keeps only the message; the player argument is not stored.
     */
    public DispatchRunnable(androidx.media3.exoplayer.ExoPlayerImplInternal unused, PlayerMessage message) {
        this.tag = 6;
        this.target = message;
    }

    /**
     * Resolves emoji metadata off the lock; finding no callback means nobody waits, so no fetch is
     * made.
     */
    private void loadMetadata() {
        FontRequestMetadataLoader loader = (FontRequestMetadataLoader) target;
        // The lock is held only for this check; the slow font fetch below runs without it, so the
        // callback may be cleared meanwhile and is read again later.
        synchronized (loader.mLock) {
            if (loader.mCallback == null) return;
        }

        try {
            FontInfo result = loader.retrieveFontInfo();
            int code = result.getResultCode();
            if (code == FontsContract.Columns.RESULT_CODE_FONT_UNAVAILABLE) {
                synchronized (loader.mLock) {
                }
            }
            // Any status other than 0 becomes an exception, which the catch below hands to the callback.
            if (code != FontsContract.Columns.RESULT_CODE_OK) {
                throw new RuntimeException("fetchFonts result is not OK. (" + code + ")");
            }
            ad.j_2 loaded;
            try {
                // Each beginSection is matched by an endSection in a finally block, so trace
                // sections stay balanced when building the typeface or reading metadata throws.
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                Trace.beginSection(androidx.tracing.Trace.truncatedTraceSectionLabel("TypefaceCompat.createFromFontInfo"));
                Typeface typeface;
                try {
                    typeface = j1.d_2.a.b(loader.mContext, new FontInfo[] { result }, 0);
                } finally {
                    Trace.endSection();
                }
                // The font file is memory-mapped for the metadata reader; a null buffer or a null
                // typeface becomes a failure reported through onFailed.
                MappedByteBuffer buffer = TypefaceCompatUtil.mmap(loader.mContext, result.getUri());
                if (buffer == null || typeface == null) {
                    throw new RuntimeException("Unable to open file.");
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create");
                    loaded = new ad.j_2(typeface, MetadataListReader.read(buffer));
                } finally {
                    Trace.endSection();
                }
            } finally {
                Trace.endSection();
            }
            // Read again under the lock because the callback may have been cleared while the fetch
            // ran; a null callback drops the result.
            synchronized (loader.mLock) {
                MetadataRepoLoaderCallback cached = loader.mCallback;
                if (cached != null) {
                    cached.onLoaded(loaded);
                }
            }
            // cleanUp() runs on both success and failure.
            loader.cleanUp();
        } catch (Throwable th) {
            // Failures from any step, an exception thrown by onLoaded included, reach this block
            // and go to the current callback, if any.
            synchronized (loader.mLock) {
                MetadataRepoLoaderCallback cached = loader.mCallback;
                if (cached != null) {
                    cached.onFailed(th);
                }
            }
            loader.cleanUp();
        }
    }

    /**
     * Each call takes one off the count; reaching exactly 0 calls onZero(); going below 0 stores an
     * IllegalStateException as the error instead. Once done is set, calls do nothing.
     */
    private void countDown() {
        j3.Countdown latch = (j3.Countdown) target;
        synchronized (latch.lock) {
            if (latch.done) return;
            // Worked example: count 2 becomes 1 and returns; 1 becomes 0 and onZero runs while
            // latch.lock is held; 0 becomes -1 and an error is stored.
            long count = latch.count - 1L;
            latch.count = count;
            if (count > 0L) {
                return;
            }
            if (count >= 0L) {
                latch.onZero();
                return;
            }
            IllegalStateException ex = new IllegalStateException();
            // Java monitors are reentrant, so taking the same lock again here does not block.
            synchronized (latch.lock) {
                latch.error = ex;
            }
        }
    }

    @Override
    public void run() {
        switch (tag) {
            case 0: {
                ProcessCameraProvider g = (ProcessCameraProvider) target;
                // Nothing happens while g.f is null; otherwise g.p() runs first, then cameras are
                // handled under the repository lock.
                if (g.f != null) {
                    g.p();
                    LifecycleCameraRepository repository = (LifecycleCameraRepository) g.g;
                    Set keys = (HashSet) g.i;
                    synchronized (repository.mLock) {
                        // A null key set means every key in the camera map is processed.
                        if (keys == null) keys = repository.mCameraMap.keySet();
                        Iterator it = keys.iterator();
                        while (it.hasNext()) {
                            CameraKey singleKey = (CameraKey) it.next();
                            // Keys in the set but no longer in the map are skipped, so
                            // repository.k never receives a camera for a missing key.
                            if (repository.mCameraMap.containsKey(singleKey)) {
                                repository.k((LifecycleCamera) repository.mCameraMap.get(singleKey));
                            }
                        }
                    }
                }
                return;
            }
            case 1: {
                app.callbacks.PageStore selectorContract = (app.callbacks.PageStore) target;
                // Reports the launch failure through the dispatcher as a
                // GetCredentialUnknownException rather than throwing it.
                selectorContract.dispatcher().deliver(new GetCredentialUnknownException("Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context."));
                return;
            }
            case 2: {
                ProcessLifecycleOwner processOwner = (ProcessLifecycleOwner) target;
                LifecycleRegistry registry = processOwner.k0;
                // Pause is checked before stop so one run can do both: with Y and X both 0,
                // ON_PAUSE sets Z and ON_STOP follows; with Y at 1 and Z false, nothing is
                // dispatched.
                if (processOwner.Y == 0) {
                    processOwner.Z = true;
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }
                if (processOwner.X == 0 && processOwner.Z) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    processOwner.i0 = true;
                }
                return;
            }
            case 3: {
                c.i_2 i = (c.i_2) target;
                Runnable runnable = i.Y;
                if (runnable != null) {
                    runnable.run();
                    // Cleared only after the runnable returns; if it throws, i.Y still holds it.
                    i.Y = null;
                }
                return;
            }
            case 4: {
                n component = (n) target;
                n.c(component);
                return;
            }
            case 5: {
                c0.a_2 source = (c0.a_2) target;
                Blocking.runBlocking(new p_2(source, null, 6));
                return;
            }
            case 6: {
                PlayerMessage owner = (PlayerMessage) target;
                try {
                    // Keeps the checked exception catchable below
                    if (false) throw (ExoPlaybackException) null;
                    synchronized (owner) {
                    }
                    try {
                        // Delivers the message's type and payload to its target on whichever
                        // thread runs this runnable.
                        owner.target.handleMessage(owner.type, owner.payload);
                    } finally {
                        // markAsProcessed(true) runs even when delivery throws.
                        owner.markAsProcessed(true);
                    }
                } catch (ExoPlaybackException error) {
                    // A playback error is logged and then handed to k_2.q; other throwables are
                    // not caught here.
                    w2.l_2.l("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", error);
                    k_2.q(error);
                }
                return;
            }
            case 7: {
                DefaultAnalyticsCollector collector = (DefaultAnalyticsCollector) target;
                // Event 1028 is sent before the listener set is released, so listeners still
                // receive it.
                collector.sendEvent(collector.generateCurrentPlayerMediaPeriodEventTime(), 1028, new d3.c_2(6));
                collector.listeners.release();
                return;
            }
            case 8: {
                Runnable runnable = (Runnable) target;
                // Priority -3 is set on the current thread before the task runs and stays in
                // effect afterwards; on Android, lower values mean higher priority.
                android.os.Process.setThreadPriority(-3);
                runnable.run();
                return;
            }
            case 9: {
                s0 s = (s0) target;
                // C0 is cleared before f is called, so a pending mode is applied at most once by
                // this path.
                synchronized (s.B0) {
                    s.D0 = null;
                    e1_2 nextMode = s.C0;
                    if (nextMode != null) {
                        s.C0 = null;
                        s.f(nextMode);
                    }
                }
                return;
            }
            case 10: {
                n1_2 controller = (n1_2) target;
                controller.q();
                return;
            }
            case 11: {
                c0_2 c0 = (c0_2) target;
                long ms = c0.h0;
                // Only values of 300000 or more act: 300000 sets T1 and resets h0 to 0, while
                // 299999 leaves both unchanged.
                if (ms >= 300000L) {
                    ((e0_2) c0.r.Y).T1 = true;
                    c0.h0 = 0L;
                }
                return;
            }
            case 12: {
                fa.SerialScheduler scheduler = (fa.SerialScheduler) target;
                ArrayList<ga.QueuedTask> queue = scheduler.tasks;
                // Tasks run in insertion order; each is removed only after run returns, so a task
                // that throws stays at the head.
                while (!queue.isEmpty()) {
                    // Draining stops once stopMarker is set, and the unfinished task stays at the
                    // head of the queue.
                    if (scheduler.stopMarker != null) return;
                    ga.QueuedTask task = queue.get(0);
                    task.runnable.run();
                    queue.remove(0);
                }
                return;
            }
            case 13: {
                a3.c_2 owner = (a3.c_2) target;
                owner.r();
                return;
            }
            case 14: {
                io.flutter.plugin.platform.j_2 controller = (io.flutter.plugin.platform.j_2) target;
                controller.c(false);
                return;
            }
            case 15: {
                ((j0.e_2) target).c();
                return;
            }
            case 16: {
                loadMetadata();
                return;
            }
            case 17: {
                countDown();
                return;
            }
            case 18: {
                ((cb.n) target).b();
                return;
            }
            case 19: {
                ad.j_2 outer = (ad.j_2) target;
                kb.i_2 inner = new kb.i_2(8, outer);
                ((o6.f_2) outer.j0).s(inner);
                return;
            }
            case 20: {
                n9.a_2 handler = (n9.a_2) target;
                handler.b();
                return;
            }
            case 21: {
                na.m_2 scannerTarget = (na.m_2) target;
                scannerTarget.m = false;
                return;
            }
            case 22: {
                View v = (View) target;
                // The view's own context supplies the input method service; the keyboard is
                // requested with no flags.
                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(v, 0);
                return;
            }
            case 23: {
                o2.l_2 listener = (o2.l_2) target;
                listener.a(null);
                return;
            }
            case 24: {
                app.telemetry.NativeCrashCollector collector = (app.telemetry.NativeCrashCollector) target;
                collector.recordClockOffset();
                return;
            }
            case 25: {
                r9.d_2 info = (r9.d_2) target;
                // Stays null when the service is missing, is not a TelephonyManager, or gives a
                // null or empty name, and that null is then stored in info.f.
                String operatorName = null;
                try {
                    Context context = info.a;
                    Object system = context.getSystemService(Context.TELEPHONY_SERVICE);
                    TelephonyManager telephonyManager = (system instanceof TelephonyManager) ? (TelephonyManager) system : null;
                    if (telephonyManager != null) {
                        String value = telephonyManager.getNetworkOperatorName();
                        if (value != null && (value.length() != 0)) {
                            operatorName = value;
                        }
                    }
                    // If anything above throws, this assignment is skipped and info.f keeps its
                    // old value.
                    info.f = operatorName;
                } catch (Throwable ignored) {
                }
                // Runs after success or failure, so info.g is cleared on every path.
                info.g.set(false);
                return;
            }
            case 26: {
                r_2 registrar = (r_2) target;
                r9.x_2 bridge = registrar.X;
                oc.n obs = new oc.n(2, registrar);
                r9.a_2 messaging = (r9.a_2) bridge;
                try {
                    // The class named by messaging.b must load; if loading throws, a line is
                    // logged and the observer is never registered.
                    Class.forName(messaging.b);
                } catch (Throwable th) {
                    messaging.a.logger.log("Firebase Messaging not found on the classpath, skipping push token registration.");
                    return;
                }
                messaging.a(obs);
                return;
            }
            case 27: {
                s3.n n = (s3.n) target;
                n.m--;
                return;
            }
            case 28: {
                ta.SerialExecutor dispatcher = (ta.SerialExecutor) target;
                Executor executor = dispatcher.executor;
                ConcurrentLinkedQueue taskQueue = dispatcher.queue;
                AtomicBoolean busy = dispatcher.running;
        
                // Only one runnable drains at a time: one that loses the compareAndSet returns at
                // once, leaving its task queued for the winner.
                if (busy.compareAndSet(false, true)) {
                    try {
                        // Each pass runs at most one task, so a long queue is spread over separate
                        // executor submissions.
                        Runnable task = (Runnable) taskQueue.poll();
                        if (task != null) {
                            task.run();
                        }
                    } finally {
                        busy.set(false);
                        // Checked after running is cleared, so a task queued while this one ran is
                        // picked up by a fresh submission.
                        if (!taskQueue.isEmpty()) {
                            executor.execute(new DispatchRunnable(28, dispatcher));
                        }
                    }
                }
                return;
            }
            // Every tag outside 0 to 28 closes the target.
            default: {
    			((u0.m_2) target).close();
            }
        }
    }
}

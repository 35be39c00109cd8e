/*
 * On Android 12 (API 31) and above, start schedules native-crash work only once per process. It
 * runs only in the app's main process, for an unlocked user, and when remote config enables both
 * crash reporting and native crash capture. start submits a DispatchTask to a private executor and
 * registers a TIME_SET receiver that queues further tasks on that same executor. recordClockOffset
 * stores, per pid, the exporter clock minus system time. reportNativeCrashes turns native-crash
 * exit records newer than a stored timestamp into exception events, dated with those offsets. stop
 * undoes start and clears the static SCHEDULED flag.
 */
package app.telemetry;

import android.app.ActivityManager;
import android.app.Application;
import android.app.ApplicationExitInfo;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.UserManager;

import app.cache.SortComparator;
import app.common.StaticHelpers;
import app.scanner.DispatchTask;
import app.util.CloseHelper;
import app.util.TombstoneParser;

import executors.ExecutorFactory;

import functions.Supplier;

import runtime.Checks;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import process.SessionRegistrar;

import events.EventSink;
import events.EventType;
import events.Lifecycle;

import tuples.ClockOffset;

import tombstone.TombstoneStore;

import collections.ArrayUtil;
import collections.CollectionsUtil;
import collections.Empty;

import telemetry.ExporterConfig;

import remote.RemoteConfig;

public final class NativeCrashCollector implements Lifecycle {
    /**
     * Static, so it is shared by every instance in the process. compareAndSet in start lets only
     * one collector be scheduled at a time.
     */
    public static final AtomicBoolean SCHEDULED = new AtomicBoolean(false);
    public final Context context;
    public final ExporterConfig config;
    public final Supplier currentTimeSupplier;
    public ExecutorService executor;
    public final ExecutorFactory executorFactory;
    /**
     * Volatile, so a stop on another thread sees a start made elsewhere.
     */
    public volatile boolean started;
    public EventSink scope;
    public ClockChangeReceiver timeChangeReceiver;

    public NativeCrashCollector(Context context, ExporterConfig exporterConfig) {
        ExecutorFactory executorFactory = new ExecutorFactory(13);
        // The supplier is System.currentTimeMillis, so a recorded offset means exporter clock
        // minus system clock.
        CurrentTimeMillisMethod currentTimeMillisMethod = CurrentTimeMillisMethod.INSTANCE;
        this.context = context;
        this.config = exporterConfig;
        this.executorFactory = executorFactory;
        this.currentTimeSupplier = currentTimeMillisMethod;
    }

    @Override // events.Lifecycle
    public final void start(EventSink eventSink) {
        eventSink.getClass();
        // The sink is saved before any early return, so setEnabled(true) can call start again with
        // it later.
        this.scope = eventSink;
        if (Build.VERSION.SDK_INT < 31) {
            return;
        }
        RemoteConfig remoteConfig = this.config.remoteConfig;
        if (remoteConfig == null || !remoteConfig.crashReportingEnabled || !remoteConfig.settings.nativeCrash.enabled) {
            return;
        }
        String processName = this.context.getApplicationInfo().processName;
        if (processName == null) {
            processName = this.context.getPackageName();
        }
        if (!Checks.areEqual(Application.getProcessName(), processName)) {
            return;
        }
        Object systemService = this.context.getSystemService("user");
        // Returns only when a UserManager exists and reports the user as locked. A missing
        // UserManager does not block start.
        if (!((systemService instanceof UserManager ? (UserManager) systemService : null) == null || ((UserManager) systemService).isUserUnlocked())) {
            return;
        }
        // A second start while already scheduled, for example from setEnabled, returns here and
        // changes nothing.
        if (!SCHEDULED.compareAndSet(false, true)) {
            return;
        }
        this.started = true;
        try {
            ExecutorService executorService = (ExecutorService) this.executorFactory.create();
            this.executor = executorService;
            executorService.submit(new DispatchTask(9, this, eventSink));
            ClockChangeReceiver clockChangeReceiver = new ClockChangeReceiver(executorService, this);
            IntentFilter intentFilter = new IntentFilter("android.intent.action.TIME_SET");
            try {
                int i = Build.VERSION.SDK_INT;
                Context context = this.context;
                if (i >= 33) {
                    // From API 33 the receiver is registered with RECEIVER_NOT_EXPORTED, so other
                    // apps cannot send it broadcasts.
                    context.registerReceiver(clockChangeReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
                } else {
                    context.registerReceiver(clockChangeReceiver, intentFilter);
                }
                this.timeChangeReceiver = clockChangeReceiver;
            } catch (Throwable th) {
                // A registration failure is only logged and start still counts as done.
                // timeChangeReceiver stays null, so stop skips unregistering.
                StaticHelpers.logErrorMessage("Registering the time change receiver failed: ", th, '.', this.config.logger);
            }
        } catch (Throwable th2) {
            // Rolls back both flags so a later start can try again.
            StaticHelpers.logErrorMessage("Native crash scan could not be scheduled: ", th2, '.', this.config.logger);
            this.started = false;
            SCHEDULED.set(false);
        }
    }

    @Override // events.Lifecycle
    public final void setEnabled(boolean enabled) {
        // setEnabled(false) does nothing here. With true, it stops when config disables capture,
        // otherwise it restarts with the saved sink, and that restart returns early while
        // SCHEDULED is set.
        if (enabled) {
            RemoteConfig remoteConfig = this.config.remoteConfig;
            if (remoteConfig == null || !remoteConfig.crashReportingEnabled || !remoteConfig.settings.nativeCrash.enabled) {
                stop();
                return;
            }
            EventSink eventSink = this.scope;
            if (eventSink != null) {
                start(eventSink);
            }
        }
    }

    @Override // events.Lifecycle
    public final void stop() {
        // A collector that never started, or already stopped, leaves the shared SCHEDULED flag
        // untouched.
        if (!this.started) {
            return;
        }
        ClockChangeReceiver clockChangeReceiver = this.timeChangeReceiver;
        if (clockChangeReceiver != null) {
            try {
                this.context.unregisterReceiver(clockChangeReceiver);
            } catch (Throwable th) {
                StaticHelpers.logErrorMessage("Unregistering the time change receiver failed: ", th, '.', this.config.logger);
            }
        }
        this.timeChangeReceiver = null;
        ExecutorService executorService = this.executor;
        if (executorService != null) {
            // shutdownNow interrupts running tasks; reportNativeCrashes checks the interrupt flag
            // between records. stop then waits at most one second, restoring the interrupt flag if
            // that wait is interrupted.
            executorService.shutdownNow();
        }
        try {
            ExecutorService executorService2 = this.executor;
            if (executorService2 != null) {
                executorService2.awaitTermination(1L, TimeUnit.SECONDS);
            }
        } catch (InterruptedException unused) {
            Thread.currentThread().interrupt();
        }
        this.started = false;
        SCHEDULED.set(false);
    }

    public final void recordClockOffset() {
        ExporterConfig exporterConfig = this.config;
        try {
            // Example: an exporter clock of 1000500 and a system time of 1000000 store an offset
            // of 500 for this process's pid. Failures are logged, never thrown.
            new TombstoneStore(this.context).write(exporterConfig.clock.nowMillis() - ((Number) this.currentTimeSupplier.get()).longValue(), android.os.Process.myPid());
        } catch (Throwable th) {
            StaticHelpers.logErrorMessage("Recording the clock offset failed: ", th, '.', exporterConfig.logger);
        }
    }

    /**
     * fallbackOffsetMillis is used when no clock offset was recorded for a crashed process's
     * pid.
     */
    public final void reportNativeCrashes(EventSink eventSink, TombstoneStore tombstoneStore, long fallbackOffsetMillis) {
        Context context = this.context;
        context.getClass();
        Object systemService = context.getSystemService("activity");
        // Any service that is not an ActivityManager is treated as absent, and the method returns
        // without reading anything.
        if (!(systemService instanceof ActivityManager)) {
            systemService = null;
        }
        ActivityManager activityManager = (ActivityManager) systemService;
        if (activityManager == null) {
            return;
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences("posthog-native-crash", Context.MODE_PRIVATE);
        // A missing value reads as 0, so the first run considers every native-crash record.
        long lastCapturedTimestamp = sharedPreferences.getLong("lastCapturedTimestamp", 0L);
        Iterable exitInfos = SessionRegistrar.getExitInfos$default(activityManager, context.getPackageName());
        exitInfos.getClass();
        ArrayList arrayList = new ArrayList();
        for (Object next : exitInfos) {
            ApplicationExitInfo applicationExitInfo2 = (ApplicationExitInfo) next;
            // Keeps only native crashes strictly newer than the stored timestamp. A record exactly
            // at that timestamp counts as already handled.
            if (applicationExitInfo2.getReason() == ApplicationExitInfo.REASON_CRASH_NATIVE && applicationExitInfo2.getTimestamp() > lastCapturedTimestamp) {
                arrayList.add(next);
            }
        }
        // The check further down compares each record with the next one in this order, so the
        // order decides which timestamp is stored as progress.
        List sortedWith = CollectionsUtil.sortedWith(arrayList, new SortComparator(2));
        if (sortedWith.isEmpty()) {
            return;
        }
        ApplicationInfo applicationInfo2 = context.getApplicationInfo();
        // The native library, APK and data directories, plus any split APK paths, build the
        // TombstoneStore used for normalize. Clock offsets still come from the tombstoneStore
        // parameter.
        ArrayList listOf = ArrayUtil.listOf(new String[]{applicationInfo2.nativeLibraryDir, applicationInfo2.sourceDir, applicationInfo2.dataDir});
        String[] splitSourceDirs = applicationInfo2.splitSourceDirs;
        ArrayList plus = CollectionsUtil.plus(listOf, splitSourceDirs != null ? ArrayUtil.asList(splitSourceDirs) : Empty.INSTANCE);
        TombstoneStore tombstoneStore2 = new TombstoneStore(plus);
        Iterator it = sortedWith.iterator();
        // i is the index of the current record and i3 the index of the next one, used to look
        // ahead.
        int i = 0;
        int capturedCount = 0;
        while (it.hasNext()) {
            int i3 = i + 1;
            ApplicationExitInfo applicationExitInfo3 = (ApplicationExitInfo) it.next();
            // An interrupt, such as from stop's shutdownNow, ends the scan before this record's
            // progress is stored, so the record is read again next time.
            if (Thread.currentThread().isInterrupted()) {
                return;
            }
            byte[] byteArray = null;
            try {
                InputStream traceInputStream = applicationExitInfo3.getTraceInputStream();
                // A record without a trace stream keeps byteArray null, so it is skipped but its
                // timestamp still advances.
                if (traceInputStream != null) {
                    try {
                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        byte[] buffer = new byte[16384];
                        int total = 0;
                        while (true) {
                            int read = traceInputStream.read(buffer);
                            if (read == -1) {
                                byteArray = stream.toByteArray();
                                break;
                            }
                            total += read;
                            // Tombstones above 16 MiB are not captured.
                            if (total > 16777216) {
                                this.config.logger.log("Skipping a tombstone larger than 16777216 bytes.");
                                // Breaking here leaves byteArray null. For example, a running
                                // total of 16777217 bytes skips the record while still advancing
                                // the stored timestamp.
                                break;
                            }
                            stream.write(buffer, 0, read);
                        }
                    } catch (Throwable th) {
                        // Closes the stream, then rethrows to the outer catch. That catch returns
                        // without storing progress for this record.
                        CloseHelper.closeFinally(traceInputStream, th);
                        throw th;
                    }
                    traceInputStream.close();
                }
            } catch (Throwable th) {
                StaticHelpers.logErrorMessage("Reading a tombstone failed, retrying on the next launch: ", th, '.', this.config.logger);
                return;
            }
            LinkedHashMap normalize;
            try {
                normalize = byteArray != null ? tombstoneStore2.normalize(TombstoneParser.parse(byteArray)) : null;
            } catch (Throwable th) {
                // Unlike a read failure, a parse failure only skips the record, and its timestamp
                // is still stored below.
                StaticHelpers.logErrorMessage("Skipping a tombstone that could not be parsed: ", th, '.', this.config.logger);
                normalize = null;
            }
            if (normalize != null) {
                String eventName = EventType.EXCEPTION.eventName();
                long timestamp = applicationExitInfo3.getTimestamp();
                int pid = applicationExitInfo3.getPid();
                // Use the latest clock offset recorded for this process, else the given default.
                List offsets = tombstoneStore.readClockOffsets();
                // Walks the offsets from the end, so the latest entry for the pid wins. For pid
                // 100 and entries (100,5), (200,7), (100,9), the offset is 9. The offsets are read
                // again for each record.
                ListIterator listIterator = offsets.listIterator(offsets.size());
                Object previous;
                do {
                    if (!listIterator.hasPrevious()) {
                        previous = null;
                        break;
                    }
                    previous = listIterator.previous();
                } while (((Number) ((ClockOffset) previous).first).intValue() != pid);
                ClockOffset clockOffset = (ClockOffset) previous;
                Long offset = clockOffset != null ? (Long) clockOffset.second : null;
                long offsetMillis = offset != null ? offset.longValue() : fallbackOffsetMillis;
                // The event date is the exit timestamp plus the offset. For example, 2000 + 500
                // gives 2500 ms.
                EventSink.capture$default(eventSink, eventName, null, normalize, null, null, new Date(timestamp + offsetMillis), 58);
                capturedCount++;
            }
            // Advance the stored timestamp only after the last record sharing this timestamp.
            if (i == sortedWith.size() - 1 || ((ApplicationExitInfo) sortedWith.get(i3)).getTimestamp() != applicationExitInfo3.getTimestamp()) {
                // commit writes synchronously, so progress is on disk before the next record. For
                // timestamps 10, 20, 20, the stored value becomes 10, stays 10 after the second
                // record, then becomes 20.
                sharedPreferences.edit().putLong("lastCapturedTimestamp", applicationExitInfo3.getTimestamp()).commit();
            }
            i = i3;
        }
        // The skipped count is every sorted record not captured: records without a stream,
        // oversized ones and unparseable ones. This line is reached only when the loop finishes.
        this.config.logger.log("Captured " + capturedCount + " native crash record(s) from previous runs (" + (sortedWith.size() - capturedCount) + " record(s) skipped without a readable tombstone).");
    }
}

package app.telemetry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Intent;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivityManager.ApplicationExitInfoBuilder;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

import events.EventSink;
import telemetry.ExporterConfig;
import tombstone.TombstoneStore;
import tuples.ClockOffset;

/**
 * Builds protobuf-encoded tombstones by hand and feeds them to the collector through shadowed
 * ApplicationExitInfo records.
 */
@RunWith(RobolectricTestRunner.class)
public class NativeCrashCollectorTest {
    /**
     * Varint field: the tag is the field number shifted left by 3, with wire type 0.
     */
    private static void field(ByteArrayOutputStream out, int field, long value) {
        varint(out, field << 3);
        varint(out, value);
    }

    /**
     * Length-delimited field: wire type 2, then the byte count as a varint, then the bytes.
     */
    private static void field(ByteArrayOutputStream out, int field, byte[] bytes) {
        varint(out, field << 3 | 2);
        varint(out, bytes.length);
        out.write(bytes, 0, bytes.length);
    }

    /**
     * Seven bits per byte, low bits first, with the high bit set on every byte but the last, so
     * 300 becomes 0xAC 0x02. The unsigned shift lets a negative value end after ten bytes.
     */
    private static void varint(ByteArrayOutputStream out, long v) {
        for (; (v & ~0x7fL) != 0; v >>>= 7) out.write((int) (v & 0x7f) | 0x80);
        out.write((int) v);
    }

    private static byte[] frame(long relPc, long pc, String function, String file) {
        ByteArrayOutputStream f = new ByteArrayOutputStream();
        field(f, 1, relPc);
        field(f, 2, pc);
        if (function != null) {
            field(f, 4, function.getBytes());
            // With pc 0x7010 and this 4, the expected symbol_addr is 0x700c.
            field(f, 5, 4);
        }
        field(f, 6, file.getBytes());
        // The expected debug_id reverses the first 4, 2 and 2 bytes of this build id, so 01020304
        // becomes 04030201.
        field(f, 8, "0102030405060708090a0b0c0d0e0f10".getBytes());
        return f.toByteArray();
    }

    /**
     * Frames go into the thread message as repeated field 4. The entry then holds the id as field
     * 1 and the thread message as field 2.
     */
    private static byte[] thread(int id, byte[]... frames) {
        ByteArrayOutputStream t = new ByteArrayOutputStream();
        for (byte[] fr : frames) field(t, 4, fr);
        ByteArrayOutputStream entry = new ByteArrayOutputStream();
        field(entry, 1, id);
        field(entry, 2, t.toByteArray());
        return entry.toByteArray();
    }

    private static byte[] tombstone(String lib) {
        ByteArrayOutputStream signal = new ByteArrayOutputStream();
        field(signal, 2, "SIGSEGV".getBytes());
        field(signal, 4, "SEGV_MAPERR".getBytes());
        field(signal, 8, 1);
        field(signal, 9, 0xdead);
        ByteArrayOutputStream t = new ByteArrayOutputStream();
        field(t, 1, 1);
        // Must equal the id of the second thread. Only that thread's frames are expected in the
        // report, never those of thread 7.
        field(t, 6, 4242);
        field(t, 10, signal.toByteArray());
        field(t, 16, thread(7, frame(0, 0x50, "other", "/x.so")));
        // The crashing frame is listed first here but expected last, so libc is frame 0 in the
        // report.
        field(t, 16, thread(4242, frame(0x10, 0x7010, "crash", lib), frame(0x20, 0x9020, null, "/system/lib64/libc.so")));
        return t.toByteArray();
    }

    /**
     * Reason 5 is ApplicationExitInfo.REASON_CRASH_NATIVE and 2 is REASON_SIGNALED.
     */
    private static void exit(ActivityManager am, int reason, int pid, long timestamp, byte[] trace) {
        shadowOf(am).addApplicationExitInfo(ApplicationExitInfoBuilder.newBuilder().setReason(reason).setPid(pid)
                .setTimestamp(timestamp).setTraceInputStream(trace == null ? null : new ByteArrayInputStream(trace)).build());
    }

    private static ExporterConfig config(List<String> log, boolean enabled) {
        ExporterConfig config = new ExporterConfig("https", "/", log::add);
        config.remoteConfig = new remote.RemoteConfig();
        config.remoteConfig.crashReportingEnabled = enabled;
        config.remoteConfig.settings.nativeCrash.enabled = true;
        return config;
    }

    @Test
    public void reportsNativeCrashesOfEarlierRuns() throws Exception {
        // Resets the static flag, which other tests in the same JVM may have left set.
        NativeCrashCollector.SCHEDULED.set(false);
        Application app = RuntimeEnvironment.getApplication();
        ShadowApplication.setProcessName(app.getPackageName());
        ActivityManager am = (ActivityManager) app.getSystemService("activity");
        String lib = app.getApplicationInfo().dataDir + "/lib/libapp.so";
        exit(am, 5, 100, 1000, tombstone(lib));
        // Opens a length-delimited field but holds none of its five bytes, so parsing fails with
        // an IOException.
        exit(am, 5, 101, 2000, new byte[]{(byte) 0x0a, 5});
        // Not a native crash, so it is not captured and does not move the stored timestamp past
        // 2000.
        exit(am, 2, 102, 3000, tombstone(lib));
        new TombstoneStore(app).write(20, 100);
        // Both offsets use 100. The expected time of 970 is 1000 + (-30), so the later write is
        // the one applied.
        new TombstoneStore(app).write(-30, 100);
        List<String> log = new ArrayList<>();
        EventSink sink = new EventSink();

        NativeCrashCollector off = new NativeCrashCollector(app, config(log, false));
        off.start(sink);
        // With crash reporting disabled, no executor is created.
        assertNull(off.executor);

        NativeCrashCollector collector = new NativeCrashCollector(app, config(log, true));
        collector.start(sink);
        // Queues an empty task behind the startup scan, so waiting on it waits for the scan.
        collector.executor.submit(() -> { }).get();
        assertEquals(1, sink.captured.size());
        Object[] event = sink.captured.get(0);
        assertEquals("$exception", event[0]);
        assertEquals(new Date(970), event[5]);
        Map props = (Map) event[2];
        assertEquals("fatal", props.get("$exception_level"));
        Map exception = (Map) ((List) props.get("$exception_list")).get(0);
        assertEquals("SIGSEGV", exception.get("type"));
        assertEquals("SEGV_MAPERR at 0xdead", exception.get("value"));
        assertEquals(4242, exception.get("thread_id"));
        List<Map> frames = (List) ((Map) exception.get("stacktrace")).get("frames");
        assertEquals("/system/lib64/libc.so", frames.get(0).get("module"));
        assertEquals(false, frames.get(0).get("in_app"));
        assertEquals("crash", frames.get(1).get("function"));
        assertEquals("0x7010", frames.get(1).get("instruction_addr"));
        assertEquals("0x700c", frames.get(1).get("symbol_addr"));
        assertEquals(true, frames.get(1).get("in_app"));
        assertEquals("04030201-0605-0807-090a-0b0c0d0e0f10", ((Map) ((List) props.get("$debug_images")).get(0)).get("debug_id"));
        // The unparsable record is skipped but still advances the stored timestamp.
        assertEquals(2000, app.getSharedPreferences("posthog-native-crash", 0).getLong("lastCapturedTimestamp", 0));
        assertTrue(log.contains("Captured 1 native crash record(s) from previous runs (1 record(s) skipped without a readable tombstone)."));
        // The skip is logged before the summary line.
        assertTrue(log.get(0).startsWith("Skipping a tombstone that could not be parsed: java.io.IOException"));
        // After the scan this run's offset is stored.
        List offsets = new TombstoneStore(app).readClockOffsets();
        assertEquals(android.os.Process.myPid(), ((ClockOffset) offsets.get(offsets.size() - 1)).first);
        collector.stop();
    }

    @Test
    public void recordsClockOffsetOnTimeSet() throws Exception {
        NativeCrashCollector.SCHEDULED.set(false);
        Application app = RuntimeEnvironment.getApplication();
        ShadowApplication.setProcessName(app.getPackageName());
        List<String> log = new ArrayList<>();
        ExporterConfig config = config(log, true);
        config.clock = new common.Clock() {
            @Override
            public long now() {
                return System.currentTimeMillis() + 500;
            }
        };
        NativeCrashCollector collector = new NativeCrashCollector(app, config);
        collector.start(new EventSink());
        collector.executor.submit(() -> { }).get();
        // Drops the offset written at startup, so only the one from TIME_SET is counted.
        app.getSharedPreferences("posthog-native-crash", 0).edit().clear().commit();
        app.sendBroadcast(new Intent("android.intent.action.TIME_SET"));
        // Delivers the broadcast on the main looper. The next line then waits for any queued
        // executor work.
        ShadowLooper.idleMainLooper();
        collector.executor.submit(() -> { }).get();
        List offsets = new TombstoneStore(app).readClockOffsets();
        assertEquals(1, offsets.size());
        long offset = (Long) ((ClockOffset) offsets.get(0)).second;
        // The clock runs 500 ms ahead. The lower bound leaves 100 ms for time passing between the
        // two reads.
        assertTrue(offset > 400 && offset <= 500);
        collector.stop();
        // Succeeds only if stop() left the flag false.
        assertTrue(NativeCrashCollector.SCHEDULED.compareAndSet(false, false));
        // Kind 1 runs the Play services watcher's callback on a change of that package only.
        playservices.GmsWatcher watcher = new playservices.GmsWatcher();
        watcher.target = () -> log.add("gms");
        new ClockChangeReceiver(watcher).onReceive(app, new Intent().setData(android.net.Uri.parse("package:com.example")));
        new ClockChangeReceiver(watcher).onReceive(app, new Intent().setData(android.net.Uri.parse("package:com.google.android.gms")));
        // The config logger writes to this same list, so the exact match also shows nothing else
        // was logged.
        assertEquals(List.of("gms"), log);
    }
}

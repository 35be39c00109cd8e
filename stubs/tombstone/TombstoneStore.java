// Stand-in for PostHog's native-crash clock offset store and tombstone-to-event coercer; does the real work.
package tombstone;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import app.util.TombstoneParser;

import tuples.ClockOffset;

public final class TombstoneStore {
    public final SharedPreferences prefs;
    public final List<String> inAppPrefixes;

    /** Offset store: per-pid clock offsets, kept in the native crash preferences. */
    public TombstoneStore(Context context) {
        this.prefs = context.getSharedPreferences("posthog-native-crash", 0);
        this.inAppPrefixes = null;
    }

    /** Normaliser: frames whose file starts with one of these paths are the app's own. */
    public TombstoneStore(List<String> inAppPrefixes) {
        this.prefs = null;
        this.inAppPrefixes = inAppPrefixes;
    }

    /** Oldest first. */
    public List readClockOffsets() {
        ArrayList list = new ArrayList();
        String stored = prefs.getString("clockOffsets", "");
        for (String entry : stored.split(",")) {
            int colon = entry.indexOf(':');
            if (colon <= 0) continue;
            try {
                list.add(new ClockOffset(Integer.valueOf(entry.substring(0, colon)), Long.valueOf(entry.substring(colon + 1))));
            } catch (NumberFormatException e) {
                // a damaged entry is dropped
            }
        }
        return list;
    }

    /** Replaces an older entry of the same pid and keeps the newest 16. */
    public void write(long offsetMs, int pid) {
        List offsets = readClockOffsets();
        offsets.removeIf(o -> ((Integer) ((ClockOffset) o).first) == pid);
        offsets.add(new ClockOffset(pid, offsetMs));
        StringBuilder sb = new StringBuilder();
        for (Object o : offsets.subList(Math.max(0, offsets.size() - 16), offsets.size())) {
            if (sb.length() > 0) sb.append(',');
            sb.append(((ClockOffset) o).first).append(':').append(((ClockOffset) o).second);
        }
        prefs.edit().putString("clockOffsets", sb.toString()).commit();
    }

    /** The tombstone as $exception event properties. */
    public LinkedHashMap normalize(TombstoneParser.Tombstone t) {
        String signal = t.signalName != null && !t.signalName.isEmpty() ? t.signalName : null;
        String value;
        if (t.abortMessage != null && !t.abortMessage.isEmpty()) {
            value = t.abortMessage;
        } else if (t.codeName != null && !t.codeName.isEmpty()) {
            value = t.hasFaultAddress ? t.codeName + " at 0x" + Long.toHexString(t.faultAddress) : t.codeName;
        } else {
            value = "Native crash";
        }
        ArrayList frames = new ArrayList();
        LinkedHashMap<String, LinkedHashMap> images = new LinkedHashMap<>();
        for (int i = t.frames.size() - 1; i >= 0; i--) {
            TombstoneParser.Frame f = t.frames.get(i);
            LinkedHashMap frame = new LinkedHashMap();
            frame.put("platform", "native");
            frame.put("instruction_addr", hex(f.pc));
            frame.put("image_addr", hex(f.pc - f.relPc));
            boolean inApp = false;
            if (f.fileName != null) {
                for (String prefix : inAppPrefixes) inApp |= f.fileName.startsWith(prefix);
                frame.put("module", f.fileName);
            }
            frame.put("in_app", inApp);
            if (f.functionName != null && !f.functionName.isEmpty()) {
                frame.put("function", f.functionName);
                frame.put("symbol_addr", hex(f.pc - f.functionOffset));
            }
            frames.add(frame);
            if (f.fileName != null && f.buildId != null && !f.buildId.isEmpty() && !images.containsKey(f.fileName)) {
                LinkedHashMap image = new LinkedHashMap();
                image.put("type", "elf");
                image.put("code_file", f.fileName);
                image.put("code_id", f.buildId);
                image.put("debug_id", debugId(f.buildId));
                image.put("image_addr", hex(f.pc - f.relPc));
                images.put(f.fileName, image);
            }
        }
        LinkedHashMap mechanism = new LinkedHashMap();
        mechanism.put("handled", false);
        mechanism.put("synthetic", false);
        mechanism.put("type", "signal");
        LinkedHashMap stacktrace = new LinkedHashMap();
        stacktrace.put("type", "raw");
        stacktrace.put("frames", frames);
        LinkedHashMap exception = new LinkedHashMap();
        exception.put("type", signal != null ? signal : "NativeCrash");
        exception.put("value", value);
        exception.put("mechanism", mechanism);
        exception.put("thread_id", t.tid);
        exception.put("stacktrace", stacktrace);
        ArrayList list = new ArrayList();
        list.add(exception);
        LinkedHashMap props = new LinkedHashMap();
        props.put("$exception_list", list);
        props.put("$exception_level", "fatal");
        props.put("$debug_images", new ArrayList(images.values()));
        return props;
    }

    private static String hex(long v) {
        return "0x" + Long.toHexString(v);
    }

    /** ELF build id as a debug id: its first 16 bytes as a GUID (first three fields little-endian). */
    private static String debugId(String buildId) {
        String b = (buildId + "00000000000000000000000000000000").substring(0, 32);
        String s = b.substring(6, 8) + b.substring(4, 6) + b.substring(2, 4) + b.substring(0, 2) + "-"
                + b.substring(10, 12) + b.substring(8, 10) + "-" + b.substring(14, 16) + b.substring(12, 14) + "-"
                + b.substring(16, 20) + "-" + b.substring(20, 32);
        return s.toLowerCase();
    }
}

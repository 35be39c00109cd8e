package app.cache;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The app's preferences store (shared_preferences on DataStore): a key -> value map of Boolean,
 * Long, Double and String values, kept in one file. Each update is applied to the current
 * snapshot as one step and written to the file before it becomes visible.
 */
public final class PageStore {
    public final File file;
    public androidx.datastore.preferences.core.Preferences snapshot;
    public final f2.g_2<androidx.datastore.preferences.core.Preferences> Y = new f2.g_2<>(() -> snapshot);

    public PageStore(File file) {
        this.file = file;
        Map<String, Object> map = new LinkedHashMap<>();
        if (file.exists()) {
            try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
                // Layout is a count, then for each entry a key, a type char and a value. The chars
                // b, l, d and s must match write().
                for (int n = in.readInt(); n > 0; n--) {
                    String key = in.readUTF();
                    char type = in.readChar();
                    map.put(key, type == 'b' ? in.readBoolean() : type == 'l' ? in.readLong()
                            : type == 'd' ? in.readDouble() : (Object) in.readUTF());
                }
            } catch (IOException e) {
                // A corrupt or truncated file fails construction instead of starting empty.
                throw new IllegalStateException("Unable to read " + file, e);
            }
        }
        snapshot = new androidx.datastore.preferences.core.Preferences(map);
    }

    /**
     * Synchronized, so concurrent updates apply one after another, each to the previous result.
     */
    public synchronized Object update(i2.c_2 edit, kotlin.coroutines.Continuation<? super Object> continuation) throws IOException {
        androidx.datastore.preferences.core.Preferences next = edit.apply(snapshot);
        // An unchanged result skips the write. The snapshot changes only after the write succeeds,
        // so a failed write leaves the old state visible.
        if (!next.equals(snapshot)) {
            write(next);
            snapshot = next;
        }
        return next;
    }

    void write(androidx.datastore.preferences.core.Preferences next) throws IOException {
        file.getParentFile().mkdirs();
        // Written to a sibling temp file and then renamed over the real one, so readers never see
        // a half-written file.
        File tmp = new File(file.getPath() + ".tmp");
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(tmp))) {
            out.writeInt(next.map.size());
            for (Map.Entry<String, Object> e : next.map.entrySet()) {
                Object v = e.getValue();
                // writeUTF limits each key and string to 65535 encoded bytes.
                out.writeUTF(e.getKey());
                if (v instanceof Boolean) {
                    out.writeChar('b');
                    out.writeBoolean((Boolean) v);
                } else if (v instanceof Long || v instanceof Integer) {
                    out.writeChar('l');
                    out.writeLong(((Number) v).longValue());
                } else if (v instanceof Double) {
                    out.writeChar('d');
                    out.writeDouble((Double) v);
                } else {
                    out.writeChar('s');
                    out.writeUTF((String) v);
                }
            }
        }
        if (!tmp.renameTo(file)) {
            throw new IOException("Unable to rename " + tmp + " to " + file);
        }
    }
}

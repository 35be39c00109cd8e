package app.util;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the parts of an Android tombstone (debuggerd's protobuf record of a native crash) that a
 * crash report needs: the crashing thread, the signal, the abort message and that thread's
 * backtrace. A malformed record throws IOException.
 */
public final class TombstoneParser {
    /** One parsed tombstone. */
    public static final class Tombstone {
        public int arch;
        public int tid;
        public String signalName;
        public String codeName;
        public boolean hasFaultAddress;
        public long faultAddress;
        public String abortMessage;
        public List<Frame> frames = new ArrayList<>();
    }

    /** One backtrace frame. */
    public static final class Frame {
        public long relPc;
        public long pc;
        public String functionName;
        public long functionOffset;
        public String fileName;
        public String buildId;
    }

    private final byte[] buf;
    private int pos;
    private final int end;

    private TombstoneParser(byte[] buf, int pos, int end) {
        this.buf = buf;
        this.pos = pos;
        this.end = end;
    }

    public static Tombstone parse(byte[] bytes) throws IOException {
        Tombstone t = new Tombstone();
        ArrayList<Object[]> threads = new ArrayList<>();
        TombstoneParser r = new TombstoneParser(bytes, 0, bytes.length);
        while (r.pos < r.end) {
            // Each key is a varint whose low 3 bits are the wire type and the rest the field
            // number. For example, 0x52 is field 10, type 2.
            int tag = (int) r.varint();
            int field = tag >>> 3;
            // A known field with an unexpected wire type falls through to skip, so it is ignored
            // rather than misread.
            if (field == 1 && (tag & 7) == 0) {
                t.arch = (int) r.varint();
            } else if (field == 6 && (tag & 7) == 0) {
                t.tid = (int) r.varint();
            } else if (field == 10 && (tag & 7) == 2) {
                TombstoneParser s = r.sub();
                while (s.pos < s.end) {
                    int st = (int) s.varint();
                    switch (st >>> 3) {
                        case 2: t.signalName = s.string(st); break;
                        case 4: t.codeName = s.string(st); break;
                        case 8: t.hasFaultAddress = s.varint() != 0; break;
                        case 9: t.faultAddress = s.varint(); break;
                        default: s.skip(st);
                    }
                }
            } else if (field == 14 && (tag & 7) == 2) {
                t.abortMessage = r.string(tag);
            } else if (field == 16 && (tag & 7) == 2) {
                // A threads map entry: key 1 is the thread id, value 2 the thread.
                TombstoneParser e = r.sub();
                long key = 0;
                ArrayList<Frame> frames = new ArrayList<>();
                while (e.pos < e.end) {
                    int et = (int) e.varint();
                    if (et >>> 3 == 1 && (et & 7) == 0) {
                        key = e.varint();
                    } else if (et >>> 3 == 2 && (et & 7) == 2) {
                        TombstoneParser th = e.sub();
                        while (th.pos < th.end) {
                            int tt = (int) th.varint();
                            if (tt >>> 3 == 4 && (tt & 7) == 2) frames.add(th.sub().frame());
                            else th.skip(tt);
                        }
                    } else {
                        e.skip(et);
                    }
                }
                // Entries are kept until all fields are read, since tid may come after the threads
                // map.
                threads.add(new Object[]{key, frames});
            } else {
                r.skip(tag);
            }
        }
        for (Object[] thread : threads) {
            // Frames come from the thread whose key, cut to int, equals tid. Without a match the
            // list stays empty, and a repeated key keeps the last one.
            if (((Long) thread[0]).intValue() == t.tid) t.frames = (List<Frame>) thread[1];
        }
        return t;
    }

    private Frame frame() throws IOException {
        Frame f = new Frame();
        while (pos < end) {
            int tag = (int) varint();
            // Frame fields are matched by number only. Wire type is checked only for the string
            // fields.
            switch (tag >>> 3) {
                case 1: f.relPc = varint(); break;
                case 2: f.pc = varint(); break;
                case 4: f.functionName = string(tag); break;
                case 5: f.functionOffset = varint(); break;
                case 6: f.fileName = string(tag); break;
                case 8: f.buildId = string(tag); break;
                default: skip(tag);
            }
        }
        return f;
    }

    private long varint() throws IOException {
        long v = 0;
        // A varint is at most ten bytes, covering shifts 0 to 63. A longer run of continuation
        // bits is malformed.
        for (int shift = 0; shift < 64; shift += 7) {
            if (pos >= end) throw new IOException("Truncated tombstone");
            byte b = buf[pos++];
            v |= (long) (b & 0x7f) << shift;
            // A non-negative signed byte has its high bit clear, which ends the varint.
            if (b >= 0) return v;
        }
        throw new IOException("Malformed varint in tombstone");
    }

    private TombstoneParser sub() throws IOException {
        long len = varint();
        // len < 0 catches varints with the top bit set. The upper bound keeps the child inside its
        // parent.
        if (len < 0 || len > end - pos) throw new IOException("Truncated tombstone");
        TombstoneParser p = new TombstoneParser(buf, pos, pos + (int) len);
        // The parent moves past the whole child, whatever the child itself reads.
        pos += (int) len;
        return p;
    }

    private String string(int tag) throws IOException {
        if ((tag & 7) != 2) throw new IOException("Unexpected wire type in tombstone");
        TombstoneParser p = sub();
        // Malformed UTF-8 becomes replacement characters instead of failing.
        return new String(buf, p.pos, p.end - p.pos, java.nio.charset.StandardCharsets.UTF_8);
    }

    private void skip(int tag) throws IOException {
        switch (tag & 7) {
            case 0: varint(); return;
            // Fixed 64-bit and 32-bit fields advance first and are bounds-checked afterwards.
            case 1: pos += 8; break;
            case 2: sub(); return;
            case 5: pos += 4; break;
            // Group wire types 3 and 4 are not handled and throw.
            default: throw new IOException("Unexpected wire type in tombstone");
        }
        if (pos > end) throw new IOException("Truncated tombstone");
    }
}

package app.channels;

import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Flutter's standard message codec (the one class that also stands as cb.u_2 and channels.Codec):
 * a type byte, then the value, little-endian; sizes below 254 take one byte, then 254 + 2 bytes,
 * then 255 + 4 bytes; doubles and numeric arrays are aligned to their element size.
 * Subclasses add types by overriding k (write) and f (read the value of a type byte).
 */
public class StandardCodec {
    public static final StandardCodec INSTANCE = new StandardCodec();

    /**
     * These type bytes are the wire format. Renumbering one breaks decoding on the other side.
     */
    private static final byte NULL = 0, TRUE = 1, FALSE = 2, INT = 3, LONG = 4, BIGINT = 5, DOUBLE = 6,
            STRING = 7, BYTE_ARRAY = 8, INT_ARRAY = 9, LONG_ARRAY = 10, DOUBLE_ARRAY = 11, LIST = 12, MAP = 13,
            FLOAT_ARRAY = 14;

    public ByteBuffer encodeMessage(Object message) {
        if (message == null) return null;
        cb.t_2 out = new cb.t_2();
        k(out, message);
        ByteBuffer buf = ByteBuffer.allocateDirect(out.size());
        buf.put(out.buffer(), 0, out.size());
        return buf;
    }

    public Object decodeMessage(ByteBuffer message) {
        if (message == null) return null;
        message.order(ByteOrder.LITTLE_ENDIAN);
        Object value = e(message);
        // Bytes left after one complete value mean a malformed message, so they are rejected
        // rather than ignored.
        if (message.hasRemaining()) throw new IllegalArgumentException("Message corrupted");
        return value;
    }

    private static void writeSize(cb.t_2 out, int size) {
        // Sizes 0 to 253 take one byte. 300 is written as 254, 0x2C, 0x01, and 70000 as 255
        // followed by four little-endian bytes.
        if (size < 254) {
            out.write(size);
        } else if (size <= 0xffff) {
            out.write(254);
            writeInt(out, size, 2);
        } else {
            out.write(255);
            writeInt(out, size, 4);
        }
    }

    private static void writeInt(cb.t_2 out, long v, int bytes) {
        // Writes the low `bytes` bytes of v, least significant first.
        for (int i = 0; i < bytes; i++) out.write((int) (v >>> (8 * i)));
    }

    private static void writeAlignment(cb.t_2 out, int alignment) {
        // Pads with zeros up to the next multiple of alignment, counted from the start of the
        // output. At size 5 with alignment 8, it adds 3 zeros. The reader counts from buffer
        // position 0, so both sides must start at the same byte.
        int mod = out.size() % alignment;
        for (int i = 0; mod != 0 && i < alignment - mod; i++) out.write(0);
    }

    private static void writeBytes(cb.t_2 out, byte[] bytes) {
        writeSize(out, bytes.length);
        out.write(bytes, 0, bytes.length);
    }

    /** writeValue */
    public void k(cb.t_2 out, Object value) {
        // The equals(null) check lets an object that claims to equal null encode as null.
        if (value == null || value.equals(null)) {
            out.write(NULL);
        } else if (value instanceof Boolean) {
            out.write((Boolean) value ? TRUE : FALSE);
        } else if (value instanceof Number) {
            // Byte and Short widen to a 4-byte INT and decode back as Integer.
            if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
                out.write(INT);
                writeInt(out, ((Number) value).intValue(), 4);
            } else if (value instanceof Long) {
                out.write(LONG);
                writeInt(out, (Long) value, 8);
            } else if (value instanceof Float || value instanceof Double) {
                out.write(DOUBLE);
                // Padding comes after the type byte, so the 8 value bytes start aligned.
                writeAlignment(out, 8);
                writeInt(out, Double.doubleToLongBits(((Number) value).doubleValue()), 8);
            } else if (value instanceof BigInteger) {
                out.write(BIGINT);
                // Travels as hexadecimal text: 255 becomes "ff" and -255 becomes "-ff".
                writeBytes(out, ((BigInteger) value).toString(16).getBytes(StandardCharsets.UTF_8));
            } else {
                throw new IllegalArgumentException("Unsupported Number type: " + value.getClass());
            }
        } else if (value instanceof CharSequence) {
            out.write(STRING);
            writeBytes(out, value.toString().getBytes(StandardCharsets.UTF_8));
        } else if (value instanceof byte[]) {
            out.write(BYTE_ARRAY);
            writeBytes(out, (byte[]) value);
        } else if (value instanceof int[]) {
            int[] a = (int[]) value;
            out.write(INT_ARRAY);
            // The count is written before the padding, so alignment is measured after the size
            // bytes, and the reader does the same.
            writeSize(out, a.length);
            writeAlignment(out, 4);
            for (int v : a) writeInt(out, v, 4);
        } else if (value instanceof long[]) {
            long[] a = (long[]) value;
            out.write(LONG_ARRAY);
            writeSize(out, a.length);
            writeAlignment(out, 8);
            for (long v : a) writeInt(out, v, 8);
        } else if (value instanceof double[]) {
            double[] a = (double[]) value;
            out.write(DOUBLE_ARRAY);
            writeSize(out, a.length);
            writeAlignment(out, 8);
            for (double v : a) writeInt(out, Double.doubleToLongBits(v), 8);
        } else if (value instanceof float[]) {
            float[] a = (float[]) value;
            out.write(FLOAT_ARRAY);
            writeSize(out, a.length);
            writeAlignment(out, 4);
            for (float v : a) writeInt(out, Float.floatToIntBits(v), 4);
        } else if (value instanceof List) {
            List<?> list = (List<?>) value;
            out.write(LIST);
            writeSize(out, list.size());
            // Elements are written recursively, so nesting depth is bounded only by the stack.
            for (Object o : list) k(out, o);
        } else if (value instanceof Map) {
            Map<?, ?> map = (Map<?, ?>) value;
            out.write(MAP);
            writeSize(out, map.size());
            // Entries go out in the map's own iteration order, each key followed by its value.
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                k(out, entry.getKey());
                k(out, entry.getValue());
            }
        } else {
            throw new IllegalArgumentException("Unsupported value: '" + value + "' of type '" + value.getClass() + "'");
        }
    }

    private static int readSize(ByteBuffer buf) {
        if (!buf.hasRemaining()) throw new IllegalArgumentException("Message corrupted");
        int b = buf.get() & 0xff;
        if (b < 254) return b;
        // Relies on the little-endian order set by the caller. After 254 comes an unsigned 2-byte
        // size (getChar is unsigned), and after 255 a 4-byte int.
        return b == 254 ? buf.getChar() : buf.getInt();
    }

    private static byte[] readBytes(ByteBuffer buf) {
        // A message shorter than the size read here throws BufferUnderflowException, not "Message
        // corrupted".
        byte[] bytes = new byte[readSize(buf)];
        buf.get(bytes);
        return bytes;
    }

    private static void readAlignment(ByteBuffer buf, int alignment) {
        int mod = buf.position() % alignment;
        // Skips forward without checking that the pad bytes are zero.
        if (mod != 0) buf.position(buf.position() + alignment - mod);
    }

    /** readValue */
    public Object e(ByteBuffer buf) {
        if (!buf.hasRemaining()) throw new IllegalArgumentException("Message corrupted");
        // Always reads the type byte first. f is the hook that subclasses override for their own
        // type bytes.
        return f(buf.get(), buf);
    }

    /** readValueOfType */
    public Object f(byte type, ByteBuffer buf) {
        switch (type) {
            case NULL: return null;
            case TRUE: return true;
            case FALSE: return false;
            // Numbers need the buffer in little-endian order, which decodeMessage and the channel
            // callers set before reading.
            case INT: return buf.getInt();
            case LONG: return buf.getLong();
            case BIGINT: return new BigInteger(new String(readBytes(buf), StandardCharsets.UTF_8), 16);
            case DOUBLE:
                readAlignment(buf, 8);
                return buf.getDouble();
            case STRING: return new String(readBytes(buf), StandardCharsets.UTF_8);
            case BYTE_ARRAY: return readBytes(buf);
            case INT_ARRAY: {
                int[] a = new int[readSize(buf)];
                readAlignment(buf, 4);
                for (int i = 0; i < a.length; i++) a[i] = buf.getInt();
                return a;
            }
            case LONG_ARRAY: {
                long[] a = new long[readSize(buf)];
                readAlignment(buf, 8);
                for (int i = 0; i < a.length; i++) a[i] = buf.getLong();
                return a;
            }
            case DOUBLE_ARRAY: {
                double[] a = new double[readSize(buf)];
                readAlignment(buf, 8);
                for (int i = 0; i < a.length; i++) a[i] = buf.getDouble();
                return a;
            }
            case FLOAT_ARRAY: {
                float[] a = new float[readSize(buf)];
                readAlignment(buf, 4);
                for (int i = 0; i < a.length; i++) a[i] = buf.getFloat();
                return a;
            }
            case LIST: {
                int size = readSize(buf);
                List<Object> list = new ArrayList<>(size);
                for (int i = 0; i < size; i++) list.add(e(buf));
                return list;
            }
            case MAP: {
                int size = readSize(buf);
                // HashMap drops the written order. A repeated key keeps its last value.
                Map<Object, Object> map = new HashMap<>();
                for (int i = 0; i < size; i++) map.put(e(buf), e(buf));
                return map;
            }
            // Unknown type byte. Subclasses must handle their own types before falling back here.
            default: throw new IllegalArgumentException("Message corrupted");
        }
    }
}

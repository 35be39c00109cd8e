// Stand-in for protobuf's GeneratedMessageLite parsing: reads the wire format into fields by number (last value wins).
package com.google.crypto.tink.shaded.protobuf;

import java.util.HashMap;
import java.util.Map;

public abstract class GeneratedMessageLite {
    public final Map<Integer, Object> fields = new HashMap<>();
    private final byte[] data;
    private int pos;

    protected GeneratedMessageLite(byte[] data) throws InvalidProtocolBufferException {
        this.data = data;
        while (pos < data.length) {
            long tag = varint();
            int number = (int) (tag >>> 3);
            switch ((int) (tag & 7)) {
                case 0: fields.put(number, varint()); break;
                case 1: skip(8); break;
                case 2: {
                    int length = (int) varint();
                    int start = pos;
                    skip(length);
                    byte[] value = new byte[length];
                    System.arraycopy(data, start, value, 0, length);
                    // A message field seen twice keeps only its last bytes; protobuf merges both.
                    fields.put(number, value);
                    break;
                }
                case 5: skip(4); break;
                // Group wire types 3 and 4 throw here; protobuf skips them.
                default: throw new InvalidProtocolBufferException("Protocol message tag had invalid wire type.");
            }
            if (number == 0) throw new InvalidProtocolBufferException("Protocol message contained an invalid tag (zero).");
        }
    }

    private long varint() throws InvalidProtocolBufferException {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            if (pos >= data.length) throw new InvalidProtocolBufferException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
            byte b = data[pos++];
            result |= (long) (b & 0x7f) << shift;
            if (b >= 0) return result;
        }
        throw new InvalidProtocolBufferException("CodedInputStream encountered a malformed varint.");
    }

    private void skip(int length) throws InvalidProtocolBufferException {
        if (length < 0 || pos + length > data.length) throw new InvalidProtocolBufferException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
        pos += length;
    }

    protected int int32(int number) {
        Object v = fields.get(number);
        return v == null ? 0 : (int) (long) (Long) v;
    }

    protected ByteString bytes(int number) {
        Object v = fields.get(number);
        return new ByteString(v instanceof byte[] ? (byte[]) v : new byte[0]);
    }

    protected byte[] message(int number) {
        Object v = fields.get(number);
        return v instanceof byte[] ? (byte[]) v : new byte[0];
    }
}

// Stand-in for Tink's AesCtrHmacAeadKey proto: version (1), AesCtrKey (2: key value 3), HmacKey (3: params 2 = hash 1, tag size 2; key value 3).
package com.google.crypto.tink.proto;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

public final class AesCtrHmacAeadKey extends GeneratedMessageLite {
    private AesCtrHmacAeadKey(byte[] data) throws InvalidProtocolBufferException {
        super(data);
    }

    public static AesCtrHmacAeadKey parseFrom(ByteString bytes, Object registry) throws InvalidProtocolBufferException {
        return new AesCtrHmacAeadKey(bytes.toByteArray());
    }

    public int B() {
        return int32(1);
    }

    public SubKey z() throws InvalidProtocolBufferException {
        return new SubKey(message(2));
    }

    public SubKey A() throws InvalidProtocolBufferException {
        return new SubKey(message(3));
    }

    /** AesCtrKey or HmacKey: A() is the key value, B() the HMAC params. */
    public static final class SubKey extends GeneratedMessageLite {
        SubKey(byte[] data) throws InvalidProtocolBufferException {
            super(data);
        }

        public ByteString A() {
            return bytes(3);
        }

        public HmacParams B() throws InvalidProtocolBufferException {
            return new HmacParams(message(2));
        }
    }

    public static final class HmacParams extends GeneratedMessageLite {
        HmacParams(byte[] data) throws InvalidProtocolBufferException {
            super(data);
        }

        /** Tag size. */
        public int A() {
            return int32(2);
        }

        /** Hash type enum value. */
        public int z() {
            return int32(1);
        }
    }
}

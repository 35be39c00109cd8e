// Stand-in for Tink's AesEaxKey proto: version (1), params (2: iv size, field 1), key value (3).
package com.google.crypto.tink.proto;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

public final class AesEaxKey extends GeneratedMessageLite {
    private AesEaxKey(byte[] data) throws InvalidProtocolBufferException {
        super(data);
    }

    public static AesEaxKey parseFrom(ByteString bytes, Object registry) throws InvalidProtocolBufferException {
        return new AesEaxKey(bytes.toByteArray());
    }

    public int B() {
        return int32(1);
    }

    public Params A() throws InvalidProtocolBufferException {
        return new Params(message(2));
    }

    public ByteString z() {
        return bytes(3);
    }

    public static final class Params extends GeneratedMessageLite {
        Params(byte[] data) throws InvalidProtocolBufferException {
            super(data);
        }

        public int y() {
            return int32(1);
        }
    }
}

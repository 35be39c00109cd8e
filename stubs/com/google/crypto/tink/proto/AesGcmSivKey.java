// Stand-in for Tink's AesGcmSivKey proto: version (field 1) and key value (field 3).
package com.google.crypto.tink.proto;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

public final class AesGcmSivKey extends GeneratedMessageLite {
    private AesGcmSivKey(byte[] data) throws InvalidProtocolBufferException {
        super(data);
    }

    public static AesGcmSivKey parseFrom(ByteString bytes, Object registry) throws InvalidProtocolBufferException {
        return new AesGcmSivKey(bytes.toByteArray());
    }

    public int z() {
        return int32(1);
    }

    public ByteString y() {
        return bytes(3);
    }
}

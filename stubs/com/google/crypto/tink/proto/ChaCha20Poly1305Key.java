// Stand-in for Tink's ChaCha20Poly1305Key proto: version (field 1) and key value (field 2).
package com.google.crypto.tink.proto;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

public final class ChaCha20Poly1305Key extends GeneratedMessageLite {
    private ChaCha20Poly1305Key(byte[] data) throws InvalidProtocolBufferException {
        super(data);
    }

    public static ChaCha20Poly1305Key parseFrom(ByteString bytes, Object registry) throws InvalidProtocolBufferException {
        return new ChaCha20Poly1305Key(bytes.toByteArray());
    }

    public int z() {
        return int32(1);
    }

    public ByteString y() {
        return bytes(2);
    }
}

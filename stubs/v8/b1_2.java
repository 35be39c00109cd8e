// Stand-in for Tink's ChaCha20Poly1305Key proto: version (field 1) and key value (field 2).
package v8;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.ByteString;

public final class b1_2 extends ProtoMessage {
    private b1_2(byte[] data) throws InvalidProtocolBufferException {
        super(data);
    }

    public static b1_2 B(ByteString bytes, Object registry) throws InvalidProtocolBufferException {
        return new b1_2(bytes.toByteArray());
    }

    public int z() {
        return int32(1);
    }

    public ByteString y() {
        return bytes(2);
    }
}

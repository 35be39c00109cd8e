// Stand-in for Tink's XChaCha20Poly1305Key proto: version (field 1) and key value (field 3).
package v8;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.ByteString;

public final class b3_2 extends ProtoMessage {
    private b3_2(byte[] data) throws InvalidProtocolBufferException {
        super(data);
    }

    public static b3_2 B(ByteString bytes, Object registry) throws InvalidProtocolBufferException {
        return new b3_2(bytes.toByteArray());
    }

    public int z() {
        return int32(1);
    }

    public ByteString y() {
        return bytes(3);
    }
}

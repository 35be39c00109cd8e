// Stand-in for Tink's AesGcmKey proto: version (field 1) and key value (field 3).
package v8;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.ByteString;

public final class j0_2 extends ProtoMessage {
    private j0_2(byte[] data) throws InvalidProtocolBufferException {
        super(data);
    }

    public static j0_2 B(ByteString bytes, Object registry) throws InvalidProtocolBufferException {
        return new j0_2(bytes.toByteArray());
    }

    public int z() {
        return int32(1);
    }

    public ByteString y() {
        return bytes(3);
    }
}

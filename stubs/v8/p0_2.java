// Stand-in for Tink's AesGcmSivKey proto: version (field 1) and key value (field 3).
package v8;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.ByteString;

public final class p0_2 extends ProtoMessage {
    private p0_2(byte[] data) throws InvalidProtocolBufferException {
        super(data);
    }

    public static p0_2 B(ByteString bytes, Object registry) throws InvalidProtocolBufferException {
        return new p0_2(bytes.toByteArray());
    }

    public int z() {
        return int32(1);
    }

    public ByteString y() {
        return bytes(3);
    }
}

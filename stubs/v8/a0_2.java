// Stand-in for Tink's AesEaxKey proto: version (1), params (2: iv size, field 1), key value (3).
package v8;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.ByteString;

public final class a0_2 extends ProtoMessage {
    private a0_2(byte[] data) throws InvalidProtocolBufferException {
        super(data);
    }

    public static a0_2 D(ByteString bytes, Object registry) throws InvalidProtocolBufferException {
        return new a0_2(bytes.toByteArray());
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

    public static final class Params extends ProtoMessage {
        Params(byte[] data) throws InvalidProtocolBufferException {
            super(data);
        }

        public int y() {
            return int32(1);
        }
    }
}

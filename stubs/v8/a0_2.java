// Stand-in for Tink's AesEaxKey proto: version (1), params (2: iv size, field 1), key value (3).
package v8;

import com.google.crypto.tink.shaded.protobuf.g0_2;
import com.google.crypto.tink.shaded.protobuf.i_2;

public final class a0_2 extends ProtoMessage {
    private a0_2(byte[] data) throws g0_2 {
        super(data);
    }

    public static a0_2 D(i_2 bytes, Object registry) throws g0_2 {
        return new a0_2(bytes.h());
    }

    public int B() {
        return int32(1);
    }

    public Params A() throws g0_2 {
        return new Params(message(2));
    }

    public i_2 z() {
        return bytes(3);
    }

    public static final class Params extends ProtoMessage {
        Params(byte[] data) throws g0_2 {
            super(data);
        }

        public int y() {
            return int32(1);
        }
    }
}

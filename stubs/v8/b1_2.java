// Stand-in for Tink's ChaCha20Poly1305Key proto: version (field 1) and key value (field 2).
package v8;

import com.google.crypto.tink.shaded.protobuf.g0_2;
import com.google.crypto.tink.shaded.protobuf.i_2;

public final class b1_2 extends ProtoMessage {
    private b1_2(byte[] data) throws g0_2 {
        super(data);
    }

    public static b1_2 B(i_2 bytes, Object registry) throws g0_2 {
        return new b1_2(bytes.h());
    }

    public int z() {
        return int32(1);
    }

    public i_2 y() {
        return bytes(2);
    }
}

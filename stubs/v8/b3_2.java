// Stand-in for Tink's XChaCha20Poly1305Key proto: version (field 1) and key value (field 3).
package v8;

import com.google.crypto.tink.shaded.protobuf.g0_2;
import com.google.crypto.tink.shaded.protobuf.i_2;

public final class b3_2 extends ProtoMessage {
    private b3_2(byte[] data) throws g0_2 {
        super(data);
    }

    public static b3_2 B(i_2 bytes, Object registry) throws g0_2 {
        return new b3_2(bytes.h());
    }

    public int z() {
        return int32(1);
    }

    public i_2 y() {
        return bytes(3);
    }
}

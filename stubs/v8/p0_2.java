// Stand-in for Tink's AesGcmSivKey proto: version (field 1) and key value (field 3).
package v8;

import com.google.crypto.tink.shaded.protobuf.g0_2;
import com.google.crypto.tink.shaded.protobuf.i_2;

public final class p0_2 extends ProtoMessage {
    private p0_2(byte[] data) throws g0_2 {
        super(data);
    }

    public static p0_2 B(i_2 bytes, Object registry) throws g0_2 {
        return new p0_2(bytes.h());
    }

    public int z() {
        return int32(1);
    }

    public i_2 y() {
        return bytes(3);
    }
}

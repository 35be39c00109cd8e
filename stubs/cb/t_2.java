// Stand-in for Flutter's StandardMessageCodec output stream: a ByteArrayOutputStream that exposes its buffer.
package cb;

import java.io.ByteArrayOutputStream;

public final class t_2 extends ByteArrayOutputStream {
    public byte[] buffer() {
        return buf;
    }
}

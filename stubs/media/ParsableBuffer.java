// Stand-in for Media3's ParsableByteArray: keeps its bytes.
package media;

public final class ParsableBuffer {
    public byte[] data;
}

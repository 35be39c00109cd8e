// Stand-in for Tink's SecretBytes: a private copy of key bytes.
package x8;

public final class a_2 {
    public final byte[] bytes;

    private a_2(byte[] bytes) {
        this.bytes = bytes;
    }

    public static a_2 a(byte[] bytes) {
        return new a_2(bytes.clone());
    }
}

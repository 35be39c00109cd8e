// Stand-in for Tink's Random.randBytes: secure random bytes.
package cryptoutil;

import java.security.SecureRandom;

public final class RandomBytes {
    public static byte[] generate(int size) {
        byte[] bytes = new byte[size];
        new SecureRandom().nextBytes(bytes);
        return bytes;
    }
}

// Stand-in for Tink's proto-serialization enum converters: hash type and output prefix to variant.
package l8;

import java.security.GeneralSecurityException;

public final class m_2 {
    private static final String[] HASHES = {null, "SHA1", "SHA384", "SHA256", "SHA512", "SHA224"};

    public static String a(int hashType) throws GeneralSecurityException {
        if (hashType <= 0 || hashType >= HASHES.length) throw new GeneralSecurityException("Unable to parse HashType: " + hashType);
        return HASHES[hashType];
    }

    public static j_2 b(v8.w2_2 prefix) throws GeneralSecurityException {
        switch (prefix) {
            case TINK: return j_2.TINK;
            case CRUNCHY:
            case LEGACY: return j_2.CRUNCHY;
            case RAW: return j_2.j;
            default: throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + prefix.ordinal());
        }
    }
}

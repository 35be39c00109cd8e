// Stand-in for Tink's proto-serialization enum converters: hash type and output prefix to variant.
package l8;

import java.security.GeneralSecurityException;

public final class m_2 {
    private static final String[] HASHES = {null, "SHA1", "SHA384", "SHA256", "SHA512", "SHA224"};

    public static String a(int hashType) throws GeneralSecurityException {
        if (hashType <= 0 || hashType >= HASHES.length) throw new GeneralSecurityException("Unable to parse HashType: " + hashType);
        return HASHES[hashType];
    }

    public static Variant b(v8.w2_2 prefix) throws GeneralSecurityException {
        switch (prefix) {
            case TINK: return Variant.TINK;
            case CRUNCHY:
            case LEGACY: return Variant.CRUNCHY;
            case RAW: return Variant.NO_PREFIX;
            default: throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + prefix.ordinal());
        }
    }
}

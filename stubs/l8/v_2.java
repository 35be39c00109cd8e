// Stand-in for a Tink proto-serialization variant converter (output prefix to variant).
package l8;

public final class v_2 {
    public static Variant a(v8.w2_2 prefix) throws java.security.GeneralSecurityException {
        return m_2.b(prefix);
    }
}

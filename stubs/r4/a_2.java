// Stand-in for a media-engine builder lambda (obfuscated; tags 6 and 1): type only.
package r4;

public final class a_2 {
    public final int tag;

    /** Tink's cipher engine wrapper (merged here): the cipher from the given provider. */
    public Object n(String algorithm, java.security.Provider provider) throws java.security.GeneralSecurityException {
        return javax.crypto.Cipher.getInstance(algorithm, provider);
    }

    public a_2(int tag) {
        this.tag = tag;
    }
}

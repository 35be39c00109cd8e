package app.crypto2;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.ShortBufferException;
import javax.crypto.spec.GCMParameterSpec;

/** AES-GCM with a keystore key: output is the 12-byte IV, then the ciphertext and 16-byte tag. */
public final class KeystoreAead {
    public final SecretKey key;

    public KeystoreAead(String alias, KeyStore keyStore) throws InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, UnrecoverableKeyException {
        // A null password is passed. A missing alias gives null, and a key that is not a SecretKey
        // fails the cast.
        key = (SecretKey) keyStore.getKey(alias, null);
        if (key == null) throw new InvalidKeyException("Keystore cannot load the key with ID: " + alias);
    }

    public byte[] encrypt(byte[] plaintext, byte[] aad) throws InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException, BadPaddingException, IllegalBlockSizeException, ShortBufferException {
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        // No IV is passed, so the cipher generates one; getIV reads it back after encryption.
        cipher.init(Cipher.ENCRYPT_MODE, key);
        cipher.updateAAD(aad);
        // Example: a 5-byte plaintext gives 12 + 5 + 16 = 33 bytes.
        byte[] out = new byte[12 + plaintext.length + 16];
        cipher.doFinal(plaintext, 0, plaintext.length, out, 12);
        System.arraycopy(cipher.getIV(), 0, out, 0, 12);
        return out;
    }

    public byte[] decrypt(byte[] ciphertext, byte[] aad) throws InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException, BadPaddingException, IllegalBlockSizeException {
        // 28 bytes is the shortest valid input: the IV and the tag around an empty plaintext.
        if (ciphertext.length < 12 + 16) throw new BadPaddingException("ciphertext too short");
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        try {
            // 128-bit tag; the IV is the first 12 bytes of the input.
            cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(128, ciphertext, 0, 12));
        } catch (InvalidAlgorithmParameterException e) {
            // getAead's throws clause leaves this one out.
            throw new InvalidKeyException(e);
        }
        cipher.updateAAD(aad);
        // A tag mismatch throws AEADBadTagException, a subclass of BadPaddingException.
        return cipher.doFinal(ciphertext, 12, ciphertext.length - 12);
    }
}

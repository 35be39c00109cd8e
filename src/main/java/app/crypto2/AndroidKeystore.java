/*
 * Creates and looks up 256-bit AES-GCM keys in the Android Keystore, under aliases produced by
 * KeyNames.toKeyName, and returns a KeystoreAead for a key only after a self-test.
 * generateKeyIfMissing checks for the alias and generates the key inside the class-wide LOCK. The
 * instance methods are synchronized on the instance and share the keyStore field, which
 * containsKey may replace with a freshly loaded keystore.
 */
package app.crypto2;

import android.security.keystore.KeyGenParameterSpec;
import android.util.Log;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.ShortBufferException;

import cryptoutil.KeyNames;
import cryptoutil.RandomBytes;

public final class AndroidKeystore {
    public static final Object LOCK = new Object();
    public KeyStore keyStore;

    public AndroidKeystore() {
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            // The Android keystore has no file or password, so it is loaded with null. Any load
            // failure becomes an unchecked IllegalStateException.
            keyStore.load(null);
            this.keyStore = keyStore;
        } catch (GeneralSecurityException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static boolean generateKeyIfMissing(String str) throws GeneralSecurityException {
        AndroidKeystore androidKeystore = new AndroidKeystore();
        // The check and the generation run in one LOCK block, so two threads calling this method
        // cannot both generate the same alias. It returns true only when a new key was made.
        synchronized (LOCK) {
            if (androidKeystore.containsKey(str)) {
                return false;
            }
            generateKey(str);
        }
        return true;
    }

    public static void generateKey(String str) throws InvalidAlgorithmParameterException, NoSuchAlgorithmException, NoSuchProviderException {
        String keyName = KeyNames.toKeyName(str);
        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
        // Purpose 3 is the encrypt and decrypt flags combined (1 | 2). GCM requires NoPadding.
        keyGenerator.init(new KeyGenParameterSpec.Builder(keyName, 3).setKeySize(256).setBlockModes("GCM").setEncryptionPaddings("NoPadding").build());
        keyGenerator.generateKey();
    }

    public final synchronized KeystoreAead getAead(String str) throws InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, UnrecoverableKeyException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, ShortBufferException {
        KeystoreAead keystoreAead = new KeystoreAead(KeyNames.toKeyName(str), this.keyStore);
        byte[] generate = RandomBytes.generate(10);
        byte[] bArr = new byte[0];
        // Round-trips 10 random bytes with empty associated data. If the result differs, a
        // KeyStoreException is thrown and the KeystoreAead is never returned.
        if (!Arrays.equals(generate, keystoreAead.decrypt(keystoreAead.encrypt(generate, bArr), bArr))) {
            throw new KeyStoreException("cannot use Android Keystore: encryption/decryption of non-empty message and empty aad returns an incorrect result");
        }
        return keystoreAead;
    }

    public final synchronized boolean containsKey(String str) throws GeneralSecurityException {
        String keyName;
        keyName = KeyNames.toKeyName(str);
        try {
            return this.keyStore.containsAlias(keyName);
        } catch (NullPointerException unused) {
            // The keystore can be briefly unavailable; wait a little, reload it and ask again.
            Log.w("c", "Keystore is temporarily unavailable, wait, reinitialize Keystore and try again.");
            try {
                // Waits a random 0–39 ms before one retry. An interruption cuts the wait short
                // without failing.
                int random = (int) (Math.random() * 40.0d);
                try {
                    Thread.sleep(random);
                } catch (InterruptedException unused2) {
                }
                KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                this.keyStore = keyStore;
                keyStore.load(null);
            } catch (IOException e) {
                throw new GeneralSecurityException(e);
            }
            // The retry runs once on the reloaded keystore. A second NullPointerException
            // propagates to the caller.
            return this.keyStore.containsAlias(keyName);
        }
    }
}

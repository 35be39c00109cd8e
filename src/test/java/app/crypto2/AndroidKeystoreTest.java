package app.crypto2;

import static org.junit.Assert.*;

import java.security.InvalidKeyException;
import java.util.Arrays;

import javax.crypto.AEADBadTagException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import keys.KeysetHandle;
import keysets.KeysetConfig;

@RunWith(RobolectricTestRunner.class)
public class AndroidKeystoreTest {
    static final String URI = "android-keystore://_androidx_security_master_key_";

    @Test
    public void masterKeyIsCreatedOnceAndChecked() throws Exception {
        assertFalse(new AndroidKeystore().containsKey(URI));
        // Returns true only when it created the key; the second call finds it and returns false.
        assertTrue(AndroidKeystore.generateKeyIfMissing(URI));
        assertFalse(AndroidKeystore.generateKeyIfMissing(URI));
        assertTrue(new AndroidKeystore().containsKey(URI));
        // A 32-byte encoding is a 256-bit key.
        assertEquals(32, new AndroidKeystore().keyStore.getKey("_androidx_security_master_key_", null).getEncoded().length);
        // A URI with another scheme is rejected, not reported as absent.
        assertThrows(IllegalArgumentException.class, () -> new AndroidKeystore().containsKey("gcp-kms://x"));
    }

    @Test
    public void aeadRoundTripsAndRejectsTampering() throws Exception {
        AndroidKeystore.generateKey("android-keystore://k");
        KeystoreAead aead = new AndroidKeystore().getAead("android-keystore://k");
        byte[] aad = {7};
        byte[] ct = aead.encrypt("hi".getBytes(), aad);
        // 30 bytes is the 2-byte plaintext plus 28 bytes of overhead.
        assertEquals(30, ct.length);
        assertArrayEquals("hi".getBytes(), aead.decrypt(ct, aad));
        // The same plaintext and associated data encrypt differently each time.
        assertFalse(Arrays.equals(ct, aead.encrypt("hi".getBytes(), aad)));
        // Changing only the associated data still fails authentication.
        assertThrows(AEADBadTagException.class, () -> aead.decrypt(ct, new byte[0]));
        ct[20] ^= 1;
        assertThrows(AEADBadTagException.class, () -> aead.decrypt(ct, aad));
        // 27 bytes is under the 28-byte overhead; assertThrows accepts any BadPaddingException,
        // AEADBadTagException included.
        assertThrows(javax.crypto.BadPaddingException.class, () -> aead.decrypt(new byte[27], aad));
        // A missing alias fails when the AEAD is requested, not on first use.
        assertThrows(InvalidKeyException.class, () -> new AndroidKeystore().getAead("android-keystore://missing"));
    }

    @Test
    public void keysetStoreKeepsHandleAndNeedsName() {
        KeysetConfig config = new KeysetConfig();
        config.mContext = RuntimeEnvironment.getApplication();
        config.mPrefFileName = "FlutterSecureStorage";
        config.targetId = new KeysetHandle();
        // Without a keyset name the store refuses to build.
        assertThrows(IllegalArgumentException.class, () -> new KeysetStore(config));
        config.mKeysetName = "__androidx_security_crypto_encrypted_prefs_key_keyset__";
        assertSame(config.targetId, new KeysetStore(config).keysetHandle);
        // A null pref file name is accepted and the handle is still kept.
        config.mPrefFileName = null;
        assertSame(config.targetId, new KeysetStore(config).keysetHandle);
    }
}

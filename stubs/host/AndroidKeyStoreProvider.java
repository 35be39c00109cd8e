// Stand-in for the device's Android Keystore (JCA provider "AndroidKeyStore"): AES keys kept in memory by alias.
package host;

import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public final class AndroidKeyStoreProvider extends Provider {
    /**
     * Keys live only in memory, so each install starts empty; the device keystore keeps them
     * across restarts.
     */
    public final Map<String, Key> keys = new ConcurrentHashMap<>();

    /** Installs a fresh (empty) keystore, as the platform does at process start. */
    public static void install() {
        Security.removeProvider("AndroidKeyStore");
        Security.addProvider(new AndroidKeyStoreProvider());
    }

    public AndroidKeyStoreProvider() {
        super("AndroidKeyStore", "1.0", "Android Keystore stand-in");
        putService(new Service(this, "KeyStore", "AndroidKeyStore", Store.class.getName(), null, null) {
            @Override public Object newInstance(Object param) {
                return new Store();
            }
        });
        putService(new Service(this, "KeyGenerator", "AES", Generator.class.getName(), null, null) {
            @Override public Object newInstance(Object param) {
                return new Generator();
            }
        });
    }

    public final class Store extends KeyStoreSpi {
        @Override public Key engineGetKey(String alias, char[] password) {
            return keys.get(alias);
        }
        @Override public Certificate[] engineGetCertificateChain(String alias) {
            return null;
        }
        @Override public Certificate engineGetCertificate(String alias) {
            return null;
        }
        @Override public Date engineGetCreationDate(String alias) {
            return null;
        }
        @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            keys.put(alias, key);
        }
        @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
            throw new UnsupportedOperationException();
        }
        @Override public void engineSetCertificateEntry(String alias, Certificate cert) {
            throw new UnsupportedOperationException();
        }
        @Override public void engineDeleteEntry(String alias) {
            keys.remove(alias);
        }
        @Override public Enumeration<String> engineAliases() {
            return Collections.enumeration(keys.keySet());
        }
        @Override public boolean engineContainsAlias(String alias) {
            return keys.containsKey(alias);
        }
        @Override public int engineSize() {
            return keys.size();
        }
        @Override public boolean engineIsKeyEntry(String alias) {
            return keys.containsKey(alias);
        }
        @Override public boolean engineIsCertificateEntry(String alias) {
            return false;
        }
        @Override public String engineGetCertificateAlias(Certificate cert) {
            return null;
        }
        @Override public void engineStore(java.io.OutputStream stream, char[] password) {
        }
        @Override public void engineLoad(java.io.InputStream stream, char[] password) {
        }
    }

    /** Takes alias and key size from the KeyGenParameterSpec (read by reflection: Android class). */
    public final class Generator extends KeyGeneratorSpi {
        private String alias;
        private int size = 256;
        private SecureRandom random = new SecureRandom();

        @Override protected void engineInit(SecureRandom random) {
            throw new IllegalStateException("KeyGenParameterSpec required");
        }
        @Override protected void engineInit(AlgorithmParameterSpec spec, SecureRandom random) throws java.security.InvalidAlgorithmParameterException {
            try {
                alias = (String) spec.getClass().getMethod("getKeystoreAlias").invoke(spec);
                size = (Integer) spec.getClass().getMethod("getKeySize").invoke(spec);
            } catch (ReflectiveOperationException e) {
                throw new java.security.InvalidAlgorithmParameterException("KeyGenParameterSpec required", e);
            }
            if (random != null) this.random = random;
        }
        @Override protected void engineInit(int keySize, SecureRandom random) {
            throw new IllegalStateException("KeyGenParameterSpec required");
        }
        @Override protected SecretKey engineGenerateKey() {
            // Any size is taken, so 100 gives 12 bytes; the Android Keystore accepts only 128, 192
            // or 256 bits.
            byte[] bytes = new byte[size / 8];
            random.nextBytes(bytes);
            // The key bytes stay readable, unlike Android Keystore keys, whose getEncoded gives
            // null.
            SecretKey key = new SecretKeySpec(bytes, "AES");
            keys.put(alias, key);
            return key;
        }
    }
}

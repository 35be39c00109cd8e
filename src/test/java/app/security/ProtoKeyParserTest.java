package app.security;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import com.google.crypto.tink.internal.t_2;
import java.io.ByteArrayOutputStream;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.concurrent.RejectedExecutionException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import com.google.crypto.tink.aead.AesCtrHmacAeadParameters;
import com.google.crypto.tink.aead.AesEaxParameters;
import com.google.crypto.tink.aead.AesGcmParameters;
import com.google.crypto.tink.aead.AesGcmSivParameters;
import com.google.crypto.tink.proto.OutputPrefixType;

@RunWith(RobolectricTestRunner.class)
public class ProtoKeyParserTest {
    /**
     * The type name is appended to this prefix, so the parser can check the URL against the
     * expected key kind.
     */
    static final String URL = "type.googleapis.com/google.crypto.tink.";

    static byte[] cat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] p : parts) out.write(p, 0, p.length);
        return out.toByteArray();
    }

    static byte[] num(int field, int value) {
        // Varint field: the tag is field << 3 with wire type 0, then one byte of value. So fields
        // stay below 16 and values below 128.
        return new byte[]{(byte) (field << 3), (byte) value};
    }

    static byte[] bytes(int field, byte[] value) {
        // Length-delimited field with wire type 2. The one-byte length limits values to 127 bytes.
        return cat(new byte[]{(byte) (field << 3 | 2), (byte) value.length}, value);
    }

    static byte[] key(int size) {
        byte[] k = new byte[size];
        // Bytes start at the size, so keys of different sizes differ. For example, key(5) is 5, 6,
        // 7, 8, 9.
        for (int i = 0; i < size; i++) k[i] = (byte) (i + size);
        return k;
    }

    /**
     * The kind picks which key type the parser expects. The serialization carries the full type
     * URL, proto bytes, prefix and id.
     */
    static k8.c_2 parse(int kind, String type, byte[] proto, OutputPrefixType prefix, Integer id) throws GeneralSecurityException {
        t_2 s = new t_2();
        s.b = URL + type;
        s.d = new com.google.crypto.tink.shaded.protobuf.ByteString(proto);
        s.f = prefix;
        s.g = id;
        return new ProtoKeyParser(kind).c(s);
    }

    static byte[] material(Object key) {
        jb.n holder = (jb.n) key;
        assertEquals(25, holder.X);
        return ((com.google.crypto.tink.util.SecretBytes) holder.Y).bytes;
    }

    @Test
    public void parsesEachKeyType() throws Exception {
        // Field 1 is version 0 and field 3 is the key value. The IV of 12 and the tag of 16 come
        // out fixed, and the TINK prefix keeps id 42.
        k8.c_2 gcm = parse(20, "AesGcmKey", cat(num(1, 0), bytes(3, key(16))), OutputPrefixType.TINK, 42);
        AesGcmParameters p = (AesGcmParameters) gcm.parameters;
        assertEquals("16 12 16 TINK", p.keySizeBytes + " " + p.ivSizeBytes + " " + p.tagSizeBytes + " " + p.variant);
        assertArrayEquals(key(16), material(gcm.key));
        assertEquals(Integer.valueOf(42), gcm.idRequirement);

        // HMAC params: field 1 hash 3 comes out as SHA256, and field 2 gives a tag size of 16.
        byte[] hmac = cat(num(1, 0), bytes(2, cat(num(1, 3), num(2, 16))), bytes(3, key(32)));
        // A RAW prefix gives the NO_PREFIX variant and no id requirement.
        k8.c_2 ctr = parse(18, "AesCtrHmacAeadKey", cat(num(1, 0), bytes(2, cat(num(1, 0), bytes(3, key(24)))), bytes(3, hmac)), OutputPrefixType.RAW, null);
        AesCtrHmacAeadParameters cp = (AesCtrHmacAeadParameters) ctr.parameters;
        assertEquals("24 32 16 SHA256 NO_PREFIX", cp.aesKeySizeBytes + " " + cp.hmacKeySizeBytes + " " + cp.tagSizeBytes + " " + cp.hashType + " " + cp.variant);
        assertArrayEquals(key(24), material(ctr.key));
        assertArrayEquals(key(32), material(ctr.secondKey));
        assertNull(ctr.idRequirement);

        // A LEGACY prefix comes out as the CRUNCHY variant. The IV of 16 comes from params, and
        // the tag is always 16.
        AesEaxParameters eax = (AesEaxParameters) parse(19, "AesEaxKey", cat(num(1, 0), bytes(2, num(1, 16)), bytes(3, key(32))), OutputPrefixType.LEGACY, 7).parameters;
        assertEquals("32 16 16 CRUNCHY", eax.keySizeBytes + " " + eax.ivSizeBytes + " " + eax.tagSizeBytes + " " + eax.variant);

        k8.c_2 siv = parse(21, "AesGcmSivKey", cat(num(1, 0), bytes(3, key(32))), OutputPrefixType.CRUNCHY, 1);
        assertEquals(32, ((AesGcmSivParameters) siv.parameters).keySizeBytes);

        // Here the key is field 2. A 5-byte key is accepted, and the parameters are only the
        // variant.
        k8.c_2 chacha = parse(22, "ChaCha20Poly1305Key", cat(num(1, 0), bytes(2, key(5))), OutputPrefixType.TINK, 3);
        assertEquals(l8.Variant.TINK, chacha.parameters);
        assertArrayEquals(key(5), material(chacha.key));

        // This constructor selects kind 8.
        assertEquals(8, new ProtoKeyParser((imagepicker.PendingCallState) null).kind);
        k8.c_2 xchacha = parse(8, "XChaCha20Poly1305Key", cat(num(1, 0), bytes(3, key(32))), OutputPrefixType.RAW, null);
        assertArrayEquals(key(32), material(xchacha.key));
    }

    @Test
    public void rejectsBadKeys() {
        // A type URL that does not match the kind is rejected before the bytes are read, so empty
        // bytes never get parsed.
        String m = assertThrows(IllegalArgumentException.class, () -> parse(20, "AesEaxKey", new byte[0], OutputPrefixType.TINK, 1)).getMessage();
        assertEquals("Wrong type URL in call to AesGcmParameters.parseParameters", m);
        assertThrows(IllegalArgumentException.class, () -> parse(8, "AesGcmKey", new byte[0], OutputPrefixType.TINK, 1));
        // Any version other than 0 is rejected.
        assertEquals("Only version 0 keys are accepted", assertThrows(GeneralSecurityException.class, () -> parse(22, "ChaCha20Poly1305Key", num(1, 1), OutputPrefixType.TINK, 1)).getMessage());
        assertEquals("Invalid key size 20; only 16-byte, 24-byte and 32-byte AES keys are supported",
                assertThrows(InvalidAlgorithmParameterException.class, () -> parse(20, "AesGcmKey", bytes(3, key(20)), OutputPrefixType.TINK, 1)).getMessage());
        assertThrows(InvalidAlgorithmParameterException.class, () -> parse(21, "AesGcmSivKey", bytes(3, key(24)), OutputPrefixType.TINK, 1));
        assertEquals("Invalid IV size in bytes 8; acceptable values have 12 or 16 bytes",
                assertThrows(GeneralSecurityException.class, () -> parse(19, "AesEaxKey", cat(bytes(2, num(1, 8)), bytes(3, key(16))), OutputPrefixType.TINK, 1)).getMessage());
        byte[] shortTag = cat(bytes(2, cat(num(1, 3), num(2, 9))), bytes(3, key(16)));
        assertEquals("Invalid tag size in bytes 9; must be at least 10 bytes",
                assertThrows(GeneralSecurityException.class, () -> parse(18, "AesCtrHmacAeadKey", cat(bytes(2, bytes(3, key(16))), bytes(3, shortTag)), OutputPrefixType.TINK, 1)).getMessage());
        assertThrows(InvalidAlgorithmParameterException.class, () -> parse(18, "AesCtrHmacAeadKey", cat(bytes(2, bytes(3, key(16))), bytes(3, bytes(3, key(15)))), OutputPrefixType.TINK, 1));
        // Field 3 claims 5 bytes but only 1 follows, so the proto cannot be parsed.
        assertEquals("Parsing AesGcmKey failed", assertThrows(GeneralSecurityException.class, () -> parse(20, "AesGcmKey", new byte[]{0x1a, 5, 1}, OutputPrefixType.TINK, 1)).getMessage());
        // An UNKNOWN_PREFIX output prefix is rejected.
        assertThrows(GeneralSecurityException.class, () -> parse(20, "AesGcmKey", bytes(3, key(16)), OutputPrefixType.UNKNOWN_PREFIX, 1));
    }

    @Test
    public void throwHelpers() {
        // The helpers concatenate their arguments into the exception message.
        assertEquals("size 3x", assertThrows(GeneralSecurityException.class, () -> ProtoKeyParser.throwGeneralSecurity("size ", 3, "x")).getMessage());
        assertEquals("boom", assertThrows(GeneralSecurityException.class, () -> ProtoKeyParser.throwGeneralSecurity("boom")).getMessage());
        assertEquals("k is a reserved key for the encryption keyset.", assertThrows(SecurityException.class, () -> ProtoKeyParser.throwReservedKey("k")).getMessage());
        assertEquals("bad 123", assertThrows(IllegalArgumentException.class, () -> ProtoKeyParser.throwIllegalArgument("bad ", 1, 2, 3)).getMessage());
        assertEquals("ex is shutting down", assertThrows(RejectedExecutionException.class, () -> ProtoKeyParser.throwShuttingDown("ex")).getMessage());
        StringBuilder b = new StringBuilder("a");
        // The text is appended before the throw, so the builder keeps it.
        assertThrows(IllegalStateException.class, () -> ProtoKeyParser.appendAndThrow(b, "b"));
        assertEquals("ab", b.toString());
    }

    @Test
    public void mediaAndCameraHelpers() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        assertNotNull(ProtoKeyParser.decodeBitmap(png.toByteArray(), png.size()));

        assertSame(RuntimeEnvironment.getApplication(), ProtoKeyParser.createClient(RuntimeEnvironment.getApplication()).context);
        assertThrows(NullPointerException.class, () -> ProtoKeyParser.createClient(null));

        boolean[] closed = {false};
        // e() closes whatever the supplier returns. A null result or a throwing supplier is
        // tolerated.
        new ProtoKeyParser(0).e(() -> () -> closed[0] = true);
        assertTrue(closed[0]);
        new ProtoKeyParser(0).e(() -> null);
        new ProtoKeyParser(0).e(() -> { throw new IllegalStateException(); });

        class Mp4Extractor implements u3.l_2 { }
        // Kind 25 yields the class's simple name, and kind 20 yields field c.
        assertEquals("Mp4Extractor", new ProtoKeyParser(25).apply_2(new Mp4Extractor()));
        t2.n0_2 group = new t2.n0_2();
        group.c = 2;
        assertEquals(2, new ProtoKeyParser(20).apply_2(group));
        assertThrows(NullPointerException.class, () -> new ProtoKeyParser(0).accept(new m3.i0_2()));
    }
}

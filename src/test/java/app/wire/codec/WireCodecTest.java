package app.wire.codec;

import static org.junit.Assert.*;

import app.billing.*;
import app.channels.StandardCodec;
import java.nio.ByteBuffer;
import java.util.*;
import org.junit.Test;
import plugin.*;

public class WireCodecTest {
    /**
     * Flips the buffer so that the bytes from its start up to the write position are returned.
     */
    static byte[] bytes(StandardCodec codec, Object value) {
        ByteBuffer buf = codec.encodeMessage(value);
        buf.flip();
        byte[] out = new byte[buf.remaining()];
        buf.get(out);
        return out;
    }

    static Object decode(StandardCodec codec, byte... data) {
        return codec.decodeMessage(ByteBuffer.wrap(data));
    }

    /** Encodes, decodes and encodes again: same class, same bytes. */
    static void roundTrip(StandardCodec codec, Object... values) {
        for (Object value : values) {
            byte[] first = bytes(codec, value);
            Object back = decode(codec, first);
            // Decoding must give back the exact class, and an enum must come back as the same
            // constant.
            assertSame(value.getClass(), back.getClass());
            if (value instanceof Enum) assertSame(value, back);
            assertArrayEquals(value.getClass().getName(), first, bytes(codec, back));
        }
    }

    @Test
    public void standardFormat() {
        StandardCodec c = StandardCodec.INSTANCE;
        // Type 3 is a 32-bit int, written little-endian.
        assertArrayEquals(new byte[]{3, 5, 0, 0, 0}, bytes(c, 5));
        // Type 12 is a list: the count, then null as 0, true as 1 and false as 2.
        assertArrayEquals(new byte[]{12, 3, 0, 1, 2}, bytes(c, Arrays.asList(null, true, false)));
        byte[] d = bytes(c, Arrays.asList(1.5));
        assertEquals(16, d.length); // list, size, type, 5 alignment bytes, 8 bytes
        assertEquals(1.5, ((List<?>) decode(c, d)).get(0));
        byte[] s = bytes(c, new String(new char[300]).replace('\0', 'x'));
        // Sizes of 254 and above use marker 254, then a 16-bit little-endian length. 300 is
        // 0x012C, written as 44, 1.
        assertArrayEquals(new byte[]{7, (byte) 254, 44, 1}, Arrays.copyOf(s, 4));
        // A 70000-byte array takes the type, marker 255 and a 32-bit length before the data, so 6
        // bytes of overhead.
        assertEquals(70000 + 6, bytes(c, new byte[70000]).length);
        Map<Object, Object> map = new HashMap<>();
        map.put("k", Arrays.asList(7L, "é", new java.math.BigInteger("123456789abcdef0123", 16)));
        // Non-string keys, null values and the BigInteger must all survive the round trip.
        map.put(2, null);
        assertEquals(map, decode(c, bytes(c, map)));
        Map<?, ?> arrays = (Map<?, ?>) decode(c, bytes(c, Collections.singletonMap("a", Arrays.asList(new int[]{1, 2}, new long[]{3}, new double[]{4.5}, new float[]{6f}))));
        List<?> a = (List<?>) arrays.get("a");
        assertArrayEquals(new int[]{1, 2}, (int[]) a.get(0));
        assertArrayEquals(new long[]{3}, (long[]) a.get(1));
        assertArrayEquals(new double[]{4.5}, (double[]) a.get(2), 0);
        assertArrayEquals(new float[]{6f}, (float[]) a.get(3), 0);
        assertThrows(IllegalArgumentException.class, () -> bytes(c, new Object()));
        // True followed by a stray byte: trailing data is an error.
        assertThrows(IllegalArgumentException.class, () -> decode(c, (byte) 1, (byte) 1));
        assertThrows(IllegalArgumentException.class, () -> decode(c, (byte) 99));
        // A list that claims one element but ends before it.
        assertThrows(IllegalArgumentException.class, () -> decode(c, (byte) 12, (byte) 1));
    }

    @Test
    public void signInTypes() {
        PlatformGoogleIdTokenCredential user = new PlatformGoogleIdTokenCredential("n", "e", "i", "f", "g", "p", "t");
        roundTrip(new WireCodec(0), GetCredentialFailureType.NO_CREDENTIAL, AuthorizeFailureType.AUTHORIZE_FAILURE,
                new PlatformAuthorizationRequest(Arrays.asList("s"), "a", null, "c"), new GetCredentialRequestParams(true, new GetCredentialRequestGoogleIdOptionParams(false, true), "a", "b", "c"),
                new z_2("x", Arrays.asList("y")), user, new GetCredentialFailure(GetCredentialFailureType.CANCELED, "m", null), new GetCredentialSuccess(user),
                new AuthorizeFailure(AuthorizeFailureType.AUTHORIZE_FAILURE, "boom", null), new PlatformAuthorizationResult("a", "b", Arrays.asList("c")));
    }

    @Test
    public void imagePickerTypes() {
        roundTrip(new WireCodec(1), jb.SourceCamera.FRONT, imagepicker.SourceType.GALLERY, jb.CacheRetrievalType.VIDEO,
                new jb.GeneralOptions(true, false, 3L), new jb.MediaSelectionOptions(new jb.ImageSelectionOptions(800.0, null, 80L)), new imagepicker.VideoSelectionOptions(9L),
                new jb.SourceSpecification(imagepicker.SourceType.CAMERA, jb.SourceCamera.REAR),
                new jb.CacheRetrievalResult(jb.CacheRetrievalType.IMAGE, new jb.CacheRetrievalError("code", "msg"), Arrays.asList("/p")));
        // The second argument is read back as maxHeight and the third as quality.
        jb.ImageSelectionOptions v = (jb.ImageSelectionOptions) decode(new WireCodec(1), bytes(new WireCodec(1), new jb.ImageSelectionOptions(1.0, 2.0, 3L)));
        assertEquals(2.0, v.maxHeight, 0);
        assertEquals(3L, v.quality);
    }

    @Test
    public void billingTypes() {
        ValueTriple ok = new ValueTriple(ResponseCode.OK, "fine", 12L);
        kb.a0_2 price = new kb.a0_2("EUR", 990000L, "0,99");
        TextPair ids = new TextPair("acct", "prof");
        EntryList pending = new EntryList("tok", Arrays.asList("p1"));
        roundTrip(new WireCodec(2), ResponseCode.ITEM_NOT_OWNED, ProductKind.SUBS, PurchaseState.PENDING, kb.q0_2.NON_RECURRING,
                new kb.o0_2("p", ProductKind.INAPP), ids, ok, price,
                new kb.e0_2("d", "n", "p", ProductKind.INAPP, "t", price, Arrays.asList(), null),
                new kb.f0_2(ok, Arrays.asList(), Arrays.asList()), new KeyedValue(ok, "x"), new kb.y_2(null, "s"),
                new NamedKey(ok, "JP"), new kb.s_2("a", null, "c", "d", "e", "f", "g"),
                new kb.d0_2(1L, kb.q0_2.FINITE_RECURRING, 2L, "P1M", "$1", "USD"),
                new EnvelopeRecord("o", "pkg", 5L, "tok", "sig", Arrays.asList("p"), true, "{}", "dev", false, 1L, PurchaseState.PURCHASED, ids, pending),
                pending, new kb.j0_2(1L, 2L, "a", "b", "c", "d", Arrays.asList()), new kb.k0_2(ok, Arrays.asList()),
                new kb.n0_2(ok, Arrays.asList()), new kb.t0_2("a", "b", "c", Arrays.asList(), Arrays.asList(), new kb.z_2(1L, 2L)),
                new TaggedRecord("o", "t", new ArrayList<>(Arrays.asList(new LabelRecord("p", null, ProductKind.SUBS)))),
                new kb.z_2(3L, 4L), new kb.c0_2(true), new kb.u0_2("u"));
        kb.a0_2 back = (kb.a0_2) decode(new WireCodec(2), bytes(new WireCodec(2), price));
        assertEquals(990000L, back.a);
        assertEquals("EUR", back.b);
        assertEquals("p1", ((EntryList) decode(new WireCodec(2), bytes(new WireCodec(2), pending))).a.get(0));
    }

    @Test
    public void preferencesAndUrlLauncherTypes() {
        // Custom type 130, then its fields as a list: 12, count 2, string "prefs" of length 5,
        // then true.
        assertArrayEquals(new byte[]{(byte) 0x82, 12, 2, 7, 5, 'p', 'r', 'e', 'f', 's', 1}, bytes(new WireCodec(3), new io.flutter.plugins.sharedpreferences.SharedPreferencesPigeonOptions("prefs", true)));
        roundTrip(new WireCodec(3), io.flutter.plugins.sharedpreferences.StringListLookupResultType.JSON_ENCODED, new io.flutter.plugins.sharedpreferences.SharedPreferencesPigeonOptions("prefs", false), new io.flutter.plugins.sharedpreferences.StringListResult("[]", io.flutter.plugins.sharedpreferences.StringListLookupResultType.PLATFORM_ENCODED));
        // Type 129 carrying an int64 of 99 decodes to null rather than throwing.
        assertNull(decode(new WireCodec(3), new byte[]{(byte) 0x81, 4, 99, 0, 0, 0, 0, 0, 0, 0}));
        // Same layout as above, with one field.
        assertArrayEquals(new byte[]{(byte) 0x82, 12, 1, 1}, bytes(new WireCodec(5), new io.flutter.plugins.urllauncher.BrowserOptions(true)));
        roundTrip(new WireCodec(5), new io.flutter.plugins.urllauncher.BrowserOptions(false), new io.flutter.plugins.urllauncher.WebViewOptions(true, false, Collections.singletonMap("h", "v")));
        assertEquals(Arrays.asList(1L), decode(new WireCodec(4), bytes(new WireCodec(4), Arrays.asList(1L))));
        // Codec 4 does not know codec 5's types and rejects them.
        assertThrows(IllegalArgumentException.class, () -> bytes(new WireCodec(4), new io.flutter.plugins.urllauncher.BrowserOptions(true)));
    }
}

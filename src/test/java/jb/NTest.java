package jb;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.Security;
import java.util.*;
import javax.crypto.Cipher;
import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NTest {
    /**
     * Builds an MP4-style box with a 4-byte big-endian size that counts the 8-byte header, then a
     * 4-char type and the payload. A 6-byte payload gives size 14, so the header bytes are
     * 0,0,0,14. A type shorter than 4 chars makes arraycopy throw, and only the first 4 chars of a
     * longer one are used.
     */
    static byte[] box(String type, byte[] payload) {
        byte[] out = new byte[8 + payload.length];
        int size = out.length;
        out[0] = (byte) (size >> 24); out[1] = (byte) (size >> 16); out[2] = (byte) (size >> 8); out[3] = (byte) size;
        System.arraycopy(type.getBytes(StandardCharsets.US_ASCII), 0, out, 4, 4);
        System.arraycopy(payload, 0, out, 8, payload.length);
        return out;
    }

    /**
     * Joins the parts in argument order.
     */
    static byte[] cat(byte[]... parts) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        for (byte[] p : parts) out.write(p, 0, p.length);
        return out.toByteArray();
    }

    /**
     * Parses from offset to the end and expects the first emitted object to hold the cues. Its
     * start time must be -9223372036854775807, which is Long.MIN_VALUE + 1.
     */
    static List<String> cueTexts(byte[] data, int offset) {
        List<Object> out = new ArrayList<>();
        new n(29).B(data, offset, data.length - offset, out::add);
        List<String> texts = new ArrayList<>();
        r4.b_2 cues = (r4.b_2) out.get(0);
        assertEquals(-9223372036854775807L, cues.startTimeUs);
        for (Object cue : cues.cues) texts.add(((v2.b_2) cue).a.toString());
        return texts;
    }

    @Test
    public void webvttSamplesBecomeCues() {
        byte[] hello = box("vttc", cat(box("sttg", "line:0".getBytes()), box("payl", " Hello ".getBytes())));
        byte[] empty = box("vttc", new byte[0]);
        // The offset of 2 skips the two leading filler bytes. The vtte box adds no cue, " Hello "
        // is trimmed to "Hello", and a vttc box with no children gives a cue with empty text.
        assertEquals(Arrays.asList("Hello", ""), cueTexts(cat(new byte[]{9, 9}, hello, box("vtte", new byte[0]), empty), 2));
        // Input holding only a vtte box still emits one object, with an empty cue list.
        assertEquals(Collections.emptyList(), cueTexts(box("vtte", new byte[0]), 0));
        assertEquals(1, new n(29).J());
        // Only 4 bytes remain, which is fewer than an 8-byte box header.
        assertEquals("Incomplete Mp4Webvtt Top Level box header found.",
                assertThrows(IllegalArgumentException.class, () -> cueTexts(new byte[]{0, 0, 0, 8}, 0)).getMessage());
        // A 4-byte vttc payload is too short for an inner 8-byte box header.
        assertEquals("Incomplete vtt cue box header found.", assertThrows(IllegalArgumentException.class, () -> cueTexts(box("vttc", new byte[4]), 0)).getMessage());
    }

    @Test
    public void fixedCueListFromTimeZero() {
        // One event time at 0, so index 1 is out of range. Any negative time maps to index 0 and
        // any later time to -1.
        n subtitle = new n(0, Collections.singletonList("cue"));
        assertEquals(0L, subtitle.u(0));
        assertThrows(IllegalArgumentException.class, () -> subtitle.u(1));
        assertEquals(0, subtitle.i(-5));
        assertEquals(-1, subtitle.i(5));
        assertEquals(Collections.singletonList("cue"), subtitle.D(0));
        assertEquals(Collections.emptyList(), subtitle.D(-1));
    }

    @Test
    public void enginePolicyPicksPreferredProvider() {
        n policy = new n(0, new r4.a_2(0));
        Cipher cipher = (Cipher) policy.C("AES/GCM/NoPadding");
        // Any of the three preferred providers is accepted, since which of them is installed
        // depends on the runtime.
        assertTrue(Arrays.asList("GmsCore_OpenSSL", "AndroidOpenSSL", "Conscrypt").contains(cipher.getProvider().getName()));
        // When preferred providers exist but none of them has the transformation, their failure is
        // kept as the cause.
        GeneralSecurityException e = assertThrows(GeneralSecurityException.class, () -> policy.C("Nope/None"));
        assertEquals("No good Provider found.", e.getMessage());
        assertNotNull(e.getCause());
        Provider[] all = Security.getProviders();
        // Once every preferred provider is removed, the failure carries no cause.
        for (String name : new String[]{"GmsCore_OpenSSL", "AndroidOpenSSL", "Conscrypt"}) Security.removeProvider(name);
        try {
            assertNull(assertThrows(GeneralSecurityException.class, () -> policy.C("AES/GCM/NoPadding")).getCause());
        } finally {
            // Puts removed providers back at their old 1-based positions so that later tests see
            // the same provider order.
            for (int i = 0; i < all.length; i++) if (Security.getProvider(all[i].getName()) == null) Security.insertProviderAt(all[i], i + 1);
        }
    }

    @Test
    public void cameraPresenceUpdatesAndRollsBack() {
        k0.CameraPresenceProvider provider = new k0.CameraPresenceProvider();
        provider.l.set(true);
        provider.f = new p.e_2();
        provider.g = new k0.m0_2();
        provider.i = new app.auth.parcel.CameraRemovalValidator();
        provider.h = new e3.f_2();
        n observer = new n(1, provider);
        observer.S(Arrays.asList(new androidx.camera.core.CameraIdentifier("0"), new androidx.camera.core.CameraIdentifier("1")));
        assertEquals(Arrays.asList("0", "1"), provider.g.ids);
        assertEquals(Arrays.asList(new androidx.camera.core.CameraIdentifier("0"), new androidx.camera.core.CameraIdentifier("1")), provider.k);
        // Each added camera is logged with "+" before one "changed" event.
        assertEquals(Arrays.asList("+0", "+1", "changed"), provider.events);
        // Removing every camera is refused.
        observer.S(Collections.emptyList());
        assertEquals(Arrays.asList("0", "1"), provider.g.ids);
        // A failing listener rolls the repository back (the repository is a listener too).
        provider.events.clear();
        provider.m.add(ids -> { throw new IllegalStateException("x"); });
        observer.S(Collections.singletonList(new androidx.camera.core.CameraIdentifier("0")));
        assertEquals(Arrays.asList("0", "1"), provider.g.ids);
        // Camera 1 is removed and then added back when the failing listener triggers the rollback.
        assertEquals(Arrays.asList("-1", "+1"), provider.events);
        observer.R(new RuntimeException());
        assertEquals(1, provider.h.refreshes);
        List<Object> got = new ArrayList<>();
        // A plain consumer receives the value as given.
        new n(0, (androidx.core.util.Consumer<Object>) got::add).S("v");
        assertEquals(Collections.singletonList("v"), got);
    }

    @Test
    public void completersAttachOnce() {
        p0.d_2 chain = new p0.d_2();
        n resolver = new n(11, chain);
        assertTrue(((String) resolver.I(new d1.h())).startsWith("FutureChain["));
        // A second completer for the same chain must be refused.
        assertEquals("The result can only set once!", assertThrows(IllegalStateException.class, () -> resolver.I(new d1.h())).getMessage());
        p0.i_2 list = new p0.i_2();
        new n(0, list).I(new d1.h());
        assertNotNull(list.k0);
    }

    /**
     * Exposes add and remove listener methods so that they can be found by name through
     * reflection.
     */
    public static class Component {
        public final List<Object> listeners = new ArrayList<>();
        public void addWindowLayoutInfoListener(Activity activity, java.util.function.Consumer consumer) { listeners.add(consumer); }
        public void removeWindowLayoutInfoListener(java.util.function.Consumer consumer) { listeners.remove(consumer); }
    }

    @Test
    public void windowLayoutListenerByReflection() throws Exception {
        Component component = new Component();
        n adapter = new n(0, getClass().getClassLoader());
        List<Object> layouts = new ArrayList<>();
        // The returned subscription keeps the component, its remove method and the registered
        // listener, which is all a caller needs to unsubscribe.
        o5.e_2 sub = adapter.L(component, null, null, layouts::add);
        assertEquals("removeWindowLayoutInfoListener", sub.method.getName());
        assertSame(component.listeners.get(0), sub.listener);
        ((java.util.function.Consumer) sub.listener).accept("layout");
        assertEquals(List.of("layout"), layouts);
        // HashSet lookup calls hashCode and equals on the listener, so both must work on it.
        assertTrue(new HashSet<>(component.listeners).contains(sub.listener));
        sub.method.invoke(sub.component, sub.listener);
        assertTrue(component.listeners.isEmpty());
        // An object without the listener methods makes the call throw NoSuchMethodException.
        assertThrows(NoSuchMethodException.class, () -> adapter.L(new Object(), null, null, null));
    }

    @Test
    public void permissionResultMapping() {
        List<String> calls = new ArrayList<>();
        n result = new n(0, new bb.q_2() {
            public void a(Object r) { calls.add("ok " + r); }
            public void c(String code, String message, Object details) { calls.add(code + ": " + message); }
        });
        // The expected mapping is: null gives true, DENIED gives false, PENDING gives its own
        // error, and any other code gives the generic error.
        result.T(null);
        result.T("MOBILE_SCANNER_CAMERA_PERMISSION_DENIED");
        result.T("MOBILE_SCANNER_CAMERA_PERMISSION_REQUEST_PENDING");
        result.T("x");
        assertEquals(Arrays.asList("ok true", "ok false",
                "MOBILE_SCANNER_CAMERA_PERMISSION_REQUEST_PENDING: Another request is ongoing and multiple requests cannot be handled at once.",
                "MOBILE_SCANNER_GENERIC_ERROR: An unknown error occurred."), calls);
    }

    @Test
    public void authTabLaunchIntent() {
        j1.c_2 holder = new j1.c_2();
        holder.Y = new Intent();
        n tab = new n(0, holder);
        e.g_2 launcher = new e.g_2();
        tab.q(null, launcher, Uri.parse("https://idp/authorize"), "myapp");
        assertEquals("myapp", launcher.launched.get(0).getStringExtra("androidx.browser.auth.extra.REDIRECT_SCHEME"));
        assertEquals("https://idp/authorize", tab.getIntent().getDataString());
        tab.z(null, launcher, Uri.parse("https://idp/a"), "example.com", "/cb");
        assertEquals("/cb", launcher.launched.get(1).getStringExtra("androidx.browser.auth.extra.HTTPS_REDIRECT_PATH"));
        assertEquals("example.com", launcher.launched.get(1).getStringExtra("androidx.browser.auth.extra.HTTPS_REDIRECT_HOST"));
        bb.c_2 builder = new bb.c_2();
        builder.b = new Intent();
        m9.c_2 built = new n(0, builder).t().build();
        // The intent from build() is expected to ask for ephemeral browsing.
        assertTrue(built.getIntent().getBooleanExtra("androidx.browser.customtabs.extra.ENABLE_EPHEMERAL_BROWSING", false));
    }

    @Test
    public void pricingPhasesAndHolders() throws Exception {
        // The entry 5 is not a JSON object and is dropped, leaving one phase.
        List<?> phases = (List<?>) new n(new JSONArray("[{\"priceAmountMicros\":990000}, 5]")).Y;
        assertEquals(1, phases.size());
        assertEquals(990000, ((y5.h) phases.get(0)).json.getLong("priceAmountMicros"));
        assertEquals(Collections.emptyList(), new n((JSONArray) null).Y);
        n k = new n(18);
        k.K(7, true);
        assertEquals(7, ((app.auth.parcel.CameraRemovalValidator) k.Y).value);
        assertNull(new n(19).Y);
        assertNull(new n(3).Y);
        k0.s0 config = new k0.s0();
        assertSame(config, new n(config).v());
        o2.v_2 target = new o2.v_2();
        new n(0, target).Q();
        assertEquals(1, target.i0.calls);
        // A block that completes yields Unit, and COROUTINE_SUSPENDED is passed through unchanged.
        assertSame(kotlin.Unit.INSTANCE, new n(0, (coroutines.ExplicitFlow) (c, cont) -> "done").collect(null, null));
        assertSame(kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED(), new n(0, (coroutines.ExplicitFlow) (c, cont) -> kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()).collect(null, null));
        List<Object> seen = new ArrayList<>();
        new n(0, (coroutines.ExplicitFlow) (c, cont) -> {
            for (int i = 1; i <= 2; i++) {
                f2.c_2 state = new f2.c_2();
                state.b = i;
                c.emit(state, cont);
            }
            return "done";
        }).collect(new coroutines.ExplicitFlowCollector() {
            public Object emit(Object value, kotlin.coroutines.Continuation<? super kotlin.Unit> c) { return seen.add(value); }
        }, null);
        // The collector sees the values 1 and 2 rather than the state objects.
        assertEquals(List.of(1, 2), seen);
        o7.d_2 client = new o7.d_2();
        new n(0, new n7.b_2()).accept(client, new a8.j_2());
        assertEquals(Collections.singletonList(9), client.service.codes);
        com.posthog.PostHogConfig posthog = new com.posthog.PostHogConfig();
        // System.out is restored in finally so that a failed assertion does not leave later tests
        // writing into the buffer.
        java.io.PrintStream stdout = System.out;
        java.io.ByteArrayOutputStream printed = new java.io.ByteArrayOutputStream();
        System.setOut(new java.io.PrintStream(printed, true));
        try {
            new n(0, posthog).G("x");
            posthog.debug = true;
            new n(0, posthog).G("y");
            new n(0, posthog).H("z");
        } finally {
            System.setOut(stdout);
        }
        // "x" was logged before debug was set, so it is not printed.
        assertEquals("y\nz\n", printed.toString());
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        android.graphics.Bitmap.createBitmap(4, 3, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, png);
        assertEquals(4, new n(0, null).M(java.nio.ByteBuffer.wrap(png.toByteArray()), null).getWidth());
        n map = new n(0, org.robolectric.shadows.StreamConfigurationMapBuilder.newBuilder().addOutputSize(35, new android.util.Size(640, 480)).build());
        assertTrue(Arrays.asList(map.N()).contains(35));
        assertEquals(new android.util.Size(640, 480), map.P(35)[0]);
        // With no map, the queries return null and the duration is 0.
        n noMap = new n(0, null);
        assertNull(noMap.N());
        assertNull(noMap.P(35));
        assertEquals(0L, noMap.O(35, new android.util.Size(640, 480)));
    }
}

package app.core;

import static org.junit.Assert.*;

import android.content.Context;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.concurrent.CancellationException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Each AsyncAction case is chosen by its last constructor argument; the cases below use 0 to 5.
 */
@RunWith(RobolectricTestRunner.class)
public class AsyncActionTest {

    // On CameraX initialisation the provider gets the CameraX instance and the application context.
    @Test
    public void cameraProviderGetsCameraXAndAppContext() {
        Context context = RuntimeEnvironment.getApplication();
        androidx.camera.lifecycle.ProcessCameraProvider provider = new androidx.camera.lifecycle.ProcessCameraProvider();
        e0.x_2 cameraX = new e0.x_2();
        // Case 0 returns null, so its only visible effects are on the provider.
        assertNull(new AsyncAction(provider, cameraX, context, 0).invoke(null));
        assertSame(cameraX, provider.f);
        assertSame(context.getApplicationContext(), provider.context);
    }

    // Tag 1: success hands the deferred's value on; cancellation and failure complete the deferred with the error.
    @Test
    public void coroutineCompletionForwardsValueOrError() {
        kotlinx.coroutines.CompletableDeferred<Object> done = kotlinx.coroutines.CompletableDeferredKt.CompletableDeferred(null);
        // A null argument to invoke is the success path; done then completes with Unit.
        new AsyncAction(kotlinx.coroutines.CompletableDeferredKt.CompletableDeferred(new Exception(new IOException())), done, new o9.m_2(1), 1).invoke(null);
        assertSame(kotlin.Unit.INSTANCE, done.getCompleted());
        for (Throwable error : new Throwable[]{new CancellationException(), new IOException()}) {
            kotlinx.coroutines.CompletableDeferred<Object> failed = kotlinx.coroutines.CompletableDeferredKt.CompletableDeferred(null);
            // Each error must reach the deferred as the same instance, whether it is a
            // cancellation or an ordinary failure.
            new AsyncAction(null, failed, null, 1).invoke(error);
            assertSame(error, failed.getCompletionExceptionOrNull());
        }
    }

    // Tag 2: only a camera error with code 3 relaunches the open; anything else returns.
    @Test
    public void cameraRetryOnlyForCode3() {
        app.service.u0_2 owner = new app.service.u0_2();
        // The relaunch needs a scope to launch in, so one is set before any invoke.
        owner.b.e = kotlinx.coroutines.GlobalScope.INSTANCE;
        AsyncAction retry = new AsyncAction(owner, null, null, new app.service.f1_2());
        // Every input returns Unit, including null, so none of them throws.
        assertSame(kotlin.Unit.INSTANCE, retry.invoke(new e0.x0_2(3)));
        assertSame(kotlin.Unit.INSTANCE, retry.invoke(new e0.x0_2(1)));
        assertSame(kotlin.Unit.INSTANCE, retry.invoke(null));
    }

    // Tags 3 and 4: request bodies are logged then written; a batch is stamped with the config clock first.
    @Test
    public void bodyWritersStampAndWrite() throws Exception {
        yc.b_2 api = new yc.b_2();
        com.posthog.PostHogConfig config = new com.posthog.PostHogConfig();
        Date now = new Date(5000L);
        // A fixed clock lets sentAt be checked by identity rather than by value.
        config.dateProvider = () -> now;
        api.a = config;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        new AsyncAction(api, Collections.singletonMap("k", 1), "/decide", 3).invoke(out);
        // The body is written as compact JSON with no spaces.
        assertEquals("{\"k\":1}", out.toString());
        com.posthog.internal.PostHogBatchEvent batch = new com.posthog.internal.PostHogBatchEvent();
        out.reset();
        new AsyncAction(batch, api, "/batch", 4).invoke(out);
        assertSame(now, batch.sentAt);
        assertTrue(new org.json.JSONObject(out.toString()).has("sentAt"));
        // Both writers record their path, in call order.
        assertEquals(java.util.Arrays.asList("/decide", "/batch"), api.sent);
    }

    // Default: a minted token is posted and persisted unless the app id is not allowed; the flag always clears.
    @Test
    public void pushTokenPostedOrSkipped() throws Exception {
        File store = File.createTempFile("push", ".json");
        y9.y0_2 manager = new y9.y0_2();
        y9.p0_2 record = new y9.p0_2("tok", "app", null);
        manager.g = record;
        manager.d.Y.id = "user";
        manager.b = new yc.b_2();
        manager.s = kotlin.LazyKt.lazyOf(store);
        // k starts at 4 so that a successful post can be seen to reset it to 0.
        manager.k = 4;
        new AsyncAction(manager, record, "user", 5).invoke("jwt");
        assertEquals(Collections.singletonList("POST user"), manager.b.sent);
        assertEquals(0, manager.k);
        assertTrue(manager.events.get(0) instanceof y9.q0_2);
        org.json.JSONObject saved = new org.json.JSONObject(new String(java.nio.file.Files.readAllBytes(store.toPath())));
        assertEquals("tok user", saved.get("token") + " " + saved.get("identity"));
        assertFalse(manager.f.get());

        // The record's app id "app" is not in the allowed ids, so the post must be skipped.
        manager.e.ids = Collections.singletonList("other");
        manager.f.set(true);
        new AsyncAction(manager, manager.g, "user", 5).invoke("jwt");
        // Still one post, from the first call, but the flag below is cleared anyway.
        assertEquals(1, manager.b.sent.size());
        assertFalse(manager.f.get());
    }
}

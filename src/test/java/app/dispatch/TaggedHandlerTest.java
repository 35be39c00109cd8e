package app.dispatch;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;

import com.google.android.gms.internal.play_billing.f3_2;
import com.google.android.gms.internal.play_billing.p3_2;
import com.google.android.gms.internal.play_billing.y3;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class TaggedHandlerTest {
    /**
     * Emits 1 to 4, then completes.
     */
    static final sources.SourceStream NUMBERS = (collector, c) -> {
        for (int i = 1; i <= 4; i++) {
            collector.emit(i, c);
        }
        return Unit.INSTANCE;
    };

    /**
     * Runs the stream to completion under runBlocking and returns every emitted value in order.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static List<Object> collect(streams.Stream stream) throws InterruptedException {
        List<Object> out = new ArrayList<>();
        // Raw Function2 bridges the Java lambda to the suspend signature; c is the coroutine's
        // continuation.
        Function2 block = (s, c) -> stream.invokeSuspend((v, k) -> {
            out.add(v);
            return Unit.INSTANCE;
        }, (Continuation) c);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
        return out;
    }

    @Test
    public void flowOperatorsMapTakeWhileDistinctStartAndCatch() throws InterruptedException {
        // With 9 and a Transform each value is mapped: 1, 2, 3, 4 mod 3 give 1, 2, 0, 1.
        TaggedHandler mapped = new TaggedHandler(9, NUMBERS, (camera.Transform) v -> (Integer) v % 3);
        assertEquals(Arrays.asList(1, 2, 0, 1), collect(mapped));
        // With 8 and a ValueTest values pass while the test holds; collection stops at the first
        // 0.
        assertEquals(Arrays.asList(1, 2), collect(new TaggedHandler(8, mapped, (handlers.ValueTest) v -> (Integer) v > 0)));
        // With an equality function only consecutive duplicates are dropped; 1, 2, 0, 1 has none
        // next to each other.
        assertEquals(Arrays.asList(1, 2, 0, 1), collect(new TaggedHandler(mapped, (Function2<Object, Object, Object>) Object::equals)));
        TaggedHandler same = new TaggedHandler(9, NUMBERS, (camera.Transform) v -> 5);
        // Four equal values collapse to one.
        assertEquals(Arrays.asList(5), collect(new TaggedHandler(same, (Function2<Object, Object, Object>) Object::equals)));
        handlers.StartAction start = (collector, c) -> collector.emit(0, c);
        // With 5 the start action's 0 comes before the upstream values.
        assertEquals(Arrays.asList(0, 1, 2, 0, 1), collect(new TaggedHandler(5, start, mapped)));

        IllegalStateException boom = new IllegalStateException("boom");
        TaggedHandler failing = new TaggedHandler(9, NUMBERS, (camera.Transform) v -> {
            // Failing on 3 lets 1 and 2 through first.
            if ((Integer) v == 3) throw boom;
            return v;
        });
        List<Throwable> caught = new ArrayList<>();
        // ArrayList.add returns true, so the handler always returns Unit.
        errors.ErrorHandler handler = (collector, error, c) -> caught.add(error) ? Unit.INSTANCE : null;
        // With 6 the error goes to the handler instead of out of collect, and collection ends at
        // the failure.
        assertEquals(Arrays.asList(1, 2), collect(new TaggedHandler(6, failing, handler)));
        assertEquals(Arrays.asList(boom), caught);
    }

    @Test
    public void billingLoggerKeepsTheCodeAndSendsEachEvent() {
        p3_2 payload = new p3_2();
        TaggedHandler logger = new TaggedHandler(RuntimeEnvironment.getApplication(), payload);
        // Whatever the transport sends is recorded in this list.
        List<Object> sent = (List<Object>) ((billinglog.LogTransport) logger.secondary).transport;
        f3_2 event = new f3_2();
        logger.logWithCode(event, 3);
        logger.logWithCodeAndDuration(event, 4, 70L);
        // primary is not the payload passed in: it holds the last code, 4, while the payload stays
        // at 0.
        assertEquals(4, ((p3_2) logger.primary).code);
        assertEquals(0L, ((p3_2) logger.primary).duration);
        assertEquals(0, payload.code);
        assertEquals(2, sent.size());
        // Each sent message has its own payload: the first with code 3, the second with duration
        // 70.
        y3 first = (y3) sent.get(0);
        y3 second = (y3) sent.get(1);
        assertEquals(3, first.payload.code);
        assertSame(event, first.record);
        assertEquals(70L, second.payload.duration);
        // A null event sends nothing.
        logger.logEvent(null);
        assertEquals(2, sent.size());
        // A secondary that is not a transport must not make logEvent throw.
        new TaggedHandler(0, payload, "not a transport").logEvent(event);
    }

    /**
     * An empty name throws IllegalArgumentException, which createExtractor("") surfaces as
     * IllegalStateException.
     */
    public static final class Extractor implements extract.ContainerExtractor {
        public Extractor(String name) {
            if (name.isEmpty()) throw new IllegalArgumentException();
        }
    }

    @Test
    public void loadsTheExtensionExtractorOnlyWhileItsClassExists() {
        int[] lookups = new int[1];
        // A ClassNotFoundException from the supplier means the extension is absent.
        TaggedHandler missing = new TaggedHandler((extractors.ConstructorSupplier) () -> {
            lookups[0]++;
            throw new ClassNotFoundException();
        });
        assertNull(missing.createExtractor());
        assertNull(missing.createExtractor());
        // The absent class is looked up once; the second call returns null without a new lookup.
        assertEquals(1, lookups[0]);
        TaggedHandler broken = new TaggedHandler((extractors.ConstructorSupplier) () -> {
            throw new SecurityException();
        });
        // Other lookup failures are not swallowed.
        assertThrows(RuntimeException.class, () -> broken.createExtractor());
        TaggedHandler found = new TaggedHandler((extractors.ConstructorSupplier) () -> Extractor.class.getConstructors()[0]);
        assertTrue(found.createExtractor("mp4") instanceof Extractor);
        assertThrows(IllegalStateException.class, () -> found.createExtractor(""));
    }

    @Test
    public void atomicFileKeepsTheOldDataAsBackup() throws Exception {
        File dir = Files.createTempDirectory("atomic").toFile();
        File file = new File(dir, "x");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(1);
        }
        TaggedHandler atomic = new TaggedHandler(file);
        // Opening moves the old contents to "x.bak" and leaves "x" empty.
        atomic.openAtomicFile().close();
        assertArrayEquals(new byte[] {1}, Files.readAllBytes(new File(dir, "x.bak").toPath()));
        assertEquals(0, file.length());
        // Missing parent directories are created on open.
        TaggedHandler nested = new TaggedHandler(new File(dir, "sub/y"));
        nested.openAtomicFile().close();
        assertTrue(new File(dir, "sub/y").exists());
    }

    @Test
    public void cameraCallbacksReachTheirTargets() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        // A fake camera "0" gives openCamera a device to open.
        Shadows.shadowOf(manager).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        List<String> events = new ArrayList<>();
        // Runnable::run runs camera callbacks inline on the calling thread.
        TaggedHandler opener = new TaggedHandler((inject.ServiceProvider) () -> manager, new camera.CameraThreads(Runnable::run, null));
        opener.openCamera("0", new CameraDevice.StateCallback() {
            @Override
            public void onOpened(CameraDevice camera) {
                events.add("opened");
            }

            @Override
            public void onDisconnected(CameraDevice camera) {
            }

            @Override
            public void onError(CameraDevice camera, int error) {
            }
        });
        // Idling lets the open finish before the session callbacks, keeping "opened" first in
        // events.
        ShadowLooper.idleMainLooper();

        callbacks.CallbackList list = new callbacks.CallbackList();
        for (String name : new String[] {"a", "b"}) {
            list.callbacks.add(new CameraCaptureSession.StateCallback() {
                @Override
                public void onConfigured(CameraCaptureSession session) {
                    events.add("configured " + name);
                }

                @Override
                public void onConfigureFailed(CameraCaptureSession session) {
                    events.add("failed " + name);
                }
            });
        }
        // With 1 each notification reaches every callback in list order: both configured before
        // both failed.
        TaggedHandler sessions = new TaggedHandler(1);
        sessions.secondary = list;
        sessions.notifyConfigured("0");
        sessions.notifyConfigureFailed("0");

        app.preview.PreviewRequest output = new app.preview.PreviewRequest();
        nodes.ProcessorNode node = new nodes.ProcessorNode();
        app.preview.PreviewSession processor = new app.preview.PreviewSession();
        // With the processor released, close marks the output closed itself.
        processor.released.set(true);
        node.processor = processor;
        new TaggedHandler(12, new processing.OutConfig(2), node).close(output);
        assertTrue(output.closed);
        // With the processor live, the output is handed to it and recorded in its surfaces.
        processor.released.set(false);
        app.preview.PreviewRequest live = new app.preview.PreviewRequest();
        new TaggedHandler(12, new processing.OutConfig(2), node).close(live);
        assertTrue(processor.surfaces.containsKey(live));
        assertEquals(Arrays.asList("opened", "configured a", "configured b", "failed a", "failed b"), events);
    }

    @Test
    public void productListKeepsOnlyObjects() throws Exception {
        // Only object entries of "products" are kept: the 2 is dropped; a missing key gives an
        // empty list.
        TaggedHandler products = new TaggedHandler("{\"products\":[{\"id\":1},2]}");
        assertEquals(1, ((List<?>) products.secondary).size());
        assertEquals(0, ((List<?>) new TaggedHandler("{}").secondary).size());
        assertThrows(org.json.JSONException.class, () -> new TaggedHandler("nope"));
    }
}

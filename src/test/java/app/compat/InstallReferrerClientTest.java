package app.compat;

import static org.junit.Assert.*;

import android.hardware.camera2.params.InputConfiguration;
import android.hardware.camera2.params.MultiResolutionStreamInfo;
import android.os.Bundle;
import android.os.HandlerThread;
import android.telephony.TelephonyDisplayInfo;

import app.remote.RemoteCallHandler;

import billing.BillingLogger;

import binding.ReferrerConnection;

import com.google.android.gms.internal.play_billing.j3_2;

import graph.UseCaseComponent;
import graph.UseCaseGraphHolder;

import network.NetworkTypeListener;

import referrer.ReferrerServiceProxy;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeoutException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InstallReferrerClientTest {
    @Test
    public void startConnectionReportsEachSetupOutcome() throws Exception {
        InstallReferrerClient client = new InstallReferrerClient(RuntimeEnvironment.getApplication(), 7);
        ArrayList<Integer> codes = new ArrayList<>();
        // In state 0 setup reports 2 and the state stays 0.
        client.startConnection(codes::add);
        assertEquals(0, client.connectionState);
        // States 1 and 3 both report 3.
        client.connectionState = 1;
        client.startConnection(codes::add);
        client.connectionState = 3;
        client.startConnection(codes::add);
        // getCapabilities follows the state: 512 while it is 3.
        assertEquals(512, client.getCapabilities());
        client.connectionState = 2;
        client.callbacks = new ReferrerServiceProxy();
        client.lock = new ReferrerConnection(client, codes::add);
        // With state 2, a proxy and a connection set, setup reports 0, and capabilities become
        // 2048.
        client.startConnection(codes::add);
        assertEquals(java.util.Arrays.asList(2, 3, 3, 0), codes);
        assertEquals(2048, client.getCapabilities());
        RemoteCallHandler details = client.getInstallReferrer();
        assertTrue(details.payload instanceof Bundle);
        // Back in state 0, reading the referrer is refused.
        client.connectionState = 0;
        try {
            client.getInstallReferrer();
            fail();
        } catch (IllegalStateException e) {
            assertEquals("Service not connected. Please start a connection before using the service.", e.getMessage());
        }
    }

    @Test
    public void networkTypeCallbackMapsOverrideTypesAndNotifiesOnChange() {
        InstallReferrerClient observer = new InstallReferrerClient(RuntimeEnvironment.getApplication(), 0);
        ArrayList<Integer> seen = new ArrayList<>();
        NetworkTypeListener listener = seen::add;
        // Listeners are held as weak references in a copy-on-write list.
        CopyOnWriteArrayList listeners = (CopyOnWriteArrayList) observer.callbacks;
        listeners.add(new WeakReference<>(listener));
        // A cleared reference is dropped while notifying, leaving one entry.
        listeners.add(new WeakReference<>(null));
        NetworkTypeCallback callback = new NetworkTypeCallback(observer);
        // Overrides 3, 4 and 5 report 10 and overrides 0, 1 and 2 report 5; the repeated 3 sends
        // no second 10 because only changes notify.
        int[] overrides = {3, 3, 0, 4, 1, 5, 2};
        for (int override : overrides) {
            callback.onDisplayInfoChanged(new TelephonyDisplayInfo(13, override));
        }
        assertEquals(java.util.Arrays.asList(10, 5, 10, 5, 10, 5), seen);
        // The last reported type stays readable.
        assertEquals(5, observer.getState());
        assertEquals(1, listeners.size());
    }

    @Test
    public void otherRoles() {
        InstallReferrerClient looper = new InstallReferrerClient();
        HandlerThread thread = new HandlerThread("playback");
        thread.start();
        looper.lock = new Object();
        looper.callbacks = thread;
        looper.connectionState = 2;
        // The first disconnect leaves the thread running.
        looper.disconnect();
        assertTrue(thread.isAlive());
        // The second disconnect clears the thread.
        looper.disconnect();
        assertNull(looper.callbacks);
        // A third disconnect is an error.
        try {
            looper.disconnect();
            fail();
        } catch (IllegalStateException expected) {
        }

        InstallReferrerClient billing = new InstallReferrerClient();
        BillingLogger logger = new BillingLogger();
        int[] ran = {0};
        billing.lock = logger;
        billing.callbacks = (Runnable) () -> ran[0]++;
        // A timeout is logged as a call timeout, any other exception as a call exception.
        billing.reportOverrideFailure(new TimeoutException());
        assertEquals(j3_2.BILLING_OVERRIDE_SERVICE_CALL_TIMEOUT, logger.lastReason);
        billing.reportOverrideFailure(new RuntimeException());
        assertEquals(j3_2.BILLING_OVERRIDE_SERVICE_CALL_EXCEPTION, logger.lastReason);
        // Each failure also runs the stored runnable once.
        assertEquals(2, ran[0]);

        InstallReferrerClient item = new InstallReferrerClient(1, "name", 5, null, new byte[0]);
        // This constructor starts with an empty list.
        assertTrue(((java.util.List) item.callbacks).isEmpty());

        UseCaseComponent useCase = new UseCaseComponent();
        useCase.graph = new UseCaseGraphHolder();
        ((UseCaseGraphHolder) useCase.graph).scope = "scope";
        // Type 11 returns the graph's scope and type 2 returns null.
        assertEquals("scope", new InstallReferrerClient(null, null, useCase, 11).get());
        assertNull(new InstallReferrerClient(null, null, useCase, 2).get());
        try {
            // An unknown type fails with an AssertionError whose message is the type.
            new InstallReferrerClient(null, null, useCase, 12).get();
            fail();
        } catch (AssertionError e) {
            assertEquals("12", e.getMessage());
        }
    }

    @Test
    public void cameraParamsBuildCamera2Configs() {
        MultiResolutionStreamInfo info = CameraParams.createMultiResolutionStreamInfo("0", 640, 480);
        assertEquals(640, info.getWidth());
        assertEquals(480, info.getHeight());
        assertEquals("0", info.getPhysicalCameraId());
        ArrayList streams = new ArrayList();
        streams.add(info);
        // A multi-resolution stream list makes the input configuration multi-resolution.
        InputConfiguration input = CameraParams.createInputConfiguration(35, streams);
        assertEquals(35, input.getFormat());
        assertTrue(input.isMultiResolution());
    }

    @Test
    public void useCaseProviderPicksQuirkWorkarounds() {
        graph.CameraComponentRoot root = new graph.CameraComponentRoot();
        root.root = new graph.CameraComponentRoot.Root();
        root.root.metadataStore = new metadata.MetadataStore();
        graph.CameraComponent camera = new graph.CameraComponent();
        device.DeviceQuirks deviceQuirks = new device.DeviceQuirks();
        camera.deviceQuirksProvider = () -> deviceQuirks;
        camera.propertiesProvider = service.CameraProperties::new;
        // Providers this test does not use return null.
        camera.stateHolderProvider = camera.focusProvider = camera.exposureProvider = camera.zoomProvider
                = camera.torchProvider = camera.flashStateProvider = () -> null;
        camera.threads = new graph.CameraComponent.Threads();
        UseCaseComponent useCase = new UseCaseComponent();
        useCase.processorProvider = useCase.controlsProvider = useCase.contextProvider = useCase.sessionFactoryProvider
                = (dependency.DependencyProvider) () -> null;
        useCase.defaultControlProvider = (dependency.DependencyProvider) () -> new service.Control();
        service.Control alternate = new service.Control();
        useCase.alternateControlProvider = (dependency.DependencyProvider) () -> alternate;
        InstallReferrerClient control = new InstallReferrerClient(root, camera, useCase, 6);
        InstallReferrerClient configurator = new InstallReferrerClient(root, camera, useCase, 10);
        // Without quirks both get the default strategies.
        assertSame(quirks.QuirkDefaults.DEFAULT_FLASH, ((service.CameraControl) control.get()).flashStrategy);
        assertSame(quirks.QuirkDefaults.DEFAULT_SESSION, ((service.SessionConfigurator) configurator.get()).strategy);
        // The quirks are added to the same object the providers return.
        deviceQuirks.quirks.classes.add(androidx.camera.camera2.compat.quirk.UseTorchAsFlashQuirk.class);
        deviceQuirks.quirks.classes.add(androidx.camera.camera2.compat.quirk.TextureViewIsClosedQuirk.class);
        // get() reads the quirks again on each call, so the same instances now give the
        // workarounds.
        assertTrue(((service.CameraControl) control.get()).flashStrategy instanceof workaround.TorchFlashWorkaround);
        assertTrue(((service.SessionConfigurator) configurator.get()).strategy instanceof surface.SurfaceWorkaround);
        // The selector flag is static, so it is reset below before other tests run.
        quirks.ControlSelector.useAlternate = true;
        assertSame(alternate, new InstallReferrerClient(root, camera, useCase, 5).get());
        // With the flag off, the alternate control is no longer chosen.
        quirks.ControlSelector.useAlternate = false;
        assertNotSame(alternate, new InstallReferrerClient(root, camera, useCase, 5).get());
    }
}

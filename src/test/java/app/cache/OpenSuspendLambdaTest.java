package app.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pipe.CameraOpener;
import pipe.CameraState;
import pipe.OpenOutcome;
import pipe.OpenedState;

@RunWith(RobolectricTestRunner.class)
public class OpenSuspendLambdaTest {
    @SuppressWarnings({"unchecked", "rawtypes"})
    static Object run(OpenSuspendLambda task) throws InterruptedException {
        Function2 block = (s, c) -> task.invoke((CoroutineScope) s, (Continuation) c);
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    @Test
    public void runsTheBlockHoldingTheOwnersMutex() throws InterruptedException {
        MutexOwner owner = new MutexOwner();
        boolean[] held = new boolean[1];
        // The block records whether the owner's mutex is held while it runs.
        run(new OpenSuspendLambda(owner, (Function2) (s, c) -> held[0] = owner.mutex.isLocked()));
        assertTrue(held[0]);
        // The mutex is released again after the block returns.
        assertFalse(owner.mutex.isLocked());
    }

    @Test
    public void submitsThroughTheControllersWorker() throws InterruptedException {
        integration.RequestController controller = new integration.RequestController();
        Map<String, Integer> parameters = Map.of("k", 1);
        // The result is the same parameters map instance that was passed in.
        assertSame(parameters, run(new OpenSuspendLambda(controller, parameters, new integration.RequestOptions(), new config.RequestConfig())));
    }

    @Test
    public void opensACameraOnlyWhenItReportsOpened() throws InterruptedException {
        CameraOpener opener = new CameraOpener();
        // Without a handle set on the opener, no device is returned.
        OpenOutcome none = (OpenOutcome) run(new OpenSuspendLambda(opener, "0", new pipe.OpenParams()));
        assertNull(none.device);

        Object device = new Object();
        // The state passes a non-opened state first; only the opened state supplies the device.
        opener.handle = new CameraOpener.Handle(FlowKt.flowOf(new CameraState(), new OpenedState(device)));
        OpenOutcome opened = (OpenOutcome) run(new OpenSuspendLambda(opener, "0", new pipe.OpenParams()));
        assertSame(device, opened.device);
        // The outcome keeps the handle the device came from.
        assertSame(opener.handle, opened.handle);
    }
}

package app.camera;

import static org.junit.Assert.*;

import android.os.Handler;
import android.os.HandlerThread;

import app.cache.ContextHolder;
import app.camera.session.SessionValidator;
import app.config.Config;
import app.dispatch.Dispatcher;
import app.dispatch.ExecutionContext;
import app.holders.ExecutorHolder;
import app.remote.RemoteCallHandler;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CameraPipeTest {
    @Test
    public void appComponentGivesItsContext() {
        // The component's context comes from the ContextHolder behind the remote call handler.
        AppComponent component = new AppComponent(new RemoteCallHandler(0, new ContextHolder(RuntimeEnvironment.getApplication())), new Config());
        assertSame(RuntimeEnvironment.getApplication(), component.getContext());
        assertNotNull(component.handlerFactory);
        CameraComponents camera = new CameraComponents(component, new app.owner.CameraOwner());
        assertNotNull(camera.openCallbacks.delegate);
        assertNotNull(camera.closeCallbacks.delegate);
        assertNotNull(camera.sessionListeners.delegate);
        assertNotNull(camera.eventBus);
        try {
            // With a null context, getContext throws NullPointerException instead of returning
            // null.
            new AppComponent(new RemoteCallHandler(0, new ContextHolder(null)), new Config()).getContext();
            fail();
        } catch (NullPointerException expected) {
        }
    }

    @Test
    public void threadProviderStartsThreadsAndRegistersTheirShutdown() throws Exception {
        Config config = new Config();
        config.executors = new ExecutorHolder();
        config.priority = -4;
        Dispatcher lifetime = new Dispatcher();
        // Kind 0 yields a Handler on a new HandlerThread and kind 1 an executor; each registers
        // its shutdown with the lifetime under the THREAD context.
        Handler handler = (Handler) new ThreadProvider(config, lifetime, 0).create();
        HandlerThread thread = (HandlerThread) handler.getLooper().getThread();
        assertEquals("CXCP-Camera-H", thread.getName());
        ExecutorService executor = (ExecutorService) new ThreadProvider(config, lifetime, 1).create();
        AtomicReference<String> name = new AtomicReference<>();
        executor.submit(() -> name.set(Thread.currentThread().getName())).get();
        assertEquals("CXCP-Camera-E", name.get());
        assertEquals(2, lifetime.actions.get(ExecutionContext.THREAD).size());
        // One shutdown stops both the executor and the handler thread; each is awaited with a
        // timeout, then checked.
        lifetime.shutdown();
        assertTrue(executor.awaitTermination(5, TimeUnit.SECONDS));
        thread.join(5000);
        assertFalse(thread.isAlive());

        Executor own = Runnable::run;
        ((ExecutorHolder) config.executors).executor = own;
        Dispatcher empty = new Dispatcher();
        assertSame(own, new ThreadProvider(config, empty, 1).create());
        assertTrue(empty.actions.isEmpty());
    }

    @Test
    public void sessionValidatorWithNoNonZeroAnswerGivesZero() throws Exception {
        ArrayList inner = new ArrayList();
        inner.add(new SessionValidator(new ArrayList()));
        // Nested validators that all answer 0 give 0, and so does an empty list.
        assertEquals(0, new SessionValidator(inner).validate(null).code);
        assertEquals(0, new SessionValidator(new ArrayList()).validate(null).code);
    }
}

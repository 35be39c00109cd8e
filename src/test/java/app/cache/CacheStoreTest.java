package app.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.graphics.Rect;
import android.os.Parcel;
import android.text.method.DigitsKeyListener;
import android.text.method.KeyListener;
import android.text.method.TextKeyListener;
import android.util.Size;

import java.lang.reflect.Proxy;
import java.util.EnumSet;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.camera.Frame;
import app.camera.FrameGeometry;
import app.camera.SettableFrame;
import app.emoji.EmojiKeyListener;
import app.emoji.EmojiWatcher;
import app.imaging.FrameListener;
import app.imaging.MutableOptions;
import app.metadata.FrameInfo;
import app.options.TargetOptions;
import app.tasks.FrameReaderHandle;

@RunWith(RobolectricTestRunner.class)
public class CacheStoreTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Public so that getField("units") can read the parameterized EnumSet<TimeUnit> type further
     * down.
     */
    public EnumSet<TimeUnit> units;

    @Test
    public void emojiHelperWrapsKeyListenersAndUnregisters() {
        CacheStore store = new CacheStore(new androidx.appcompat.widget.AppCompatAutoCompleteTextView(context));
        KeyListener text = TextKeyListener.getInstance();
        KeyListener wrapped = store.wrapKeyListener(text);
        // The wrapper keeps the original listener as its delegate.
        assertSame(text, ((EmojiKeyListener) wrapped).delegate);
        // An already wrapped listener comes back as the same instance, not wrapped twice.
        assertSame(wrapped, store.wrapKeyListener(wrapped));
        KeyListener digits = DigitsKeyListener.getInstance("0123");
        // A digits listener is passed through unwrapped, and null stays null.
        assertSame(digits, store.wrapKeyListener(digits));
        assertNull(store.wrapKeyListener(null));
        EmojiWatcher watcher = (EmojiWatcher) ((io.flutter.plugin.platform.SharedHolder) ((app.handlers.CallbackHolder) store.delegate).target).extra;
        watcher.initCallback = () -> { };
        // The callback is registered by hand so the test can see setRegistered(false) remove it.
        app.emojisupport.EmojiRegistry.get().callbacks.add(watcher.initCallback);
        store.setRegistered(false);
        assertFalse(watcher.enabled);
        assertFalse(app.emojisupport.EmojiRegistry.get().callbacks.contains(watcher.initCallback));
    }

    @Test
    public void frameReaderRewrapsEachFrameAndForwardsListeners() {
        Frame frame = new Frame() {
            public int getWidth() { return 640; }
            public int getHeight() { return 480; }
            public FrameInfo getFrameInfo() { return new FrameInfo(null, null, 123L); }
        };
        FrameListener[] set = new FrameListener[1];
        Frame[] next = {frame};
        // The proxy answers acquire* calls with next[0], int methods with 7 and all else with
        // null, and keeps the listener it is given.
        FrameReaderHandle reader = (FrameReaderHandle) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {FrameReaderHandle.class}, (p, m, a) -> {
            if (m.getName().equals("setImageListener")) set[0] = (FrameListener) a[0];
            return m.getName().startsWith("acquire") ? next[0] : m.getReturnType() == int.class ? 7 : null;
        });
        CacheStore store = new CacheStore(0, reader);
        SettableFrame wrapped = (SettableFrame) store.acquireLatestImage();
        assertSame(frame, wrapped.frame);
        // The size comes from the frame's width and height, 640 x 480.
        assertEquals(new Size(640, 480), wrapped.size);
        assertEquals(123L, wrapped.getFrameInfo().getTimestamp());
        FrameReaderHandle[] seen = new FrameReaderHandle[1];
        // Runnable::run makes the callback run at once on the calling thread.
        store.setImageListener(r -> seen[0] = r, Runnable::run);
        // The reader reports itself, but the callback must receive the store.
        set[0].onImageAvailable(reader);
        assertSame(store, seen[0]);
        next[0] = null;
        // A null frame is returned as null, not wrapped.
        assertNull(store.acquireNextImage());
    }

    @Test
    public void useCaseOptionsPinTheTargetAndGeometryComparesByValue() {
        CacheStore store = new CacheStore(15);
        MutableOptions options = (MutableOptions) store.delegate;
        assertSame(app.camera.TargetUseCase.class, options.retrieveOption(TargetOptions.TARGET_CLASS, null));
        assertTrue(((String) options.retrieveOption(TargetOptions.TARGET_NAME, null)).startsWith("app.camera.TargetUseCase-"));
        // The registry shares the same TARGET_NAME value, not a fresh name.
        assertSame(options.options.get(TargetOptions.TARGET_NAME), store.buildRegistry().options.options.get(TargetOptions.TARGET_NAME));
        MutableOptions other = MutableOptions.create();
        other.insertOption(TargetOptions.TARGET_CLASS, String.class);
        try {
            // A TARGET_CLASS of any other class is rejected with IllegalArgumentException.
            new CacheStore(other);
            fail();
        } catch (IllegalArgumentException expected) {
        }
        CacheStore geometry = new CacheStore(new Size(640, 480), new Rect(0, 0, 640, 480), 90);
        FrameGeometry same = new FrameGeometry(new Size(640, 480), new Rect(0, 0, 640, 480), 90);
        // Geometry compares by value across the two types, so equals and hashCode must agree.
        assertTrue(geometry.equals(same) && same.hashCode() == geometry.hashCode());
    }

    @Test
    public void providerSlotIsAssignedOnce() {
        CacheStore slot = new CacheStore(29);
        assertNull(slot.get());
        CacheStore.assignIfAbsent(slot, () -> "first");
        assertEquals("first", slot.get());
        // The second supplier is ignored once the slot holds a value.
        CacheStore.assignIfAbsent(slot, () -> "second");
        assertEquals("first", slot.get());
    }

    @Test
    public void billingCallWritesTheRequestParcel() {
        app.billing.BillingServiceProxy proxy = new app.billing.BillingServiceProxy("com.android.vending.billing.IInAppBillingService");
        new CacheStore(new app.billing.BillingClientFactory(), new app.billing.BillingRequest("req"))
                .accept(new app.billing.BillingServiceClient(proxy), new app.tasks.TaskCompletionSource());
        // The request goes out as transaction code 2.
        assertEquals(2, proxy.lastCode);
        Parcel parcel = proxy.lastParcel;
        // The parcel is rewound and must be read in write order: interface token, callback binder,
        // then the int 1.
        parcel.setDataPosition(0);
        parcel.enforceInterface(proxy.c);
        assertTrue(parcel.readStrongBinder() instanceof app.billing.BillingCallbackBinder);
        assertEquals(1, parcel.readInt());
    }

    @Test
    public void smallRolesForwardToTheirDelegates() throws Exception {
        // Selector 1: the client task's success completes (cancels) the source's own task.
        app.tasks.TaskCompletionSource source = new app.tasks.TaskCompletionSource();
        new CacheStore(1, new app.handlers.CallbackHolder(1, source)).onSuccess(null);
        assertTrue(source.task.canceled);
        // Gson EnumSet constructor: a concrete element type gives an empty set, a raw type null.
        assertEquals(EnumSet.noneOf(TimeUnit.class), new CacheStore(0, getClass().getField("units").getGenericType()).construct());
        // A raw EnumSet.class has no element type, so no set can be built.
        assertNull(new CacheStore(0, EnumSet.class).construct());
        app.datasource.DataSource source2 = (app.datasource.DataSource) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {app.datasource.DataSource.class}, (p, m, a) -> null);
        assertSame(source2, new CacheStore(0, (app.datasource.DataSourceFactory) () -> source2).getMetadata(3));
        Object[] seen = new Object[1];
        app.datastore.DataStoreApi api = new app.datastore.DataStoreApi() {
            public app.flow.QueryDispatcher getFlowDelegate() { return null; }
            public Object collectWithCallback(kotlin.jvm.functions.Function2 f, app.context.SuspendFrame c) { return f.invoke("old", c); }
        };
        // The function is handed through to the api, which applies it to "old".
        assertEquals("old!", new CacheStore(0, api).collectWithCallback((v, c) -> v + "!", null));
        // Flow adapter: values of the tagged stream reach the collector through its transform.
        java.util.List<Object> got = new java.util.ArrayList<>();
        app.dispatch.TaggedHandler flow = new app.dispatch.TaggedHandler(99, (sources.SourceStream) (c, k) -> {
            c.emit(1, k);
            return c.emit(2, k);
        }, (camera.Transform) v -> (Integer) v * 10);
        app.continuation.ContinuationHandle done = new app.continuation.ContinuationHandle() {
            public kotlin.coroutines.CoroutineContext getContext() { return kotlin.coroutines.EmptyCoroutineContext.INSTANCE; }
            public void resumeWith(Object result) { }
        };
        // The collector returns Unit whenever the value is added, which lets collection go on.
        assertSame(kotlin.Unit.INSTANCE, new CacheStore(0, flow).collectValues((v, c) -> got.add(v) ? kotlin.Unit.INSTANCE : null, done));
        // 1 and 2 each pass through the transform as 10 and 20.
        assertEquals(java.util.List.of(10, 20), got);
        app.embedding.ListenerOwner owner = new app.embedding.ListenerOwner();
        app.relay.RelayListener loose = new app.relay.RelayListener(), pinned = new app.relay.RelayListener();
        pinned.pinned = true;
        owner.listeners.add(loose);
        owner.listeners.add(pinned);
        CacheStore lists = new CacheStore(0, owner);
        lists.removeListener(loose);
        // A pinned listener is not removed.
        lists.removeListener(pinned);
        assertEquals(java.util.List.of(pinned), owner.listeners);
    }
}

package app.cache2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.cache.CacheCoroutine;
import app.cache.PageStore;

import java.util.Arrays;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferencesStoreTest {
    @SuppressWarnings({"unchecked", "rawtypes"})
    static Object run(Function2 block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    static Object read(CacheManager owner, int variant, String key) throws InterruptedException {
        kotlin.jvm.internal.Ref.ObjectRef<Object> holder = new kotlin.jvm.internal.Ref.ObjectRef<>();
        // The read value comes back through the ref holder, not through the return value.
        run((s, c) -> new PageLoadCoroutine(variant, key, owner, holder).invoke((CoroutineScope) s, (Continuation) c));
        return holder.element;
    }

    static Object getAll(CacheManager owner) throws InterruptedException {
        return run((s, c) -> new CacheSyncCoroutine(1, owner, Arrays.asList("counter", "other")).invoke((CoroutineScope) s, (Continuation) c));
    }

    @Test
    public void setReadClearAndReadBackFromTheFile() throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        CacheManager owner = new CacheManager(context);
        // Kind 1 of CacheCoroutine stores a value under its key.
        run((s, c) -> new CacheCoroutine(1, 10L, owner, "counter").invoke((CoroutineScope) s, (Continuation) c));
        run((s, c) -> new CacheCoroutine(1, 7L, owner, "other").invoke((CoroutineScope) s, (Continuation) c));

        assertEquals(10L, read(owner, 0, "counter"));
        assertEquals(7L, read(owner, 1, "other"));
        // A key that was never stored reads as null.
        assertNull(read(owner, 2, "missing"));
        assertEquals(Map.of("counter", 10L, "other", 7L), getAll(owner));
        // Variant 2 returns only the requested keys that are present.
        assertEquals(Map.of("other", 7L),
                run((s, c) -> new CacheSyncCoroutine(2, owner, Arrays.asList("other")).invoke((CoroutineScope) s, (Continuation) c)));

        // A later store over the same file reads the values back.
        PageStore store = CacheProvider.storeOf(context);
        assertTrue(store.file.getPath().startsWith(context.getFilesDir().getPath()));
        // A fresh PageStore over the same file sees both values, so the writes reached the file.
        assertEquals(Map.of("counter", 10L, "other", 7L), new PageStore(store.file).snapshot.map);

        // Variant 0 removes the listed keys from memory and from the file.
        run((s, c) -> new CacheSyncCoroutine(0, owner, Arrays.asList("counter")).invoke((CoroutineScope) s, (Continuation) c));
        assertEquals(Map.of("other", 7L), getAll(owner));
        assertEquals(Map.of("other", 7L), new PageStore(store.file).snapshot.map);
    }

    @Test
    public void oneStorePerContextFile() {
        Context context = RuntimeEnvironment.getApplication();
        // The same context always yields the same store instance.
        assertSame(CacheProvider.storeOf(context), CacheProvider.storeOf(context));
    }
}

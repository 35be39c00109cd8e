package app.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import app.relay.c3_2;
import app.relay.g1_2;
import app.relay.y2_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PruningCoroutineTest {
    static final vb.c_2 DONE = new vb.c_2() {
        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
        }
    };

    @Test
    public void emitsAnItemAndDispatchesEventsByType() {
        List<Object> emitted = new ArrayList<>();
        tc.h collector = new tc.h() {
            @Override
            public Object f(Object value, Continuation<? super Unit> continuation) {
                emitted.add(value);
                return Unit.INSTANCE;
            }
        };
        new PruningCoroutine(collector, DONE, 10).invoke("item", DONE);
        assertEquals(Arrays.asList("item"), emitted);

        y2_2 handler = new y2_2();
        c3_2 event = new c3_2();
        new PruningCoroutine(handler, DONE, 14).invoke(event, DONE);
        assertEquals(Arrays.asList(event), handler.handled);
        assertThrows(kotlin.NoWhenBranchMatchedException.class, () -> new PruningCoroutine(handler, DONE, 14).invoke(new g1_2(), DONE));
    }

    @Test
    public void answersAFeatureCombinationQuery() {
        x.x_2 registry = new x.x_2();
        c0.a_2 source = new c0.a_2();
        source.d = (config, continuation) -> new x.e0_2(1);
        registry.a.w = () -> source;
        l8.n query = new l8.n(0);
        query.Y = registry;
        assertEquals(true, new PruningCoroutine(query, new u.h(), DONE, 6).invoke(null, DONE));
        source.d = (config, continuation) -> new x.e0_2(2);
        assertEquals(false, new PruningCoroutine(query, new u.h(), DONE, 6).invoke(null, DONE));
        registry.d = true;
        assertThrows(IllegalStateException.class, () -> new PruningCoroutine(query, new u.h(), DONE, 6).invoke(null, DONE));
    }

    @Test
    public void runsMigrationsAndEmitsTheCachedCameraList() {
        List<Object> migrated = new ArrayList<>();
        f2.j_2 api = new f2.j_2();
        kotlin.jvm.functions.Function2<Object, Object, Object> migration = (a, c) -> migrated.add(a);
        new PruningCoroutine(Arrays.asList(migration, migration), DONE, 1).invoke(api, DONE);
        assertEquals(Arrays.asList(api, api), migrated);

        app.relay.s0 lister = new app.relay.s0();
        android.content.Context context = org.robolectric.RuntimeEnvironment.getApplication();
        lister.a = () -> context.getSystemService(android.content.Context.CAMERA_SERVICE);
        lister.g = Arrays.asList("0", "1");
        sc.u_2 producer = new sc.u_2();
        new PruningCoroutine(lister, DONE, 13).invoke(producer, DONE);
        assertEquals(Arrays.asList(lister.g), producer.sent);
    }

    @Test
    public void aResumeBeforeInvokeFails() {
        PruningCoroutine started = new PruningCoroutine(new y2_2(), DONE, 14);
        started.label = 3;
        assertThrows(IllegalStateException.class, () -> started.l(Unit.INSTANCE));
    }
}

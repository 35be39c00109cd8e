/*
 * Packs six callbacks into one Function1, chosen by the integer tag, with up to three captured
 * objects held in first, second and third. Tag 0 hands a value and the application context to a
 * camera provider. Tag 1 forwards one Deferred's outcome into a CompletableDeferred, and tag 2
 * relaunches a coroutine for one kind of failure. Tags 3 and 4 write a map or a batch event as
 * UTF-8 JSON to a caller's stream, and every other tag finishes a push subscription send. The
 * argument of invoke must match the tag: Void for 0, a Throwable or null for 1 and 2, an
 * OutputStream for 3 and 4, a String otherwise.
 */
package app.core;

import android.content.Context;

import androidx.camera.core.impl.utils.ContextUtil;
import androidx.camera.lifecycle.ProcessCameraProvider;

import com.google.gson.reflect.TypeToken;
import com.posthog.PostHogConfig;
import com.posthog.internal.PostHogBatchEvent;
import com.posthog.internal.PostHogSerializer;

import e0.x0_2;
import e0.x_2;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.CompletableDeferred;

import kotlin.Unit;

import app.service.f1_2;
import app.service.r0_2;
import app.service.s0;
import app.service.u0_2;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import y9.p0_2;
import y9.q0_2;
import y9.y0_2;

// AsyncAction: performs side effect/continuation depending on first field tag
public final class AsyncAction implements kotlin.jvm.functions.Function1 {

    /**
     * Values 0 to 4 have their own branches in invoke; every other value, negative ones included,
     * runs the default branch.
     */
    public final int tag;
    /**
     * These have no fixed type: each branch casts them to what it needs, so a wrong combination
     * fails with ClassCastException only when invoke runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Fixes the tag at 2 and keeps the owner in first and the request in third; the r0_2 argument
     * is not stored.
     */
    public AsyncAction(u0_2 first, Deferred second, r0_2 unused, f1_2 third) {
        this.tag = 2;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * The caller picks the tag and must pass objects of the types that tag's branch casts to.
     */
    public AsyncAction(Object first, Object second, Object third, int tag) {
        this.tag = tag;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public Object invoke(Object obj) {
        // Every branch runs inside this try, so any throwable, checked or not, leaves through
        // sneakyThrow as itself, without wrapping.
        try {
            switch (tag) {
                case 0: {
                    ProcessCameraProvider provider = (ProcessCameraProvider) first;
                    x_2 value = (x_2) second;
                    Context context = (Context) third;
                    Void result = (Void) obj;
                    // Passes the application context derived from the given one, not the context
                    // itself; the Void argument returned is always null.
                    provider.k(value, ContextUtil.getApplicationContext(context));
                    return result;
                }

                case 1: {
                    Unit unit = Unit.INSTANCE;
                    Deferred deferred = (Deferred) first;
                    CompletableDeferred completable = (CompletableDeferred) second;
                    o9.m_2 callback = (o9.m_2) third;
                    // A null throwable means the deferred finished normally, so getCompleted can
                    // read its value.
                    Throwable th = (Throwable) obj;
                    if (th != null) {
                        // Cancellation is passed on as cancellation, so the completable ends up
                        // cancelled rather than failed.
                        if (th instanceof CancellationException) {
                            completable.cancel((CancellationException) th);
                        } else {
                            completable.completeExceptionally(th);
                        }
                    } else {
                        // The callback runs before complete; if it throws, the completable stays
                        // uncompleted and the throwable leaves invoke.
                        callback.invoke(deferred.getCompleted());
                        completable.complete(unit);
                    }
                    return unit;
                }

                case 2: {
                    u0_2 owner = (u0_2) first;
                    f1_2 request = (f1_2) third;
                    Throwable th = (Throwable) obj;
                    // Only an x0_2 whose X is 3 continues; any other throwable, including null,
                    // returns without a retry.
                    if (!(th instanceof x0_2) || ((x0_2) th).X != 3) {
                        return Unit.INSTANCE;
                    }
                    // Starts s0 with the same owner and request in the scope held at owner.b.e;
                    // launch returns without waiting for the coroutine.
                    BuildersKt.launch((CoroutineScope) owner.b.e, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new s0(owner, request, null, null));
                    return Unit.INSTANCE;
                }

                case 3: {
                    yc.b_2 api = (yc.b_2) first;
                    Map map = (Map) second;
                    String str = (String) third;
                    OutputStream outputStream = (OutputStream) obj;
                    // api.g gets str and the map before anything is written, so any change it
                    // makes to the map ends up in the JSON.
                    api.g(str, map);
                    PostHogSerializer serializer = ((PostHogConfig) api.a).getSerializer();
                    Charset charset = Charsets.UTF_8;
                    OutputStreamWriter osw = new OutputStreamWriter(outputStream, charset);
                    // The 8192-char buffer is flushed so every byte reaches the stream, which is
                    // left open for the caller.
                    BufferedWriter bw = new BufferedWriter(osw, 8192);
                    serializer.gson.toJson(map, new TypeToken<Map>() { }.getType(), bw);
                    bw.flush();
                    return Unit.INSTANCE;
                }

                case 4: {
                    PostHogBatchEvent event = (PostHogBatchEvent) first;
                    yc.b_2 api = (yc.b_2) second;
                    String str = (String) third;
                    OutputStream outputStream = (OutputStream) obj;
                    // sentAt is stamped from the config's date provider before api.g and
                    // serialization, so both see the time of this write.
                    event.setSentAt(((PostHogConfig) api.a).dateProvider.currentDate());
                    api.g(str, event);
                    PostHogSerializer serializer = ((PostHogConfig) api.a).getSerializer();
                    Charset charset = Charsets.UTF_8;
                    OutputStreamWriter osw = new OutputStreamWriter(outputStream, charset);
                    BufferedWriter bw = new BufferedWriter(osw, 8192);
                    // Same writing scheme as tag 3, with the event serialized under its own type;
                    // the stream is flushed and left open.
                    serializer.gson.toJson(event, new TypeToken<PostHogBatchEvent>() { }.getType(), bw);
                    bw.flush();
                    return Unit.INSTANCE;
                }

                default: {
                    y0_2 manager = (y0_2) first;
                    p0_2 subscription = (p0_2) second;
                    String str = (String) third;
                    // str is the distinct id expected to still be current; str2, the argument of
                    // invoke, is passed as the last value of the POST.
                    String str2 = (String) obj;
                    try {
                        // If manager.n or manager.a.b is set, nothing is sent or logged, but the
                        // finally block below still runs.
                        if (!manager.n && !manager.a.b) {
                            p0_2 current = manager.d();
                            // areEqual treats two nulls as equal and one null as different, so a
                            // record whose d() or b() changed in either direction drops the send.
                            if (current == null || !Intrinsics.areEqual(current.d(), subscription.d())
                                    || !Intrinsics.areEqual(current.b(), subscription.b())) {
                                manager.a.logger.log("Push subscription send skipped: record changed during identity token mint.");
                            } else if (!manager.d.Y.A().equals(str)) {
                                manager.a.logger.log("Push subscription send skipped: distinctId changed during identity token mint.");
                            } else {
                                String str3 = subscription.b();
                                List list = (List) manager.e.b();
                                // A null list allows every app id, while a non-null one must
                                // contain it: with the list ["a"] and b() equal to "b" the send is
                                // skipped and logged.
                                if (!(list == null ? false : !list.contains(str3))) {
                                    yc.b_2 api = manager.b;
                                    String str5 = subscription.d();
                                    String str6 = subscription.b();

                                    // If this request throws, the reset, save and manager.b call
                                    // below are all skipped and the throwable goes to manager.e.
                                    api.l("POST", str, str5, str6, str2);
                                    manager.a.logger.log("Push notification token registered successfully.");
                                    // Counters k and l and the flag p_3 are reset only after a
                                    // successful request, and the record built from the
                                    // subscription and str becomes manager.g.
                                    manager.k = 0;
                                    manager.l = 0L;
                                    manager.p_3 = false;
                                    p0_2 saved = manager.g = p0_2.a(subscription, str);

                                    // A null file skips saving, but manager.b below is still
                                    // called.
                                    File file = (File) manager.s.getValue();
                                    if (file != null) {
                                        // Any failure while saving, mkdirs and opening the stream
                                        // included, is only logged here, so the branch still goes
                                        // on to manager.b.
                                        try {
                                            File parentFile = file.getParentFile();
                                            // The result of mkdirs is ignored; if the directory is
                                            // still missing, the FileOutputStream constructor
                                            // throws and the catch below logs it.
                                            if (parentFile != null)
                                                parentFile.mkdirs();

                                            FileOutputStream fos = new FileOutputStream(file);
                                            try {
                                                PostHogSerializer outputJsonSerializer = manager.a.getSerializer();
                                                Charset charset = Charsets.UTF_8;
                                                OutputStreamWriter rawWriter = new OutputStreamWriter(fos, charset);
                                                BufferedWriter bufWriter = new BufferedWriter(rawWriter, 8192);
                                                outputJsonSerializer.gson.toJson(saved, new TypeToken<p0_2>() { }.getType(), bufWriter);
                                                bufWriter.flush();
                                            } catch (Throwable writeError) {
                                                try {
                                                    throw writeError;
                                                } finally {
                                                    // closeFinally closes the stream while keeping writeError
                                                    // as the exception thrown out.
                                                    CloseableKt.closeFinally(fos, writeError);
                                                }
                                            }
                                            // Closes the stream on the success path; the error
                                            // path closes it inside closeFinally.
                                            fos.close();
                                        } catch (Throwable persistError) {
                                            manager.a.logger.log("Failed to persist push subscription: " + persistError + ".");
                                        }
                                    }

                                    // Reached after each successful request, whether or not the
                                    // record was saved.
                                    manager.b(new q0_2(str, subscription.d(), subscription.b()));
                                } else {
                                    manager.a.logger.log("Push subscription send skipped: app_id " + subscription.b() + " is not configured for this project.");
                                }
                            }
                        }

                    } catch (Throwable th) {
                        // Throwables from the checks or the request stop here and are not rethrown
                        // from invoke.
                        manager.e(th);

                    } finally {
                        // Runs on every path, early skips included: manager.f is set to false
                        // before manager.j() is called.
                        manager.f.set(false);
                        manager.j();
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable t) {
            // sneakyThrow always throws t itself; the throw keyword here only marks that this path
            // never returns.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at run time and the original object propagates;
        // the RuntimeException return type only lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}

/*
 * Multi-role adapter: X records the role a constructor chose, and Y holds the single object that
 * role works on, cast at each use. The roles shown include turning a JSON array into a list,
 * reading MP4-embedded WebVTT cue boxes, trying security providers in turn, and logging gated by a
 * PostHog config. Others complete futures, register a window-layout listener by reflection, read a
 * StreamConfigurationMap, apply camera-presence updates with rollback, map scanner permission
 * results, send an identity-credential request in a Parcel, and fill custom-tab auth intents. Only
 * I, R, S and the int constructor branch on X. The other methods cast Y directly, so calling one
 * whose role does not match Y fails with ClassCastException.
 */
package jb;

import app.auth.parcel.CameraRemovalValidator;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.net.Uri;
import android.os.Parcel;
import android.util.Log;
import android.util.Size;

import androidx.camera.camera2.compat.quirk.SmallDisplaySizeQuirk;

import com.linusu.flutter_web_auth_2.AuthenticationManagementActivity;

import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Future;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import k0.g1_2;
import k0.m0_2;
import k0.q1_2;
import k0.r1_2;
import k0.s0;

import org.json.JSONArray;
import org.json.JSONObject;

import androidx.camera.core.CameraIdentifier;
import androidx.camera.core.Logger;
import androidx.core.util.Preconditions;

import y9.f0_2;

/**
 * Implements many unrelated interfaces; only the methods matching the role chosen at construction
 * can work on the Y it holds.
 */
public class n implements coroutines.ExplicitFlow, m9.c_2, m9.d_2, z6.h, d1.i_2, s.k_2, r4.e_2, r1_2, w8.i_2, f0_2, r4.i_2 {
    /**
     * Role tag set by the constructor, for example 26 for the JSON list and 23 for the s0 wrapper.
     * In I, 11 selects FutureChain, and in R and S, 1 selects camera presence.
     */
    public final int X;
    /**
     * Role payload, such as a list, buffer, provider holder, class loader, stream map, future,
     * config or callback, depending on the constructor used.
     */
    public Object Y;

    /**
     * Role 26: Y becomes a list of y5.h with one entry per element that is a JSONObject. Null or
     * non-object elements are skipped, and a null array yields an empty list.
     */
    public n(JSONArray array) {
        this.X = 26;
        ArrayList list = new ArrayList();
        this.Y = list;
        if (array != null) {
            for (int i = 0; i < array.length(); ++i) {
                JSONObject item = array.optJSONObject(i);
                if (item != null) {
                    list.add(new y5.h(item));
                }
            }
        }
    }

    // Reads the cues from the vttc boxes and skips every other box.
    @Override
    public void B(byte[] data, int offset, int length, w2.d_2 output) {
        // Y must be the w2.p_2 that n(29) creates. It is pointed at the range from offset to
        // offset+length before any box is read.
        w2.p_2 buffer = (w2.p_2) this.Y;
        buffer.D(data, offset + length);
        buffer.F(offset);
        ArrayList cues = new ArrayList<>();
        while (buffer.a() > 0) {
            // The condition that at least 8 header bytes remain goes to w2.l_2.b together with the
            // message.
            w2.l_2.b("Incomplete Mp4Webvtt Top Level box header found.", buffer.a() >= 8);
            // remaining starts as the top-level box's declared size, and the 8 header bytes are
            // subtracted once the type is known.
            int remaining = buffer.g();
            // 'vttc'
            if (buffer.g() == 1987343459) {
                // remaining now counts the vttc payload, which is walked as a sequence of child
                // boxes.
                remaining -= 8;
                CharSequence text = null;
                v2.a_2 cueBuilder = null;
                while (remaining > 0) {
                    w2.l_2.b("Incomplete vtt cue box header found.", remaining >= 8);
                    int boxSize = buffer.g();
                    int boxType = buffer.g();
                    remaining -= 8;
                    // A child's payload length excludes its own 8-byte header; for example, a
                    // child of size 20 carries a 12-byte string.
                    int payloadLength = boxSize - 8;
                    byte[] bytes = buffer.a;
                    int position = buffer.b;
                    // Each child payload is decoded as UTF-8 whatever its type; types other than
                    // sttg and payl are consumed and then ignored.
                    String payload = new String(bytes, position, payloadLength, StandardCharsets.UTF_8);
                    buffer.G(payloadLength);
                    remaining -= payloadLength;
                    // 'sttg'
                    if (boxType == 1937011815) {
                        z4.g_2 cueInfo = new z4.g_2();
                        z4.h.e(payload, cueInfo);
                        cueBuilder = cueInfo.a();
                        continue;
                    }
                    // 'payl'
                    if (boxType == 1885436268) {
                        // The payload text is trimmed before parsing, and a later payl box
                        // overwrites an earlier one.
                        text = z4.h.f(null, payload.trim(), Collections.EMPTY_LIST);
                    }
                }
                // A vttc box without a payl child still yields a cue, with empty text.
                if (text == null) {
                    text = "";
                }
                v2.b_2 cue;
                if (cueBuilder != null) {
                    cueBuilder.a = text;
                    cue = cueBuilder.a();
                } else {
                    Pattern cuePattern = z4.h.a;
                    z4.g_2 cueInfo = new z4.g_2();
                    cueInfo.c = text;
                    cue = cueInfo.a().a();
                }
                cues.add(cue);
                continue;
            }
            // A non-vttc box is skipped after its 8 header bytes; for example, a 16-byte box skips
            // 8 payload bytes.
            remaining -= 8;
            buffer.G(remaining);
        }
        // All cues of the sample go out together in one r4.b_2, with -9223372036854775807
        // (Long.MIN_VALUE + 1) as both time arguments.
        output.accept(new r4.b_2(cues, -9223372036854775807L, -9223372036854775807L));
    }

    // Tries the preferred security providers in turn and keeps the first failure as the cause.
    @Override
    public Object C(String algorithm) {
        try {
            // Providers are tried in the listed order, and names not installed are dropped, so the
            // list can be empty.
            String[] providerNames = {"GmsCore_OpenSSL", "AndroidOpenSSL", "Conscrypt"};
            ArrayList providers = new ArrayList<>();
            for (int i = 0; i < 3; i++) {
                Provider provider = Security.getProvider(providerNames[i]);
                if (provider != null) {
                    providers.add(provider);
                }
            }
            Exception firstFailure = null;
            for (Provider provider : (ArrayList<Provider>) providers) {
                try {
                    // Y must be an r4.a_2; the first provider whose call returns without throwing
                    // decides the result.
                    return ((r4.a_2) this.Y).n(algorithm, provider);
                } catch (Exception ex) {
                    if (firstFailure == null) {
                        firstFailure = ex;
                    }
                }
            }
            // Reached when no provider succeeded; if none was installed at all, the cause is null.
            throw new GeneralSecurityException("No good Provider found.", firstFailure);
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves the method unwrapped through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void G(String message) {
        // Prints only when the config's debug flag is set; H prints unconditionally.
        if (((com.posthog.PostHogConfig) this.Y).debug) {
            System.out.println(message);
        }
    }

    @Override
    public void H(String message) {
        System.out.println(message);
    }

    @Override
    public s0 v() {
        return (s0) this.Y;
    }

    /**
     * Role 23: getClass() rejects a null value with NullPointerException before it is stored.
     */
    public n(s0 value) {
        this.X = 23;
        value.getClass();
        this.Y = value;
    }

    @Override
    public Object collect(coroutines.ExplicitFlowCollector collector, coroutines.ExplicitContinuation continuation) {
        // The downstream collector is wrapped in f2.q_2, and collection is delegated to the
        // upstream flow held in Y.
        f2.q_2 mappedCollector = new f2.q_2(collector, 1);
        Object result = ((coroutines.ExplicitFlow) this.Y).collect(mappedCollector, continuation);
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The suspension marker passes through unchanged, while any other completion is reported
        // as Unit, so the upstream's own return value is dropped.
        if (result != suspended) {
            result = unit;
        }
        return result;
    }

    @Override
    public Object I(d1.h completer) {
        // Sets the completer once on the held future. Role 11 targets a p0.d_2 and every other
        // role a p0.i_2, and a second call fails checkState. The returned string serves as the
        // future's tag.
        switch (this.X) {
            default:
                p0.i_2 listFuture = (p0.i_2) this.Y;
                Preconditions.checkState(listFuture.k0 == null, "The result can only set once!");
                listFuture.k0 = completer;
                // This tag embeds the adapter's own toString, whereas the FutureChain tag below
                // embeds the chain's.
                return "ListFuture[" + this + "]";
            case 11:
                p0.d_2 futureChain = (p0.d_2) this.Y;
                Preconditions.checkState(futureChain.Y == null, "The result can only set once!");
                futureChain.Y = completer;
                return "FutureChain[" + futureChain + "]";
        }
    }

    @Override
    public int J() {
        return 1;
    }

    /**
     * Only an enabled call writes value to the CameraRemovalValidator in Y; a disabled call just
     * null-checks Y.
     */
    public void K(int value, boolean enabled) {
        CameraRemovalValidator target = (CameraRemovalValidator) this.Y;
        if (enabled) {
            target.setValue(value);
            return;
        }
        target.getClass();
    }

    // Registers a java.util.function.Consumer proxy as window layout listener and keeps the removal method.
    public o5.e_2 L(Object component, kotlin.reflect.KClass type, Activity activity, t5.b_2 callback) {
        try {
            Object[] addArgs = new Object[2];
            addArgs[0] = activity;
            o5.d_2 handler = new o5.d_2(type, callback);
            Class[] addParameterTypes = new Class[2];
            addParameterTypes[0] = Activity.class;
            Class[] proxyInterfaces = new Class[1];
            // Y must be a ClassLoader. Consumer is loaded through it, so the proxy interface and
            // the looked-up parameter types are the same Class object.
            ClassLoader loader = (ClassLoader) this.Y;
            (proxyInterfaces[0] = loader.loadClass("java.util.function.Consumer")).getClass();
            Object consumerProxy = Proxy.newProxyInstance(loader, proxyInterfaces, handler);
            consumerProxy.getClass();
            Class addOwner = component.getClass();
            (addParameterTypes[1] = loader.loadClass("java.util.function.Consumer")).getClass();
            addArgs[1] = consumerProxy;
            // addWindowLayoutInfoListener(Activity, Consumer) is looked up on the component's
            // runtime class and invoked with the activity and the proxy. Reflection failures
            // propagate through sneakyThrow.
            addOwner.getMethod("addWindowLayoutInfoListener", addParameterTypes).invoke(component, addArgs);
            Class removeOwner = component.getClass();
            Class consumerClass = loader.loadClass("java.util.function.Consumer");
            consumerClass.getClass();
            Method removeMethod = removeOwner.getMethod("removeWindowLayoutInfoListener", consumerClass);
            // The result keeps the remove method, the component and the very proxy instance that
            // was registered, so that removal can pass the same object back.
            return new o5.e_2(removeMethod, component, consumerProxy);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Role 16: only cameraInfo is stored in Y.
     */
    public n(r.a_2 cameraInfo, c0.b_2 executor, v.d_2 provider) {
        this.X = 16;
        this.Y = cameraInfo;
        a0.y_2 initializer = new a0.y_2(14, this);
        new lazy.SynchronizedLazyImpl(initializer);
    }

    /**
     * Decodes through ImageDecoder with va.a_2, built on this adapter, as the header listener. An
     * IOException is logged and returns null, so callers must handle a null bitmap.
     */
    public Bitmap M(ByteBuffer byteBuffer, u3.v_2 options) {
        ImageDecoder.Source imageDecoderSource = ImageDecoder.createSource(byteBuffer);
        try {
            return ImageDecoder.decodeBitmap(imageDecoderSource, new va.a_2(this));
        } catch (IOException ioException) {
            Log.e("FlutterImageDecoderImplDefault", "Failed to decode image", ioException);
            return null;
        }
    }

    @Override
    public long u(int index) {
        // Only one event time exists, at index 0, and index 0 is the condition passed to w2.l_2.c.
        w2.l_2.c(index == 0);
        return 0L;
    }

    @Override
    public int i(long timeUs) {
        // Negative times map to 0 and any time at or after 0 maps to -1, matching the single event
        // at time 0.
        if (timeUs < 0L) {
            return 0;
        }
        return -1;
    }

    public Integer[] N() {
        int[] outputFormats = null;
        try {
            // Y may be null, which gives a null result instead of an exception.
            StreamConfigurationMap streamConfigurationMap = (StreamConfigurationMap) this.Y;
            outputFormats = streamConfigurationMap != null ? streamConfigurationMap.getOutputFormats() : null;
        } catch (NullPointerException nullPointerException) {
            Logger.w("StreamConfigurationMapCompatBaseImpl", "Failed to get output formats from StreamConfigurationMap", nullPointerException);
        } catch (IllegalArgumentException illegalArgumentException) {
            Logger.w("StreamConfigurationMapCompatBaseImpl", "Failed to get output formats from StreamConfigurationMap", illegalArgumentException);
        }
        Integer[] formats = null;
        if (outputFormats != null) {
            // Each primitive format is boxed into a new array of the same length; for example,
            // formats {35, 256} become Integer {35, 256}.
            formats = new Integer[outputFormats.length];
            int count = outputFormats.length;
            int index = 0;
            while (index < count) {
                formats[index] = outputFormats[index];
                ++index;
            }
        }
        return formats;
    }

    public long O(int format, Size size) {
        // A null size is rejected even when Y is null; a null map yields 0 instead of a duration.
        Objects.requireNonNull(size);
        StreamConfigurationMap streamConfigurationMap = (StreamConfigurationMap) this.Y;
        return streamConfigurationMap != null ? streamConfigurationMap.getOutputMinFrameDuration(format, size) : 0L;
    }

    public Size[] P(int format) {
        StreamConfigurationMap streamConfigurationMap = (StreamConfigurationMap) this.Y;
        // Null when Y is null; otherwise whatever the map returns for that format.
        return streamConfigurationMap != null ? streamConfigurationMap.getOutputSizes(format) : null;
    }

    @Override
    public List D(long timeUs) {
        // Together with u and i, Y is treated as one cue list starting at time 0. For example,
        // D(-1) is empty and D(0) returns Y.
        if (timeUs >= 0L) {
            return (List) this.Y;
        }
        return Collections.EMPTY_LIST;
    }

    public void Q() {
        ((o2.v_2) this.Y).i0.P();
    }

    public void R(Throwable error) {
        // Role 1 handles errors from the camera presence source, and every other role only logs
        // the error.
        switch (this.X) {
            case 1: {
                error.getClass();
                k0.CameraPresenceProvider presenceProvider = (k0.CameraPresenceProvider) this.Y;
                // While the provider's l flag is set, the error is logged and, if a refresher h
                // exists, that refresher is triggered.
                if (presenceProvider.l.get()) {
                    Logger.e("CameraPresencePrvdr",
                            "Error from source camera presence observable. Triggering refresh.", error);
                    e3.f_2 refresher = presenceProvider.h;
                    if (refresher != null) {
                        refresher.a();
                    }
                }
                return;
            }
            default:
                Logger.e("ObserverToConsumerAdapter", "Unexpected error in Observable", error);
                return;
        }
    }

    public void S(Object value) {
        // Role 1 applies a new camera list to the CameraPresenceProvider; every other role
        // forwards value to the androidx Consumer in Y.
        switch (this.X) {
            case 1: {
                Iterable cameras = (List) value;
                // Nothing happens unless the l flag is set and f, g and i are all non-null.
                if (((k0.CameraPresenceProvider) this.Y).l.get()) {
                    k0.CameraPresenceProvider presenceProvider = (k0.CameraPresenceProvider) this.Y;
                    p.e_2 cameraFactory = presenceProvider.f;
                    if (cameraFactory != null) {
                        m0_2 repository = presenceProvider.g;
                        if (repository != null) {
                            CameraRemovalValidator removalChecker = presenceProvider.i;
                            if (removalChecker != null) {
                                List cameraIds;
                                // A null camera list counts as empty and is still applied.
                                if (cameras != null) {
                                    ArrayList ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(cameras, 10));
                                    cameraIds = ids;
                                    for (CameraIdentifier camera : (Iterable<CameraIdentifier>) cameras) {
                                        ids.add(camera.getCameraId());
                                    }
                                } else {
                                    cameraIds = kotlin.collections.CollectionsKt.emptyList();
                                }
                                // Refuses an update that removes cameras still in use.
                                try {
                                    Object knownCameras = ((k0.CameraPresenceProvider) this.Y).k;
                                    Iterable availableIds;
                                    // When the factory's j flag is set, no ID counts as available,
                                    // so every known camera is treated as removed for the check
                                    // below.
                                    if (cameraFactory.j.get()) {
                                        availableIds = kotlin.collections.CollectionsKt.emptyList();
                                    } else {
                                        availableIds = CollectionsKt.toList(cameraFactory.a(cameraIds));
                                    }
                                    ArrayList availableCameras = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(availableIds, 10));
                                    for (String id : (Iterable<String>) availableIds) {
                                        id.getClass();
                                        availableCameras.add(CameraIdentifier.create(id, null, null));
                                    }
                                    // removed = known minus available; for example, known {0,1}
                                    // and available {0} give {1}, which the validator checks
                                    // against repository.c().
                                    Set removedCameras = SetsKt.minus(CollectionsKt.toSet((Iterable) knownCameras), CollectionsKt.toSet(availableCameras));
                                    if (!removedCameras.isEmpty() && removalChecker.isRemovalInvalid(repository.c(), removedCameras)) {
                                        Logger.w("CameraPresencePrvdr", "Camera removal update invalid. Aborting.");
                                        return;
                                    }
                                } catch (Exception ex) {
                                    Logger.w("CameraPresencePrvdr",
                                            "Failed to interrogate camera factory. Falling back to full update.",
                                            ex);
                                }
                                try {
                                    // If the factory rejects the new IDs, no other component is
                                    // touched and the update ends.
                                    cameraFactory.d(cameraIds);
                                } catch (Exception ex) {
                                    Logger.w("CameraPresencePrvdr",
                                            "CameraFactory failed to update. The camera list may be stale until the next update.",
                                            ex);
                                    return;
                                }
                                // The committed list is rebuilt from the factory's b() rather than
                                // from the incoming IDs.
                                Iterable factoryIds = cameraFactory.b();
                                ArrayList updatedCameras = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(factoryIds, 10));
                                for (String id : (Iterable<String>) factoryIds) {
                                    id.getClass();
                                    updatedCameras.add(CameraIdentifier.create(id, null, null));
                                }
                                // Equal lists end the update with no notifications, and the
                                // comparison depends on order, so a reordered list still proceeds.
                                if (!updatedCameras.equals(((k0.CameraPresenceProvider) this.Y).k)) {
                                    k0.CameraPresenceProvider provider = (k0.CameraPresenceProvider) this.Y;
                                    Iterable previousCameras = CollectionsKt.toList((Iterable) provider.k);
                                    if (!updatedCameras.equals(previousCameras)) {
                                        // Under lock d, any pending retry future e is cancelled
                                        // without interrupting and then cleared.
                                        synchronized (provider.d) {
                                            if (provider.e != null) {
                                                Logger.d("CameraPresencePrvdr",
                                                        "Camera list updated. Cancelling any pending retries.");
                                                Future pendingRetry = provider.e;
                                                pendingRetry.getClass();
                                                pendingRetry.cancel(false);
                                                provider.e = null;
                                            }
                                        }
                                        Set previousSet = CollectionsKt.toSet(previousCameras);
                                        Set updatedSet = CollectionsKt.toSet(updatedCameras);
                                        // Diff of the old and new lists: for example, previous
                                        // {0,1} and updated {1,2} give added {2} and removed {0}.
                                        Set addedCameras = SetsKt.minus(updatedSet, previousSet);
                                        Set removedCameras = SetsKt.minus(previousSet, updatedSet);
                                        // Records each component updated so far, in order, so that
                                        // a failure rolls back exactly those.
                                        ArrayList updatedListeners = new ArrayList<>();
                                        ArrayList updatedIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(updatedCameras, 10));
                                        for (CameraIdentifier camera : (ArrayList<CameraIdentifier>) updatedCameras) {
                                            updatedIds.add(camera.getCameraId());
                                        }
                                        try {
                                            Iterator removedIterator = removedCameras.iterator();
                                            while (removedIterator.hasNext()) {
                                                // Removed IDs go to provider.c before the repository
                                                // or any listener sees the new list.
                                                provider.c(((CameraIdentifier) removedIterator.next()).getCameraId());
                                            }
                                            m0_2 cameraRepository = provider.g;
                                            if (cameraRepository != null) {
                                                Logger.d("CameraPresencePrvdr", "Updating CameraRepository...");
                                                cameraRepository.a(updatedIds);
                                                updatedListeners.add(cameraRepository);
                                                Logger.d("CameraPresencePrvdr",
                                                        "CameraRepository updated successfully.");
                                            }
                                            // Each dependent listener receives the same updated ID
                                            // list after the repository.
                                            if (!provider.m.isEmpty()) {
                                                Logger.d("CameraPresencePrvdr",
                                                        "Updating " + provider.m.size() + " dependent listeners...");
                                                for (g1_2 listener : (CopyOnWriteArrayList<g1_2>) provider.m) {
                                                    listener.a(updatedIds);
                                                    updatedListeners.add(listener);
                                                }
                                            }
                                            // The stored list changes only after the repository
                                            // and every listener have taken the new IDs. Added IDs
                                            // then go to provider.a, and b receives both diffs.
                                            provider.k = updatedCameras;
                                            Iterator addedIterator = addedCameras.iterator();
                                            while (addedIterator.hasNext()) {
                                                provider.a(((CameraIdentifier) addedIterator.next()).getCameraId());
                                            }
                                            provider.b(addedCameras, removedCameras);
                                        } catch (Exception ex) {
                                            Logger.e("CameraPresencePrvdr",
                                                    "A core module failed to update. Rolling back changes.", ex);
                                            // Rollback: the components already updated get the
                                            // previous IDs, newest first. Each failure is logged
                                            // and the remaining components still run.
                                            ArrayList previousIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(previousCameras, 10));
                                            for (CameraIdentifier camera : (Iterable<CameraIdentifier>) previousCameras) {
                                                previousIds.add(camera.getCameraId());
                                            }
                                            // Restores the listeners in reverse order of their update.
                                            Iterator reversedListeners = new collections.ReversedList(updatedListeners).iterator();
                                            while (true) {
                                                collections.ReversedListIterator reversedIterator = (collections.ReversedListIterator) reversedListeners;
                                                if (!reversedIterator.listIterator.hasPrevious()) {
                                                    break;
                                                }
                                                g1_2 listener = (g1_2) reversedIterator.listIterator.previous();
                                                try {
                                                    listener.a(previousIds);
                                                } catch (Exception rollbackError) {
                                                    Logger.e("CameraPresencePrvdr",
                                                            "Failed to rollback listener: " + listener, rollbackError);
                                                }
                                            }
                                            // The per-ID calls are inverted: removed IDs go back
                                            // through a and added IDs through c.
                                            Iterator removedIterator = removedCameras.iterator();
                                            while (removedIterator.hasNext()) {
                                                provider.a(((CameraIdentifier) removedIterator.next()).getCameraId());
                                            }
                                            Iterator addedIterator = addedCameras.iterator();
                                            while (addedIterator.hasNext()) {
                                                provider.c(((CameraIdentifier) addedIterator.next()).getCameraId());
                                            }
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return;
            }
            default:
                ((androidx.core.util.Consumer<Object>) this.Y).accept(value);
                return;
        }
    }

    public void T(String errorCode) {
        bb.q_2 result = (bb.q_2) this.Y;
        // A null error code means the permission was granted and replies TRUE; a denial replies
        // FALSE rather than an error.
        if (errorCode == null) {
            result.a(Boolean.TRUE);
            return;
        }
        if (errorCode.equals("MOBILE_SCANNER_CAMERA_PERMISSION_DENIED")) {
            result.a(Boolean.FALSE);
            return;
        }
        if (errorCode.equals("MOBILE_SCANNER_CAMERA_PERMISSION_REQUEST_PENDING")) {
            result.c("MOBILE_SCANNER_CAMERA_PERMISSION_REQUEST_PENDING",
                    "Another request is ongoing and multiple requests cannot be handled at once.", null);
            return;
        }
        // Any unrecognized code becomes a generic error reply.
        result.c("MOBILE_SCANNER_GENERIC_ERROR", "An unknown error occurred.", null);
    }

    // Sends the request to the identity credential service as transaction 9.
    @Override
    public void accept(Object client, Object taskSource) {
        a8.j_2 completionSource = (a8.j_2) taskSource;
        n7.b_2 request = (n7.b_2) this.Y;
        com.google.android.gms.common.internal.a_2 gmsClient = (o7.d_2) client;
        // The task source is wrapped in the callback binder that is sent along with the request.
        o7.e_2 callback = new o7.e_2(completionSource, 0);
        o7.c_2 service = (o7.c_2) gmsClient.q();
        y6.g_2 metadata = new y6.g_2(-1, -1, 0, true);
        y6.f_2 options = new y6.f_2(metadata, false);
        // The call options are built from y6.f_2 with its Z flag cleared after construction.
        options.Z = false;
        o7.a_2 serviceProxy = (o7.a_2) service;
        Parcel parcel = Parcel.obtain();
        // Written in this order: interface token, callback binder, request, then options, with
        // both of the last two written through t7.a_2.b.
        parcel.writeInterfaceToken("com.google.android.gms.identitycredentials.internal.IIdentityCredentialService");
        int parcelHelperField = t7.a_2.a;
        parcel.writeStrongBinder(callback);
        t7.a_2.b(parcel, request);
        t7.a_2.b(parcel, options);
        serviceProxy.a(parcel, 9);
    }

    @Override
    public m9.c_2 build() {
        // Role for building auth clients: the bb.c_2 builder's result is wrapped in an a3.c_2 with
        // tag 28.
        io.flutter.plugin.platform.SharedHolder built = ((bb.c_2) this.Y).a();
        return new a3.c_2(28, built);
    }

    @Override
    public Intent getIntent() {
        // Returns the same intent instance that q and z fill in before launching.
        Intent intent = (Intent) ((j1.c_2) this.Y).Y;
        intent.getClass();
        return intent;
    }

    @Override
    public void q(AuthenticationManagementActivity activity, e.g_2 launcher, Uri uri, String redirectScheme) {
        launcher.getClass();
        uri.getClass();
        redirectScheme.getClass();
        Intent intent = (Intent) ((j1.c_2) this.Y).Y;
        // The auth URI and the custom redirect scheme are set on the shared intent just before
        // launch.
        intent.setData(uri);
        intent.putExtra("androidx.browser.auth.extra.REDIRECT_SCHEME", redirectScheme);
        launcher.a(intent);
    }

    @Override
    public m9.d_2 t() {
        ((Intent) ((bb.c_2) this.Y).b).putExtra("androidx.browser.customtabs.extra.ENABLE_EPHEMERAL_BROWSING", true);
        return this;
    }

    @Override
    public void z(AuthenticationManagementActivity activity, e.g_2 launcher, Uri uri, String redirectHost, String redirectPath) {
        launcher.getClass();
        uri.getClass();
        redirectHost.getClass();
        redirectPath.getClass();
        Intent intent = (Intent) ((j1.c_2) this.Y).Y;
        intent.setData(uri);
        // HTTPS-redirect variant: the redirect is given as separate host and path extras instead
        // of a scheme.
        intent.putExtra("androidx.browser.auth.extra.HTTPS_REDIRECT_HOST", redirectHost);
        intent.putExtra("androidx.browser.auth.extra.HTTPS_REDIRECT_PATH", redirectPath);
        launcher.a(intent);
    }

    public n(o1.h holder) {
        this.X = 27;
        // Role 27: holder.X is stored after a cast to the billing u_2 type.
        this.Y = (com.google.android.gms.internal.play_billing.u_2) holder.X;
    }

    /**
     * General constructor: the caller's kind selects which branches of I, R and S apply.
     */
    public n(int kind, Object value) {
        this.X = kind;
        this.Y = value;
    }

    /**
     * Role chosen by kind alone: 29 gets an empty w2.p_2 buffer for B, 18 a new
     * CameraRemovalValidator for K, and 19 leaves Y null. Any other kind gets the
     * SmallDisplaySizeQuirk looked up through r.b_2.
     */
    public n(int kind) {
        this.X = kind;
        switch (kind) {
            default: {
                q1_2 quirks = r.b_2.a;
                this.Y = (SmallDisplaySizeQuirk) r.b_2.a().b(SmallDisplaySizeQuirk.class);
                break;
            }
            case 29: {
                this.Y = new w2.p_2();
                break;
            }
            case 19: {
                break;
            }
            case 18: {
                this.Y = new CameraRemovalValidator();
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable is rethrown as itself; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}

package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.billing.EnvelopeRecord;
import app.billing.ProductType;
import app.billing.ResponseCode;
import app.billing.TypedPair;
import app.billing.ValueTriple;
import app.billingclient.BillingResult;
import app.billingclient.ProductParams;
import app.credentials.ErrorCode;
import app.credentials.errors.UnknownCredentialException;
import app.credentials.exceptions.CredentialRequestException;
import app.credentials.exceptions.TypedCredentialException;
import app.credentials.request.CredentialRequest;
import app.descriptors.ErrorDescriptor;
import app.errors.ErrorCodeTable;
import com.android.billingclient.api.Purchase;
import telemetry.ExporterConfig;

@RunWith(RobolectricTestRunner.class)
public class UtilJobsTest {
    @Test
    public void billingConverters() throws Exception {
        // Minimal purchase JSON, with an empty orderId, no purchaseState and no
        // pendingPurchaseUpdate.
        Purchase p = new Purchase("{\"orderId\":\"\",\"packageName\":\"jp.motto\",\"purchaseTime\":5,\"purchaseToken\":\"t\",\"productId\":\"p\"}", "sig");
        EnvelopeRecord r = (EnvelopeRecord) BillingConverters.toPurchaseRecords(Collections.singletonList(p)).get(0);
        assertNull(r.a);
        assertEquals("jp.motto", r.b);
        assertEquals(5, r.c);
        assertEquals("t", r.d);
        assertEquals(Arrays.asList("p"), r.f);
        assertTrue(r.j);
        assertEquals(1, r.k);
        assertEquals(app.billing.PurchaseState.PURCHASED, r.l);
        assertNull(r.n);
        // Both "token" and "purchaseToken" are present, and "tk" is expected, so "token" wins. A
        // purchaseState of 4 maps to PENDING.
        Purchase pending = new Purchase("{\"orderId\":\"o1\",\"packageName\":\"x\",\"token\":\"tk\",\"purchaseToken\":\"t\",\"productIds\":[\"a\",\"b\"],\"purchaseState\":4,"
                + "\"pendingPurchaseUpdate\":{\"purchaseToken\":\"u\",\"productIds\":[\"c\"]}}", "s");
        r = (EnvelopeRecord) BillingConverters.toPurchaseRecords(Collections.singletonList(pending)).get(0);
        assertEquals("o1", r.a);
        assertEquals("tk", r.d);
        assertEquals(Arrays.asList("a", "b"), r.f);
        assertEquals(app.billing.PurchaseState.PENDING, r.l);
        assertEquals("u", r.n.b);
        assertEquals(Arrays.asList("c"), r.n.a);
        // A null list converts to an empty list, not to null.
        assertTrue(BillingConverters.toPurchaseRecords(null).isEmpty());

        List params = BillingConverters.toProductParams(Arrays.asList(new TypedPair("a", ProductType.INAPP), new TypedPair("b", ProductType.SUBS)));
        assertEquals("subs", ((ProductParams) params.get(1)).productType);
        try {
            // A product without an id is rejected with exactly this message.
            BillingConverters.toProductParams(Collections.singletonList(new TypedPair(null, ProductType.INAPP)));
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("Product id must be provided.", e.getMessage());
        }

        // Billing response codes: 7 is ITEM_ALREADY_OWNED and 12 is NETWORK_ERROR. An unknown code
        // such as 99 falls back to ERROR.
        ValueTriple owned = BillingConverters.toBillingResult(new BillingResult(7, "owned", 3));
        assertEquals(ResponseCode.ITEM_ALREADY_OWNED, owned.a);
        assertEquals("owned", owned.b);
        assertEquals(3, owned.c);
        assertEquals(ResponseCode.NETWORK_ERROR, BillingConverters.toBillingResult(new BillingResult(12, "", 0)).a);
        assertEquals(ResponseCode.ERROR, BillingConverters.toBillingResult(new BillingResult(99, "", 0)).a);
    }

    @Test
    public void fido2ErrorsAndErrorCodeTable() {
        Map table = ErrorCodeTable.errorMap;
        assertEquals(12, table.size());
        // The first key is asserted, so the map must keep a fixed iteration order with UNKNOWN_ERR
        // first.
        assertSame(ErrorCode.UNKNOWN_ERR, table.keySet().iterator().next());
        CredentialRequest notAllowed = (ErrorDescriptor) table.get(ErrorCode.NOT_ALLOWED_ERR);
        assertEquals("androidx.credentials.TYPE_NOT_ALLOWED_ERROR", notAllowed.type);
        assertEquals("androidx.credentials.TYPE_TIMEOUT_ERROR", ((ErrorDescriptor) table.get(ErrorCode.TIMEOUT_ERR)).type);

        TypedCredentialException typed = (TypedCredentialException) CredentialExceptions.toCredentialException(notAllowed, "no", new TypedCredentialException("x", "y"));
        // The type is the public-key DOM-exception type, a slash, then the error's own type. The
        // message is the one passed in.
        assertEquals("androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NOT_ALLOWED_ERROR", typed.type);
        assertEquals("no", typed.getMessage());
        // A request exception keeps the same error descriptor instance.
        CredentialRequestException request = (CredentialRequestException) CredentialExceptions.toCredentialException(notAllowed, "m", new CredentialRequestException(notAllowed, "z"));
        assertSame(notAllowed, request.domError);
        try {
            // fail() throws an AssertionError, which this catch does not take, so the test passes
            // only if the conversion itself throws.
            CredentialExceptions.toCredentialException(notAllowed, "m", new RuntimeException());
            fail();
        } catch (Exception e) {
            assertTrue(e instanceof UnknownCredentialException);
        }
    }

    @Test
    public void deviceType() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("Mobile", DeviceTypes.getDeviceType(context));
        // A smallest width of 720dp counts as a tablet.
        RuntimeEnvironment.setQualifiers("sw720dp");
        assertEquals("Tablet", DeviceTypes.getDeviceType(context));
        // The "+" adds television mode to the current tablet width, so TV takes precedence over
        // Tablet.
        RuntimeEnvironment.setQualifiers("+television");
        assertEquals("TV", DeviceTypes.getDeviceType(context));
    }

    @Test
    public void pushOpenedCapturedOncePerMessageId() {
        List<String> log = new ArrayList<>();
        ExporterConfig config = new ExporterConfig("https", "/", log::add);
        config.storage = new y9.KeyValueStore();
        o9.EventClient client = new o9.EventClient();
        // Static last-seen id, reset so earlier tests cannot suppress the first capture.
        r9.PushState.lastMessageId = null;
        Intent intent = new Intent().putExtra("google.message_id", "m1").putExtra("posthog", "{}");
        PushOpenedHandler.handleNotificationOpened(intent, client, config, true);
        // The same intent a second time is not captured again.
        PushOpenedHandler.handleNotificationOpened(intent, client, config, true);
        assertEquals(1, client.captured.size());
        assertEquals("m1", client.captured.get(0).get("google.message_id"));
        assertEquals("m1", config.storage.get("pushOpenedMessageIds", null));
        // Newest first, at most five, still de-duplicated after the last id changes.
        for (String id : new String[]{"m2", "m3", "m4", "m5", "m6", "m3"}) {
            // These intents carry no "posthog" extra and are still captured.
            PushOpenedHandler.handleNotificationOpened(new Intent().putExtra("google.message_id", id), client, config, true);
        }
        // m1 to m6 give six captures and push m1 off the five-entry list. m3 is still listed, so
        // its repeat is skipped and the list stays unchanged.
        assertEquals(6, client.captured.size());
        assertEquals("m6\nm5\nm4\nm3\nm2", config.storage.get("pushOpenedMessageIds", null));
        // Disabled or missing client, or no message id: nothing is captured.
        client.disabled = true;
        PushOpenedHandler.handleNotificationOpened(new Intent().putExtra("google.message_id", "m9"), client, config, true);
        PushOpenedHandler.handleNotificationOpened(new Intent().putExtra("google.message_id", "m9"), null, config, true);
        client.disabled = false;
        PushOpenedHandler.handleNotificationOpened(new Intent(), client, config, true);
        // None of these three calls captures anything.
        assertEquals(6, client.captured.size());
        // A failing capture is only logged.
        o9.EventClient failing = new o9.EventClient() {
            @Override
            public void capture(Object title, Object body, Map payload, Object action) {
                throw new IllegalStateException("boom");
            }
        };
        PushOpenedHandler.handleNotificationOpened(new Intent().putExtra("google.message_id", "m10"), failing, config, false);
        // Only the failure is logged. Duplicates, a disabled or missing client and a missing id
        // log nothing.
        assertEquals(Arrays.asList("Failed to capture push notification opened: java.lang.IllegalStateException: boom."), log);
    }

    @Test
    public void smallUtilities() throws Exception {
        Map sql = SqlParamsMapper.toMap(() -> new app.tasks3.CompiledQuery("SELECT 1", Collections.emptyList()));
        assertEquals("SELECT 1", sql.get("sql"));
        assertEquals(Collections.emptyList(), sql.get("arguments"));

        Bundle bundle = new Bundle();
        bundle.putParcelable("i", new Intent("a"));
        assertEquals("a", ((Intent) BundleCompat.getParcelable(bundle, "i", Intent.class)).getAction());
        // An entry of another class comes back as null, as does a missing key.
        assertNull(BundleCompat.getParcelable(bundle, "i", Bundle.class));
        assertNull(BundleCompat.getParcelable(bundle, "missing", Intent.class));

        com.google.android.gms.internal.play_billing.h4_2 future = new com.google.android.gms.internal.play_billing.h4_2();
        // newUpdater requires the named field to be a volatile reference field of that class.
        AtomicReferenceFieldUpdater updater = AtomicReferenceFieldUpdater.newUpdater(com.google.android.gms.internal.play_billing.h4_2.class, Object.class, "value");
        assertTrue(AtomicFieldHelper.compareAndSetField(updater, future, null, "v"));
        // The field already holds "v", so the compare against null fails and leaves it unchanged.
        assertFalse(AtomicFieldHelper.compareAndSetField(updater, future, null, "w"));
        assertEquals("v", future.value);
    }
}

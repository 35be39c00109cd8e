/*
 * Converts between billing library types and the app's own billing types. toPurchaseRecords reads
 * each Purchase's JSON into an EnvelopeRecord. toProductParams turns typed product ids into
 * ProductParams. toBillingResult maps a numeric response code onto ResponseCode. Absent JSON
 * fields fall back to defaults, while required values are null-checked and throw
 * NullPointerException.
 */
package app.util;

import android.text.TextUtils;

import app.billing.ResponseCode;
import app.billing.ValueTriple;
import app.billingclient.ProductParams;
import app.billingclient.StringPair;
import app.collections.EmptyLists;
import app.collections.ListUtils;
import app.runtime.Logger;
import app.store.PageStore;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class BillingConverters {
    /**
     * A null list yields the shared empty list. Otherwise the output holds one record per
     * purchase, in input order.
     */
    public static final List toPurchaseRecords(List list) {
        if (list != null) {
            ArrayList records = new ArrayList(ListUtils.size(list));
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                Purchase purchase = (Purchase) iterator.next();
                purchase.getClass();
                // Every field below comes from this JSON; the org.json opt getters return a
                // default for an absent key instead of throwing.
                JSONObject json = purchase.c;
                String accountId = json.optString("obfuscatedAccountId");
                String profileId = json.optString("obfuscatedProfileId");
                StringPair stringPair;
                if (accountId == null && profileId == null) {
                    stringPair = null;
                } else {
                    stringPair = new StringPair();
                    stringPair.first = accountId;
                    stringPair.second = profileId;
                }
                app.billing.TextPair textPair = stringPair != null ? new app.billing.TextPair(stringPair.first, stringPair.second) : null;
                JSONObject pendingPurchaseUpdate = json.optJSONObject("pendingPurchaseUpdate");
                // When a pendingPurchaseUpdate object is present, its purchaseToken and productIds
                // become the record's pending update; otherwise the pending update stays null.
                app.remote.RemoteCallHandler remoteCallHandler = pendingPurchaseUpdate == null ? null : new app.remote.RemoteCallHandler(26, pendingPurchaseUpdate);
                app.billing.EntryList pendingUpdate = null;
                if (remoteCallHandler != null) {
                    JSONObject payload = (JSONObject) remoteCallHandler.payload;
                    ArrayList pendingProductIds = new ArrayList();
                    if (payload.has("productIds")) {
                        JSONArray pendingIdsArray = payload.optJSONArray("productIds");
                        if (pendingIdsArray != null) {
                            int length = pendingIdsArray.length();
                            for (int i = 0; i < length; i++) {
                                pendingProductIds.add(pendingIdsArray.optString(i));
                            }
                        }
                    }
                    pendingUpdate = new app.billing.EntryList(Objects.requireNonNull(payload.optString("purchaseToken")), pendingProductIds);
                }
                String rawOrderId = json.optString("orderId");
                // An empty orderId is stored as null.
                String orderId = true ^ TextUtils.isEmpty(rawOrderId) ? rawOrderId : null;
                String packageName = json.optString("packageName");
                // Each getClass call in this block throws NullPointerException when its value is
                // null.
                packageName.getClass();
                long purchaseTime = json.optLong("purchaseTime");
                // The "token" key is preferred; "purchaseToken" is read only when "token" is
                // absent.
                String purchaseToken = json.optString("token", json.optString("purchaseToken"));
                purchaseToken.getClass();
                String signature = purchase.b;
                signature.getClass();
                ArrayList productIds = new ArrayList();
                // A productIds array takes precedence over a single productId; with neither, the
                // list is empty.
                if (json.has("productIds")) {
                    JSONArray productIdsArray = json.optJSONArray("productIds");
                    if (productIdsArray != null) {
                        int length2 = productIdsArray.length();
                        for (int i2 = 0; i2 < length2; i2++) {
                            productIds.add(productIdsArray.optString(i2));
                        }
                    }
                } else if (json.has("productId")) {
                    productIds.add(json.optString("productId"));
                }
                boolean autoRenewing = json.optBoolean("autoRenewing");
                String originalJson = purchase.a;
                originalJson.getClass();
                String developerPayload = json.optString("developerPayload");
                developerPayload.getClass();
                // An absent acknowledged flag counts as true, an absent quantity as 1, and an
                // absent purchaseState as 1.
                boolean acknowledged = json.optBoolean("acknowledged", true);
                long quantity = json.optInt("quantity", 1);
                int purchaseState = json.optInt("purchaseState", 1);
                // 4 is the raw pending state; everything else counts as purchased
                int stateCode = 2;
                if (purchaseState != 4) {
                    stateCode = 1;
                }
                // The record gets PURCHASED or PENDING from stateCode, along with the account and
                // profile pair and the pending update; either of those two may be null.
                records.add(new app.billing.EnvelopeRecord(orderId, packageName, purchaseTime, purchaseToken, signature, productIds, autoRenewing, originalJson, developerPayload, acknowledged, quantity, stateCode == 1 ? app.billing.PurchaseState.PURCHASED : stateCode == 2 ? app.billing.PurchaseState.PENDING : app.billing.PurchaseState.UNSPECIFIED, textPair, pendingUpdate));
            }
            return records;
        }
        return EmptyLists.EMPTY_LIST;
    }

    /**
     * INAPP becomes "inapp" and SUBS becomes "subs". Any other type, or a null product id, ends
     * the whole conversion: the method calls Logger.unreachable or PageStore.fail and returns null
     * instead of a partial list.
     */
    public static final ArrayList toProductParams(List list) {
        ArrayList result = new ArrayList(ListUtils.size(list));
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            app.billing.TypedPair product = (app.billing.TypedPair) iterator.next();
            product.getClass();
            StringPair stringPair = new StringPair();
            stringPair.first = product.productId;
            app.billing.ProductType productType = product.productType;
            String typeName = null;
            switch (productType) {
                case INAPP:
                    typeName = "inapp";
                    break;
                case SUBS:
                    typeName = "subs";
                    break;
            }
            if (typeName == null) {
                Logger.unreachable();
                return null;
            }
            stringPair.second = typeName;
            if ("first_party".equals(typeName)) {
                PageStore.fail("Serialized doc id must be provided for first party products.");
                return null;
            }
            if (stringPair.first == null) {
                PageStore.fail("Product id must be provided.");
                return null;
            }
            if (stringPair.second == null) {
                PageStore.fail("Product type must be provided.");
                return null;
            }
            result.add(new ProductParams(stringPair));
        }
        return result;
    }

    /**
     * For example, 7 becomes ITEM_ALREADY_OWNED and 42 becomes ERROR, while 12 keeps the initial
     * NETWORK_ERROR. The message must be non-null and is carried over together with elapsedMillis.
     */
    public static final ValueTriple toBillingResult(app.billingclient.BillingResult billingResult) {
        billingResult.getClass();
        int i = billingResult.responseCode;
        ResponseCode code = ResponseCode.NETWORK_ERROR;
        String message = billingResult.message;
        message.getClass();
        long elapsedMillis = billingResult.elapsedMillis;
        switch (i) {
            case -2:
                code = ResponseCode.FEATURE_NOT_SUPPORTED;
                break;
            case -1:
                code = ResponseCode.SERVICE_DISCONNECTED;
                break;
            case 0:
                code = ResponseCode.OK;
                break;
            case 1:
                code = ResponseCode.USER_CANCELED;
                break;
            case 2:
                code = ResponseCode.SERVICE_UNAVAILABLE;
                break;
            case 3:
                code = ResponseCode.BILLING_UNAVAILABLE;
                break;
            case 4:
                code = ResponseCode.ITEM_UNAVAILABLE;
                break;
            case 5:
                code = ResponseCode.DEVELOPER_ERROR;
                break;
            case 6:
                code = ResponseCode.ERROR;
                break;
            case 7:
                code = ResponseCode.ITEM_ALREADY_OWNED;
                break;
            case 8:
                code = ResponseCode.ITEM_NOT_OWNED;
                break;
            case 12:
                break;
            default:
                code = ResponseCode.ERROR;
                break;
        }
        return new ValueTriple(code, message, elapsedMillis);
    }
}

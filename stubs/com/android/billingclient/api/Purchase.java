// Stand-in for Play Billing's Purchase: its original JSON, signature and parsed JSON.
package com.android.billingclient.api;

public final class Purchase {
    public final String a;
    public final String b;
    public final org.json.JSONObject c;

    public Purchase(String originalJson, String signature) throws org.json.JSONException {
        this.a = originalJson;
        this.b = signature;
        this.c = new org.json.JSONObject(originalJson);
    }
}

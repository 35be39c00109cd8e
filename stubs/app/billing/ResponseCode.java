// Stand-in for in_app_purchase's pigeon billing response code; plain data.
package app.billing;

public enum ResponseCode {
    SERVICE_TIMEOUT, FEATURE_NOT_SUPPORTED, SERVICE_DISCONNECTED, OK, USER_CANCELED, SERVICE_UNAVAILABLE, BILLING_UNAVAILABLE, ITEM_UNAVAILABLE, DEVELOPER_ERROR, ERROR, ITEM_ALREADY_OWNED, ITEM_NOT_OWNED, NETWORK_ERROR;

    public static final Object Companion = new Object();

    public int a() {
        return ordinal();
    }
}

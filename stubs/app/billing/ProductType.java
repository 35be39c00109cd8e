// Stand-in for in_app_purchase's pigeon product type; plain data.
package app.billing;

public enum ProductType {
    INAPP, SUBS
}

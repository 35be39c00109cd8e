// Stand-in for in_app_purchase's pigeon BillingConfig: result and country code.
package plugin;

public final class NamedKey {
    public final Object billingResult;
    public final String countryCode;

    public NamedKey(Object billingResult, String countryCode) {
        this.billingResult = billingResult;
        this.countryCode = countryCode;
    }
}

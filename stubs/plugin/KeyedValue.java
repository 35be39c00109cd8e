// Stand-in for in_app_purchase's pigeon AlternativeBillingOnlyReportingDetails: result and token.
package plugin;

public final class KeyedValue {
    public final Object billingResult;
    public final String token;

    public KeyedValue(Object billingResult, String token) {
        this.billingResult = billingResult;
        this.token = token;
    }
}

// Stand-in for the Play Billing library's callback marker interface.
package billing;

public interface BillingCallback {
}

// Stand-in for the Play Billing client factory: plain.
package app.billing;

public class BillingClientFactory {
}

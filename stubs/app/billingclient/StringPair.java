// Stand-in for Play Billing's QueryProductDetailsParams.Product builder values (id, type).
package app.billingclient;

public final class StringPair {
    public String first;
    public String second;
}

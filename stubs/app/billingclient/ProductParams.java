// Stand-in for Play Billing's QueryProductDetailsParams.Product: keeps id and type.
package app.billingclient;

public final class ProductParams {
    public final String productId;
    public final String productType;

    public ProductParams(StringPair pair) {
        this.productId = pair.first;
        this.productType = pair.second;
    }
}

// Stand-in for in_app_purchase's pigeon product (id, type); plain data.
package app.billing;

public final class TypedPair {
    public final String productId;
    public final ProductType productType;

    public TypedPair(String productId, ProductType productType) {
        this.productId = productId;
        this.productType = productType;
    }
}

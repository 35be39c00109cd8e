// Stand-in for Play Billing's UserChoiceDetails.Product.
package purchases;

public final class ProductItem {
    public String productId;
    public String offerToken;
    public String productType;
}

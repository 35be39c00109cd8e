// Stand-in for in_app_purchase's pigeon user-choice details record.
package plugin;

public final class TaggedRecord {
    public final String originalExternalTransactionId;
    public final String externalTransactionToken;
    public final java.util.ArrayList products;

    public TaggedRecord(String originalExternalTransactionId, String externalTransactionToken, java.util.ArrayList products) {
        this.originalExternalTransactionId = originalExternalTransactionId;
        this.externalTransactionToken = externalTransactionToken;
        this.products = products;
    }
}

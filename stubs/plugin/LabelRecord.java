// Stand-in for in_app_purchase's pigeon user-choice product record.
package plugin;

public final class LabelRecord {
    public final String id;
    public final String offerToken;
    public final ProductKind type;

    public LabelRecord(String id, String offerToken, ProductKind type) {
        this.id = id;
        this.offerToken = offerToken;
        this.type = type;
    }
}

// Stand-in for Play Billing's UserChoiceDetails: its JSON and products.
package details;

public final class SelectionDetails {
    public Object json;
    public Object products;
}

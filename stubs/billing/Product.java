// Stand-in for the Play Billing library's product details entry: keeps the JSON.
package billing;

public final class Product {
    public final org.json.JSONObject json;

    public Product(org.json.JSONObject json) {
        this.json = json;
    }
}

// Stand-in for in_app_purchase's pigeon account identifiers; plain data.
package app.billing;

public final class TextPair {
    public final String a;
    public final String b;

    public TextPair(String a, String b) {
        this.a = a;
        this.b = b;
    }
}

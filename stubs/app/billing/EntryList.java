// Stand-in for in_app_purchase's pigeon pending purchase update (token, product ids); plain data.
package app.billing;

public final class EntryList {
    public final java.util.List a;
    public final String b;

    public EntryList(String b, java.util.List a) {
        this.a = a;
        this.b = b;
    }
}

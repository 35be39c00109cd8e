// Stand-in for in_app_purchase's pigeon billing result (code, message, elapsed millis); plain data.
package app.billing;

public final class ValueTriple {
    public final ResponseCode a;
    public final String b;
    public final long c;

    public ValueTriple(ResponseCode a, String b, long c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}

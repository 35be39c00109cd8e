// Stand-in for DataTransport and the Play Billing logger transport: plain, records what would be sent.
package encoding;

public final class WireEncoding {
    public final String name;

    public WireEncoding(String name) {
        this.name = name;
    }
}

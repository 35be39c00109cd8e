// Stand-in for DataTransport and the Play Billing logger transport: plain, records what would be sent.
package destinations;

public final class Destinations {
    public static final Object PRIMARY = new Object();
}

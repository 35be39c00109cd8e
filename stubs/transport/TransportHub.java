// Stand-in for DataTransport and the Play Billing logger transport: plain, records what would be sent.
package transport;

public final class TransportHub {
    static TransportHub instance;

    public static void initialize(android.content.Context context) {
        instance = new TransportHub();
    }

    public static TransportHub getInstance() {
        return instance;
    }

    public TransportHub newFactory(Object destination) {
        return this;
    }

    public java.util.List<Object> getTransport(String name, encoding.WireEncoding encoding, transforms.TaggedTransform transform) {
        return new java.util.ArrayList<>();
    }
}

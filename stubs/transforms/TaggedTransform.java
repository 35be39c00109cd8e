// Stand-in for DataTransport and the Play Billing logger transport: plain, records what would be sent.
package transforms;

public final class TaggedTransform {
    public TaggedTransform(int kind) {
    }
}

// Stand-in for a media library consumer.
package mediautil;

public interface ValueConsumer {
    void accept(Object value);
}

// Stand-in for PostHog's serializer: writes the value's text form.
package push;

public final class JsonCodec {
    public final Json json = new Json();

    public static final class Json {
        public void encodeToWriter(Object value, Object type, java.io.Writer writer) throws java.io.IOException {
            writer.write(String.valueOf(value));
        }
    }
}

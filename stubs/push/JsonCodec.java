// Stand-in for PostHog's serializer: hands the value on to Gson.
package push;

public final class JsonCodec {
    public final Json json = new Json();

    public static final class Json {
        public void encodeToWriter(Object value, java.lang.reflect.Type type, java.io.Writer writer) throws java.io.IOException {
            new com.google.gson.Gson().toJson(value, type, writer);
        }
    }
}

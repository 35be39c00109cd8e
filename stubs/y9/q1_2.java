// Stand-in for PostHog's serializer (obfuscated): hands the value on to Gson.
package y9;

public class q1_2 {
    public final Engine a = new Engine();

    public static class Engine {
        public void i(Object value, java.lang.reflect.Type type, java.io.Writer writer) throws java.io.IOException {
            new com.google.gson.Gson().toJson(value, type, writer);
        }
    }
}

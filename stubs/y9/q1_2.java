// Stand-in for PostHog's serializer (obfuscated): writes the value's text form.
package y9;

public class q1_2 {
    public final Engine a = new Engine();

    public static class Engine {
        public void i(Object value, java.lang.reflect.Type type, java.io.Writer writer) throws java.io.IOException {
            writer.write(String.valueOf(value));
        }
    }
}

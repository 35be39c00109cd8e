// Stand-in for the PostHog Flutter plugin's sample-rate setter (renamed).
package session;

public class SampleRateHandler implements java.util.function.Consumer<Object> {
    public final Object config;
    public final int kind;
    public Object value;

    public SampleRateHandler(Object config, int kind) {
        this.config = config;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        this.value = value;
    }
}

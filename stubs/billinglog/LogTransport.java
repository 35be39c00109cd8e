// Stand-in for DataTransport and the Play Billing logger transport: plain, records what would be sent.
package billinglog;

public final class LogTransport {
    public Object transport;
    public boolean disabled;

    public LogTransport(int kind) {
    }

    @SuppressWarnings("unchecked")
    public void send(com.google.android.gms.internal.play_billing.y3 record) {
        if (!disabled) {
            ((java.util.List<Object>) transport).add(record);
        }
    }
}

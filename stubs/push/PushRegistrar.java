// Stand-in for PostHog's push registration manager: subscription, store file and retry state.
package push;

public class PushRegistrar {
    public PushSubscription subscription;
    public kotlin.Lazy<java.io.File> storeFile;
    public Host host;
    public int attempts;
    public long lastAttemptAt;
    public boolean pending;
    public boolean inFlight;
    public int registrations;

    public String[] lastUpdate;

    public void handleUpdate(String token, String appId) {
        lastUpdate = new String[]{token, appId};
    }

    public PushSubscription currentSubscription() {
        return subscription;
    }

    public void register(boolean force) {
        registrations++;
    }

    public static final class Host {
        public JsonCodec codec;
        public Logger logger;

        public JsonCodec codec() {
            return codec;
        }
    }

    public interface Logger {
        void log(String message);
    }
}

// Stand-in for PostHog's remote config: the crash reporting flags.
package remote;

public final class RemoteConfig {
    public boolean crashReportingEnabled;
    // Console log recording for session replay.
    public boolean replayEnabled = true;
    public final Settings settings = new Settings();

    public static final class Settings {
        public final NativeCrash nativeCrash = new NativeCrash();
    }

    public static final class NativeCrash {
        public boolean enabled;
    }
}

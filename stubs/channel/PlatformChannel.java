// Stand-in for Flutter's MethodChannel as posthog_flutter uses it.
package channel;

public interface PlatformChannel {
    void invoke(String method, Object arguments, Object callback);
}

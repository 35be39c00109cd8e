// Stand-in for Flutter's MethodChannel.Result as posthog_flutter uses it.
package result;

public interface ResultCallback {
    void success(Object result);

    void error(String code, String message, Object details);
}

// Stand-in for posthog_flutter's image reply callback.
package bridge;

public interface ImageResultCallback {
    void onResult(byte[] rgba);
}

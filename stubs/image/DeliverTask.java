// Stand-in for posthog_flutter's image reply: hands the bytes to the callback.
package image;

public final class DeliverTask implements Runnable {
    public final bridge.ImageResultCallback callback;
    public final byte[] bytes;

    public DeliverTask(int kind, bridge.ImageResultCallback callback, byte[] bytes) {
        this.callback = callback;
        this.bytes = bytes;
    }

    @Override
    public void run() {
        callback.onResult(bytes);
    }
}

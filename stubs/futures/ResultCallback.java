// Stand-in for Guava's FutureCallback as CameraX bundles it.
package futures;

public interface ResultCallback {
    void onError(Throwable error);

    void close(Object result);
}

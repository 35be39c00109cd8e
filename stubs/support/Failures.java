// Stand-in for CameraX's AutoValue null check (Preconditions).
package support;

public final class Failures {
    public static void reportNull(String message) {
        throw new NullPointerException(message);
    }
}

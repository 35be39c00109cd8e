// Stand-in for emoji2's metadata load callback (font loading).
package util;

public interface LoadCallback {
    void onFailed(Throwable error);
}

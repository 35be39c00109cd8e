// Stand-in for the library's callback of a level future: holds its owner and arguments; a failure is dropped.
package app.core2;

/**
 * Callback of a level future: on success TaskRunnable kind 0 stores the level in owner.
 */
public final class LevelCallback {
    public LevelState owner;
    public Object context;
    public Object key;
    public Object options;

    public void onFailure(Throwable failure) {
    }
}

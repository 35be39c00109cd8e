// Stand-in for the library object that a level future's callback updates: keeps the level; update and apply are plain.
package app.core2;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The level a LevelCallback stores once its future gives one of at least 1.0.
 */
public final class LevelState {
    public final Object lock = new Object();
    public final AtomicBoolean pending = new AtomicBoolean();
    public float level = 1.0F;

    public final void update(boolean force) {
    }

    public final void applyLevel(Object context, Object key, Float level, Object options) {
    }
}

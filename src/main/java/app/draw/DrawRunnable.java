package app.draw;

import app.capture.MaskDrawListener;

/** Kind 2: the replay draw listener's throttled snapshot. */
public final class DrawRunnable implements Runnable {
    public final int kind;
    public final Object owner;

    /**
     * run casts owner to MaskDrawListener whatever the kind, so owner must be one.
     */
    public DrawRunnable(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        ((MaskDrawListener) owner).pool.run();
    }
}

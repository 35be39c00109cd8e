/*
 * A bitmap lent by BitmapPool, together with the pool generation and id it was lent under. The
 * released flag makes release act only once. Under the pool's lock, release either puts the bitmap
 * back as the pool's cache or recycles it.
 */
package app.capture;

import android.graphics.Bitmap;

import java.util.concurrent.atomic.AtomicBoolean;

public final class PooledBitmap {
    public final Bitmap bitmap;
    public final long bitmapId;
    public final BitmapPool pool;
    public final AtomicBoolean released;
    public final long generation;

    public PooledBitmap(BitmapPool pool, Bitmap bitmap, long generation, long bitmapId) {
        pool.getClass();
        this.pool = pool;
        this.bitmap = bitmap;
        this.generation = generation;
        this.bitmapId = bitmapId;
        this.released = new AtomicBoolean(false);
    }

    public final void release() {
        boolean pending;
        if (this.released.compareAndSet(false, true)) {
            BitmapPool pool = this.pool;
            synchronized (pool) {
                // Only the bitmap handed out as the pool's pending one may go back into the cache
                pending = this.generation == pool.generation && pool.pendingId != null && this.bitmapId == pool.pendingId.longValue();
                if (pending) {
                    pool.pendingId = null;
                }
                // The bitmap is recycled when the pool is off, when it was not the pending bitmap,
                // or when it is RGB_565 while RGB_565 is turned off. A matching id clears
                // pendingId even if the bitmap is then recycled.
                if (!pool.enabled || !pending || (pool.rgb565Disabled && this.bitmap.getConfig() == Bitmap.Config.RGB_565)) {
                    this.bitmap.recycle();
                } else {
                    pool.cachedBitmap = this.bitmap;
                }
            }
        }
    }
}

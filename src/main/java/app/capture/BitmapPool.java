/*
 * Hands out bitmaps for pixel copies and keeps at most one cached bitmap for reuse, with all pool
 * state changed under the pool's own lock. acquire lends the cached bitmap only when no lent
 * bitmap is pending, and records the new id in pendingId. PooledBitmap.release then either puts
 * that bitmap back into cachedBitmap or recycles it. After clear, acquire returns null.
 */
package app.capture;

import android.graphics.Bitmap;

import app.store.PageStore;

public final class BitmapPool {
    public Bitmap cachedBitmap;
    public boolean enabled;
    public long generation;
    public long nextId;
    public Long pendingId;
    public boolean rgb565Disabled;

    /**
     * Ids come from nextId. With nextId at 0, the first call gets id 1 from the cache and becomes
     * pending. A second call made before that release gets id 2 and a freshly created bitmap,
     * which release will recycle.
     */
    public final synchronized PooledBitmap acquire(int width, int height, Bitmap.Config config) {
        config.getClass();
        if (!this.enabled) {
            return null;
        }
        // When rgb565Disabled is set, an RGB_565 request is served as ARGB_8888; every other
        // config passes through unchanged.
        Bitmap.Config effectiveConfig = (!this.rgb565Disabled || config != Bitmap.Config.RGB_565) ? config : Bitmap.Config.ARGB_8888;
        boolean reusesCache = this.pendingId == null;
        Bitmap bitmap;
        if (reusesCache) {
            bitmap = reuseOrCreate(width, height, effectiveConfig);
        } else {
            bitmap = Bitmap.createBitmap(width, height, effectiveConfig);
            bitmap.getClass();
        }
        long id = this.nextId + 1;
        this.nextId = id;
        if (reusesCache) {
            this.pendingId = Long.valueOf(id);
        }
        return new PooledBitmap(this, bitmap, this.generation, this.nextId);
    }

    public final synchronized void clear() {
        // Skipped when the pool is already off and empty, so calling clear twice does nothing the
        // second time.
        if (this.enabled || this.cachedBitmap != null || this.pendingId != null) {
            this.enabled = false;
            this.pendingId = null;
            Bitmap bitmap = this.cachedBitmap;
            if (bitmap != null) {
                bitmap.recycle();
            }
            this.cachedBitmap = null;
        }
    }

    /**
     * Runs inside acquire with the pool lock held. It nulls cachedBitmap, so the returned bitmap
     * belongs to the caller. A config mismatch always forces a new bitmap; only a same-config
     * bitmap is returned as is or reconfigured.
     */
    public final Bitmap reuseOrCreate(int width, int height, Bitmap.Config config) {
        if (width <= 0 || height <= 0) {
            PageStore.fail("PixelCopy bitmap dimensions must be positive");
            return null;
        }
        Bitmap bitmap = this.cachedBitmap;
        this.cachedBitmap = null;
        if (bitmap == null || bitmap.isRecycled() || bitmap.getConfig() != config) {
            if (bitmap != null) {
                bitmap.recycle();
            }
            Bitmap freshBitmap = Bitmap.createBitmap(width, height, config);
            freshBitmap.getClass();
            return freshBitmap;
        } else if (bitmap.getWidth() == width && bitmap.getHeight() == height) {
            return bitmap;
        } else {
            // reconfigure throws IllegalArgumentException when the existing allocation cannot hold
            // the new size; the old bitmap is then recycled and replaced.
            try {
                bitmap.reconfigure(width, height, config);
                return bitmap;
            } catch (IllegalArgumentException e) {
                bitmap.recycle();
                Bitmap replacementBitmap = Bitmap.createBitmap(width, height, config);
                replacementBitmap.getClass();
                return replacementBitmap;
            }
        }
    }
}

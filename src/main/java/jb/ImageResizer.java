package jb;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Scales a picked image down to fit the requested bounds, keeping its aspect ratio. */
public final class ImageResizer {
    public final Context a;

    public ImageResizer(Context context) {
        this.a = context;
    }

    /** Returns the path of the scaled copy ("scaled_" + name in the cache dir), or the same path when nothing is to be done. */
    public String resizeImageIfNeeded(String path, Double maxWidth, Double maxHeight, int quality) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // Decodes only the dimensions and allocates no pixels.
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        int width = bounds.outWidth, height = bounds.outHeight;
        // A file that cannot be read gives non-positive sizes and is returned unchanged. So is a
        // request with no bounds and quality 100 or more.
        if (width <= 0 || height <= 0 || (maxWidth == null && maxHeight == null && quality >= 100)) return path;
        double scale = 1;
        if (maxWidth != null && width > maxWidth) scale = maxWidth / width;
        // Checked against the height after width scaling. For 4000x3000 with max 2000x500, scale
        // is 0.5, then 1500 > 500, so scale becomes 500/3000.
        if (maxHeight != null && height * scale > maxHeight) scale = maxHeight / height;
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) return path;
        // Rounded and kept at least 1 pixel. In the example above this gives 667x500, never a
        // zero-size bitmap.
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) Math.round(width * scale)), Math.max(1, (int) Math.round(height * scale)), false);
        String name = new File(path).getName();
        // The same source name always maps to the same file, so a later resize overwrites it.
        File out = new File(a.getCacheDir(), "scaled_" + name);
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // Only a name ending in .png, in any case, stays PNG. Everything else is written as
            // JPEG at the given quality.
            scaled.compress(name.toLowerCase().endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, quality, stream);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return out.getPath();
    }
}

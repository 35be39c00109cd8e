package app.core2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;

/** Bitmap decoding. */
public final class fb_2 {
    public static Bitmap a(byte[] data, int length) throws IOException {
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, length);
        if (bitmap == null) throw new t2.c0_2("Could not decode image data");
        return bitmap;
    }
}

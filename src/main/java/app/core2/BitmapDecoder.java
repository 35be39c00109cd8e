package app.core2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.media3.common.ParserException;

import java.io.IOException;

/** Bitmap decoding. */
public final class BitmapDecoder {
    /**
     * Decodes bytes 0 to length. A null from BitmapFactory means undecodable data and becomes a
     * ParserException.
     */
    public static Bitmap decode(byte[] data, int length) throws IOException {
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, length);
        if (bitmap == null) throw new ParserException("Could not decode image data");
        return bitmap;
    }
}

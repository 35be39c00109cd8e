// Stand-in for Flutter's image decoder header listener; plain.
package va;

import android.graphics.ImageDecoder;

public final class a_2 implements ImageDecoder.OnHeaderDecodedListener {
    public final Object owner;

    public a_2(Object owner) {
        this.owner = owner;
    }

    @Override public void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
    }
}

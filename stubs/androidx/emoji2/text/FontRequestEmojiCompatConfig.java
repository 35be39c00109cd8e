// Stand-in for emoji2's FontRequestEmojiCompatConfig (font loading): its metadata loader.
package androidx.emoji2.text;

import androidx.core.provider.FontsContractCompat.FontInfo;

public class FontRequestEmojiCompatConfig {

    /** Lock, callback, context, executor and font result. */
    public static class FontRequestMetadataLoader {
        public final Object mLock = new Object();
        public EmojiCompat.MetadataRepoLoaderCallback mCallback;
        public android.content.Context mContext;
        public FontInfo font = new FontInfo(null, 0, 400, false, 0);
        public int cleanups;
        public java.util.concurrent.Executor mExecutor;

        /**
         * Does nothing in this stub and never calls back; the real loader fetches the font and
         * reports to its callback.
         */
        public void load(emoji.ExecutorLoadCallback callback) {
        }

        public FontInfo retrieveFontInfo() {
            return font;
        }

        public void cleanUp() {
            cleanups++;
        }
    }
}

// Stand-in for emoji2's EmojiCompat (font loading): its metadata load callback, which keeps the outcome.
package androidx.emoji2.text;

public class EmojiCompat {

    public static class MetadataRepoLoaderCallback {
        public ad.j_2 loaded;
        public Throwable error;

        public void onLoaded(ad.j_2 repo) {
            loaded = repo;
        }

        public void onFailed(Throwable error) {
            this.error = error;
        }
    }
}

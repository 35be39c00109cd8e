// Stand-in for androidx.core's FontsContractCompat (font loading): its FontInfo, with uri and result code.
package androidx.core.provider;

public class FontsContractCompat {

    public static class FontInfo {
        private final android.net.Uri mUri;
        private final int mResultCode;

        /**
         * ttcIndex, weight and italic are dropped here, but the real FontInfo keeps them.
         */
        public FontInfo(android.net.Uri uri, int ttcIndex, int weight, boolean italic, int resultCode) {
            mUri = uri;
            mResultCode = resultCode;
        }

        public android.net.Uri getUri() {
            return mUri;
        }

        public int getResultCode() {
            return mResultCode;
        }
    }
}

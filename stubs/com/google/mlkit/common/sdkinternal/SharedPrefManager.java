// Stand-in for ML Kit's SharedPrefManager: download and first-use times in memory.
package com.google.mlkit.common.sdkinternal;

public class SharedPrefManager {
    public long downloadBeginTimeMs;
    public long firstUseTimeMs;

    /**
     * The model argument is ignored, so one value serves every model; ML Kit keeps one per model.
     */
    public long getModelDownloadBeginTimeMs(com.google.mlkit.common.model.RemoteModel model) {
        return downloadBeginTimeMs;
    }

    public long getModelFirstUseTimeMs(com.google.mlkit.common.model.RemoteModel model) {
        return firstUseTimeMs;
    }

    public void setModelFirstUseTimeMs(com.google.mlkit.common.model.RemoteModel model, long timeMs) {
        firstUseTimeMs = timeMs;
    }
}

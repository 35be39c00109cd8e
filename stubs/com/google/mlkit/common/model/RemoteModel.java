// Stand-in for ML Kit's RemoteModel: name and hash.
package com.google.mlkit.common.model;

public class RemoteModel {
    public String modelHash;
    public String modelNameForBackend;

    public String getModelHash() {
        return modelHash;
    }

    public String getModelNameForBackend() {
        return modelNameForBackend;
    }
}

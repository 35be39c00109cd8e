// Stand-in for ML Kit's model info: its pipeline.
package util;

public class ModelInfo {
    public final app.media.MediaPipeline pipeline;

    public ModelInfo(app.media.MediaPipeline pipeline) {
        this.pipeline = pipeline;
    }
}

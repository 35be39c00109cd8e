// Stand-in for ML Kit's model download options: its info.
package options;

public class ModelOptions {
    public util.ModelInfo config;
}

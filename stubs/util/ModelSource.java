// Stand-in for ML Kit's model source enum.
package util;

public enum ModelSource {
    CLOUD
}

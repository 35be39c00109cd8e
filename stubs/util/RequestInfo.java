// Stand-in for ML Kit's download request info: its options.
package util;

public class RequestInfo {
    public final options.ModelOptions options;

    public RequestInfo(options.ModelOptions options) {
        this.options = options;
    }
}

// Stand-in for ML Kit's telemetry event: options builder and request.
package net;

public class RequestHolder extends core.MlComponent {
    public Object configBuilder;
    public util.ClientRequest request;
}

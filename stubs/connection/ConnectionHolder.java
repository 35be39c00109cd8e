// Stand-in for ML Kit's telemetry event holder: entry and record.
package connection;

public class ConnectionHolder {
    public ml.ModelEntry entry;
    public Object record;
}

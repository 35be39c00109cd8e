// Stand-in for ML Kit's telemetry model record: its name.
package ml;

public class ModelRecord {
    public String name;
}

// Stand-in for ML Kit's telemetry model profile: its name.
package core;

public class ModelProfile {
    public String name;
}

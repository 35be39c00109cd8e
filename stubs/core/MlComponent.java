// Stand-in for ML Kit's telemetry component type.
package core;

public class MlComponent {
}

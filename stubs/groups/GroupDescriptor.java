// Stand-in for bundled library internals (ML Kit / CameraX wiring): plain holders.
package groups;

public final class GroupDescriptor {
}

// Stand-in for CameraX's surface combination (a list of stream configs): keeps what it is given.
package cameraimpl;

public final class ConfigCombination extends java.util.ArrayList<ConfigEntry> {
}

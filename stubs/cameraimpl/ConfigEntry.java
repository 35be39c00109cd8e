// Stand-in for CameraX's surface config entry: keeps its type, size and setting.
package cameraimpl;

public final class ConfigEntry {
    public static final EntrySetting DEFAULT_SETTING = new EntrySetting();
    public EntryType type;
    public EntrySize size;
    public EntrySetting setting;
}

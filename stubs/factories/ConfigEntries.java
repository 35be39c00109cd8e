// Stand-in for CameraX's surface config factory: builds an entry from its parts.
package factories;

import cameraimpl.ConfigEntry;
import cameraimpl.EntrySetting;
import cameraimpl.EntrySize;
import cameraimpl.EntryType;

public final class ConfigEntries {
    public static ConfigEntry create(EntryType type, EntrySize size, EntrySetting setting) {
        ConfigEntry e = new ConfigEntry();
        e.type = type;
        e.size = size;
        e.setting = setting;
        return e;
    }
}

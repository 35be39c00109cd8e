package app.media;

import java.util.HashSet;

/**
 * The media modules loaded so far, as a set and as one comma-separated string.
 */
public final class LibraryLoader {
    public static final HashSet registeredModules = new HashSet();
    public static String moduleNames = "media3.common";

    public static synchronized void register(String name) {
        // A name that is already registered leaves moduleNames unchanged; registering "x" gives
        // "media3.common, x".
        if (registeredModules.add(name)) {
            moduleNames = moduleNames + ", " + name;
        }
    }
}

package app.util;

import app.bridge.OrientationInfo;

public final class MapUtils {
    /** The serialized orientation sent to the scanner's listener: the constant's name. */
    public static Object toMap(OrientationInfo info) {
        return info.name();
    }
}

// Stand-in for shared_preferences' pigeon StringListLookupResultType; plain data.
package io.flutter.plugins.sharedpreferences;

public enum StringListLookupResultType {
    PLATFORM_ENCODED, JSON_ENCODED, UNEXPECTED_STRING;

    public static final Object Companion = new Object();

    public int getRaw() {
        return ordinal();
    }
}

// Stand-in for shared_preferences' pigeon StringListLookupResultType; plain data.
package lb;

public enum d0_2 {
    PLATFORM_ENCODED, JSON_ENCODED, UNEXPECTED_STRING;

    public static final Object Companion = new Object();

    public int a() {
        return ordinal();
    }
}

// Stand-in for the media engine's spatializer holder (obfuscated): spatializer, handler, listener.
package bb;

public final class c_2 {
    public Object b;
    public Object c;
    public Object d;

    /** Custom Tabs intent builder (merged here): b is the intent; builds the holder of it. */
    public io.flutter.plugin.platform.SharedHolder a() {
        io.flutter.plugin.platform.SharedHolder built = new io.flutter.plugin.platform.SharedHolder();
        built.value = b;
        return built;
    }
}

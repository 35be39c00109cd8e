// Stand-in for the Flutter engine's platform views controller (obfuscated): keeps the last flag.
package io.flutter.plugin.platform;

public class j_2 {
    public Boolean last;

    public void c(boolean value) {
        last = value;
    }
}

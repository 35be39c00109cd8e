// Stand-in for the emoji text helper interface of a text view (obfuscated).
package io.flutter.plugin.editing;

public interface a_2 {
    android.text.method.KeyListener wrapKeyListener(android.text.method.KeyListener listener);

    void setRegistered(boolean registered);
}

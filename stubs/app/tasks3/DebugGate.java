// Stand-in for the sqflite plugin's LogLevel.hasVerboseLevel.
package app.tasks3;

public final class DebugGate {
    public static boolean isEnabled(int level) {
        return level >= 2;
    }
}

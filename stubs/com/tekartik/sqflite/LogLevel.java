// Stand-in for the sqflite plugin's LogLevel.
package com.tekartik.sqflite;

public final class LogLevel {
    public static boolean hasVerboseLevel(int level) {
        return level >= 2;
    }
}

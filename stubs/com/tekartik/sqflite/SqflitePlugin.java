// Stand-in for the sqflite plugin (SqflitePlugin): its lock, log level and database release.
package com.tekartik.sqflite;

public class SqflitePlugin {
    public static final Object LOCK = new Object();
    public static int logLevel;
    public static String databasePath;
    public static final java.util.ArrayList<Database> released = new java.util.ArrayList<>();

    public static void release(SqflitePlugin plugin, Database database) {
        released.add(database);
    }
}

// Stand-in for the sqflite plugin (SqflitePlugin): its lock, log level and database release.
package app.tasks3;

public class DatabaseHandle {
    public static final Object LOCK = new Object();
    public static int isInternal;
    public static String databasePath;
    public static final java.util.ArrayList<PageStore> released = new java.util.ArrayList<>();

    public static void release(DatabaseHandle handle, PageStore store) {
        released.add(store);
    }
}

// Stand-in for AndroidX DataStore's DataMigrationInitializer: runMigrations.
package androidx.datastore.core;

public final class DataMigrationInitializer {
    // Runs the data migrations: each migration is a suspend (api) -> Any.
    @SuppressWarnings("unchecked")
    public static Object runMigrations(java.util.List<?> migrations, f2.j_2 api, kotlin.coroutines.Continuation<Object> continuation) {
        for (Object migration : migrations) {
            ((kotlin.jvm.functions.Function2<Object, Object, Object>) migration).invoke(api, continuation);
        }
        return kotlin.Unit.INSTANCE;
    }
}

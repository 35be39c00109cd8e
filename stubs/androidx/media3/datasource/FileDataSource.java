// Stand-in for media3's FileDataSource.Factory: unused beyond being set.
package androidx.media3.datasource;

public final class FileDataSource {
    public static final class Factory {
    }
}

// Stand-in for emoji2's FontRequestMetadataLoader (font loading): keeps its executor; loads nothing.
package emoji;

public class FontLoader {
    public final Object lock = new Object();
    public java.util.concurrent.Executor executor;

    public void load(ExecutorLoadCallback callback) {
    }
}

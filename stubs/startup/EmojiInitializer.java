// Stand-in for emoji2's EmojiCompatInitializer (font loading): holds the context.
package startup;

public final class EmojiInitializer {
    public android.content.Context context;
}

// Stand-in for emoji2's EmojiCompat.Config (font loading): holds the loader.
package emoji;

public final class EmojiConfig {
    public androidx.emoji2.text.FontRequestEmojiCompatConfig.FontRequestMetadataLoader loader;
}

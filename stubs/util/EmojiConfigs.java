// Stand-in for emoji2's DefaultEmojiCompatConfig (font loading): no font provider here, so no config.
package util;

public final class EmojiConfigs {
    public static emoji.EmojiConfig create(android.content.Context context) {
        return null;
    }
}

// Stand-in for the media engine's MediaItem.LiveConfiguration.Builder (obfuscated).
package t2;

public final class q_2 {
}

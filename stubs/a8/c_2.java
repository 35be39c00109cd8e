// Stand-in for the media engine's IllegalSeekPositionException (obfuscated).
package a8;

public final class c_2 extends RuntimeException {
}

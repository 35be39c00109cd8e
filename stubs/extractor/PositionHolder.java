// Stand-in for the media library's seek position holder.
package extractor;

public final class PositionHolder {
}

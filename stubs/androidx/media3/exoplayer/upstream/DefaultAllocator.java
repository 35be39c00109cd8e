// Stand-in for the media engine's DefaultAllocator: type only.
package androidx.media3.exoplayer.upstream;

public final class DefaultAllocator {
}

// Stand-in for the media engine's DefaultExtractorsFactory.
package androidx.media3.extractor;

public final class DefaultExtractorsFactory {
}

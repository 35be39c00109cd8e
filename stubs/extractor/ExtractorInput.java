// Stand-in for the media library's extractor input: bytes that can be peeked from the start.
package extractor;

public interface ExtractorInput {

    void peekFully(byte[] target, int offset, int length);

    void resetPeekPosition();
}

// Stand-in for media3's ParserException.
package androidx.media3.common;

public class ParserException extends java.io.IOException {
    public ParserException(String message) {
        super(message);
    }
}

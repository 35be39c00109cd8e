// Stand-in for media3's ParserException.
package t2;

public class c0_2 extends java.io.IOException {
    public c0_2(String message) {
        super(message);
    }
}

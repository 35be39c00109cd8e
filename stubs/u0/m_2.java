// Stand-in for a library's closeable (obfuscated): records the close.
package u0;

public class m_2 {
    public boolean closed;

    public void close() {
        closed = true;
    }
}

// Stand-in for media3 internals (extension loader, atomic file output): minimal working versions.
package media;

public final class SafeFileOutputStream extends java.io.OutputStream {
    final java.io.FileOutputStream out;

    public SafeFileOutputStream(java.io.File file) throws java.io.FileNotFoundException {
        out = new java.io.FileOutputStream(file);
    }

    @Override
    public void write(int b) throws java.io.IOException {
        out.write(b);
    }

    @Override
    public void close() throws java.io.IOException {
        out.flush();
        out.getFD().sync();
        out.close();
    }
}

// Stand-in for Flutter's registered surface-texture entry: an id and the texture.
package io.flutter.embedding.engine.renderer;

public final class j_2 {
    public final long id;
    public final SurfaceTextureWrapper b;
    public boolean released;

    public j_2(long id, SurfaceTextureWrapper b) {
        this.id = id;
        this.b = b;
    }

    public void release() {
        released = true;
        b.surfaceTexture().release();
    }
}

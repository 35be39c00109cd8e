// Stand-in for Flutter's FlutterRenderer as texture registry: hands out surface textures with rising ids.
package io.flutter.embedding.engine.renderer;

import android.graphics.SurfaceTexture;

public final class FlutterRenderer {
    public long nextId;

    public SurfaceTextureRegistryEntry createSurfaceTexture() {
        return new SurfaceTextureRegistryEntry(nextId++, new SurfaceTextureWrapper(new SurfaceTexture(0)));
    }

    /** Stand-in for Flutter's registered surface-texture entry: an id and the texture. */
    public static final class SurfaceTextureRegistryEntry {
        public final long id;
        public final SurfaceTextureWrapper textureWrapper;
        public boolean released;

        public SurfaceTextureRegistryEntry(long id, SurfaceTextureWrapper textureWrapper) {
            this.id = id;
            this.textureWrapper = textureWrapper;
        }

        public void release() {
            released = true;
            textureWrapper.surfaceTexture().release();
        }
    }
}

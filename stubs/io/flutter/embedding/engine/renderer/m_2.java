// Stand-in for Flutter's renderer as texture registry: hands out surface textures with rising ids.
package io.flutter.embedding.engine.renderer;

import android.graphics.SurfaceTexture;

public final class m_2 {
    public long nextId;

    public j_2 c() {
        return new j_2(nextId++, new SurfaceTextureWrapper(new SurfaceTexture(0)));
    }
}

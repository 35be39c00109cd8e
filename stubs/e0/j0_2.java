// Stand-in for CameraX's merged use-case config builder (obfuscated): options map plus builder kind.
package e0;

import androidx.camera.core.impl.ImageOutputConfig;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.UseCaseConfig;

public class j0_2 implements UseCaseConfig.Builder {
    public final int a;
    public final MutableOptionsBundle b;

    public j0_2(int a, MutableOptionsBundle b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public Object getUseCaseConfig() {
        return new ImageOutputConfig(new java.util.HashMap<>(b));
    }
}

// Stand-in for CameraX's UseCaseConfig and its Builder.
package androidx.camera.core.impl;

public interface UseCaseConfig {
    interface Builder {
        Object getUseCaseConfig();
    }
}

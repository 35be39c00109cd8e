// Stand-in for the camera pipe's per-camera switching provider (camera engine): builds nothing.
package app.factory;

import app.camera.AppComponent;
import app.di.Provider;

public final class ProviderFactory implements Provider {
    public final int index;

    public ProviderFactory(int index, int arity, AppComponent app, Object camera) {
        this.index = index;
    }

    @Override
    public Object get() {
        return null;
    }
}

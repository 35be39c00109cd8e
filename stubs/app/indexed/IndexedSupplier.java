// Stand-in for the camera pipe's application-graph switching provider (camera engine): builds nothing.
package app.indexed;

import app.camera.AppComponent;
import app.di.Provider;

public final class IndexedSupplier implements Provider {
    public final int index;
    public final AppComponent component;

    public IndexedSupplier(int index, AppComponent component) {
        this.index = index;
        this.component = component;
    }

    @Override
    public Object get() {
        return null;
    }
}

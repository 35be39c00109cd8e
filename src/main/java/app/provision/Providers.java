package app.provision;

import app.camera.AppComponent;
import app.di.DelegatingFactory;
import app.di.Provider;
import app.indexed.IndexedSupplier;

public final class Providers {
    /** A once-computing provider of the component's binding at index. */
    public static Provider lazyProvider(AppComponent component, int index) {
        DelegatingFactory factory = new DelegatingFactory();
        // The supplier is set after construction, and index picks which binding of the component
        // is supplied.
        factory.supplier = new IndexedSupplier(index, component);
        return factory;
    }
}

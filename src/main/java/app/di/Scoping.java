package app.di;

import app.factory.ProviderFactory;

public final class Scoping {
    /** A once-computing provider over the factory. */
    public static Provider provider(ProviderFactory factory) {
        DelegatingFactory scoped = new DelegatingFactory();
        // The factory is called at most once; later gets return the kept result.
        scoped.supplier = factory;
        return scoped;
    }
}

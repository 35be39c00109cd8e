// Stand-in for a DI registration (renamed): factory and extras.
package registry;

public class Registration {
    public final Object factory;
    public final Object extrasCreation;

    public Registration(Object factory, Object extrasCreation) {
        this.factory = factory;
        this.extrasCreation = extrasCreation;
    }
}

// Stand-in for media3 internals (extension loader, atomic file output): minimal working versions.
package extractors;

public interface ConstructorSupplier {
    java.lang.reflect.Constructor<?> getConstructor() throws ClassNotFoundException;
}

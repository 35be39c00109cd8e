// Stand-in for a Koin-style DI type key (renamed): resolves through its factory.
package keys;

public class TypeKey {
    public Object resolve(scopes.Scope scope, Object factory, Object extras) {
        return ((java.util.function.Function) factory).apply(extras);
    }
}

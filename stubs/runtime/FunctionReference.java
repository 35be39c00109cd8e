// Stand-in for Kotlin's FunctionReferenceImpl (renamed): keeps the referenced name.
package runtime;

public abstract class FunctionReference {
    public final String name;

    public FunctionReference(int arity, Class owner, String name, String signature, int flags) {
        // Keeps only the name; Kotlin's reference also keeps the arity, owner, signature and
        // flags.
        this.name = name;
    }
}

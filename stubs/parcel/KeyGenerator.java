// Stand-in for ML Kit's key generator: a key from the name.
package parcel;

public final class KeyGenerator {
    public static final Generator generator = name -> name;

    public interface Generator {
        String generate(String name);
    }
}

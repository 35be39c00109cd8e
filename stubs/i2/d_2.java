// Stand-in for AndroidX DataStore preferences internals: minimal working versions.
package i2;

// Preferences key: equal by name.
public class d_2<T> {
    public final String name;

    public d_2(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof d_2 && ((d_2<?>) o).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}

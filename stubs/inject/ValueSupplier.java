// Stand-in for Guava's Supplier as Media3's player builder uses it.
package inject;

public interface ValueSupplier {
    Object get();
}

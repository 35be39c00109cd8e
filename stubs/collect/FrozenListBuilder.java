// Stand-in for Guava's ImmutableList.Builder (renamed): collects items, builds a copy.
package collect;

public final class FrozenListBuilder {
    public final java.util.ArrayList items = new java.util.ArrayList();

    public FrozenArrayList build() {
        return new FrozenArrayList(items);
    }
}

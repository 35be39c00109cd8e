// Stand-in for Guava's RegularImmutableList (renamed): a list copy.
package collect;

public final class FrozenArrayList extends FrozenList {
    public FrozenArrayList(java.util.Collection items) {
        super(items);
    }
}

// Stand-in for Guava's ImmutableList (renamed): a list copy.
package collect;

public class FrozenList extends java.util.ArrayList {
    public FrozenList(java.util.Collection items) {
        super(items);
    }

    /**
     * Takes nulls and stays mutable; Guava's copyOf throws on nulls.
     */
    public static FrozenList copyOf(java.util.Collection items) {
        return new FrozenList(items);
    }
}

// Stand-in for an R8-merged lambda (obfuscated); keeps its tag and owner.
package a0;

public final class y_2 {
    public final int tag;
    public final Object owner;

    public y_2(int tag, Object owner) {
        this.tag = tag;
        this.owner = owner;
    }
}

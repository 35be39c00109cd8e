// Stand-in for the media engine's track selection parameters (obfuscated): max video width and height.
package p3;

public final class j_2 implements player.PlayerState {
    public final int a;
    public final int b;

    public j_2(i_2 builder) {
        this.a = builder.a;
        this.b = builder.b;
    }

    public boolean equals(Object other) {
        return other instanceof j_2 && ((j_2) other).a == a && ((j_2) other).b == b;
    }

    public int hashCode() {
        return a * 31 + b;
    }
}

// Stand-in for media3's Cue.Builder: the text.
package v2;

public final class a_2 {
    public CharSequence a;

    public b_2 a() {
        return new b_2(a);
    }
}

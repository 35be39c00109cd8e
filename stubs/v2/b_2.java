// Stand-in for media3's Cue: its text.
package v2;

public final class b_2 {
    public final CharSequence a;

    public b_2(CharSequence text) {
        this.a = text;
    }
}

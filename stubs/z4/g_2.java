// Stand-in for media3's WebvttCueInfoBuilder: the cue text.
package z4;

public final class g_2 {
    public CharSequence c;

    public v2.a_2 a() {
        v2.a_2 builder = new v2.a_2();
        builder.a = c;
        return builder;
    }
}

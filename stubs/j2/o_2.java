// Stand-in for emoji2's FontRequestMetadataLoader (font loading): lock, callback and font result.
package j2;

public class o_2 {
    public final Object d = new Object();
    public app.util.ib_2 h;
    public android.content.Context a;
    public m1.h font = new m1.h();
    public int cleanups;

    public m1.h c() {
        return font;
    }

    public void b() {
        cleanups++;
    }
}

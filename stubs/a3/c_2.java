// Stand-in for the media library's cache data sink factory: names the cache that spans are written to.
package a3;

public final class c_2 implements m9.c_2 {
    public final int tag;
    /** The media cache, or (merged here) an actor's pending message count, an AtomicInteger. */
    public Object Y;

    /** Custom Tab holder (merged here, tag 28): the built intent holder. */
    public Object Z;

    public c_2(int tag) {
        this.tag = tag;
    }

    public c_2(int tag, Object value) {
        this.tag = tag;
        this.Z = value;
    }

    @Override public android.content.Intent getIntent() {
        return (android.content.Intent) ((io.flutter.plugin.platform.SharedHolder) Z).value;
    }

    @Override public void q(com.linusu.flutter_web_auth_2.AuthenticationManagementActivity activity, e.g_2 launcher, android.net.Uri uri, String redirectScheme) {
        launcher.a(getIntent().setData(uri));
    }

    @Override public void z(com.linusu.flutter_web_auth_2.AuthenticationManagementActivity activity, e.g_2 launcher, android.net.Uri uri, String redirectHost, String redirectPath) {
        launcher.a(getIntent().setData(uri));
    }

    public void r() {
    }
}

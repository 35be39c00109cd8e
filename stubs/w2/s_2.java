// Stand-in for the media library's HandlerWrapper message (obfuscated): sends its Message.
package w2;

public final class s_2 {
    public android.os.Message a;

    public void b() {
        a.sendToTarget();
    }
}

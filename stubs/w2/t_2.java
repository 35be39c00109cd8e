// Stand-in for the media library's HandlerWrapper (obfuscated) over an android Handler.
package w2;

public final class t_2 {
    public final android.os.Handler a;

    public t_2(android.os.Handler a) {
        this.a = a;
    }

    public void e(int what) {
        a.sendEmptyMessage(what);
    }

    public s_2 a(int what, Object obj) {
        s_2 message = new s_2();
        message.a = a.obtainMessage(what, obj);
        return message;
    }

    public void c(Runnable runnable) {
        a.post(runnable);
    }

    public static s_2 b() {
        return new s_2();
    }
}

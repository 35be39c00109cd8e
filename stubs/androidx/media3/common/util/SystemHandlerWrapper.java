// Stand-in for media3's SystemHandlerWrapper over an android Handler.
package androidx.media3.common.util;

public final class SystemHandlerWrapper {
    public final android.os.Handler handler;

    public SystemHandlerWrapper(android.os.Handler handler) {
        this.handler = handler;
    }

    public void sendEmptyMessage(int what) {
        handler.sendEmptyMessage(what);
    }

    public SystemMessage obtainMessage(int what, Object obj) {
        SystemMessage message = new SystemMessage();
        message.message = handler.obtainMessage(what, obj);
        return message;
    }

    public void post(Runnable runnable) {
        handler.post(runnable);
    }

    public static SystemMessage obtainSystemMessage() {
        return new SystemMessage();
    }

    /** A message of the wrapper: sends its android Message. */
    public static final class SystemMessage {
        public android.os.Message message;

        public void sendToTarget() {
            message.sendToTarget();
        }
    }
}

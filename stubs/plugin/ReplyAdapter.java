// Stand-in for in_app_purchase's pigeon reply wrapper: keeps the callback.
package plugin;

public final class ReplyAdapter {
    public final int kind;
    public final Object callback;

    public ReplyAdapter(int kind, Object callback) {
        this.kind = kind;
        this.callback = callback;
    }
}

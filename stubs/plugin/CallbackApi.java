// Stand-in for in_app_purchase's pigeon callback API: its messenger and the in-app-purchase codec.
package plugin;

public final class CallbackApi {
    public static final kotlin.Lazy codec = kotlin.LazyKt.lazyOf(new app.wire.codec.WireCodec(2));
    public final app.engine.Messenger messenger;

    public CallbackApi(app.engine.Messenger messenger) {
        this.messenger = messenger;
    }
}

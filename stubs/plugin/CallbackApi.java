// Stand-in for in_app_purchase's pigeon callback API: its messenger and a codec that writes the user-choice records.
package plugin;

import java.util.Arrays;

public final class CallbackApi {
    public static final kotlin.Lazy codec = kotlin.LazyKt.lazyOf(new app.channels.StandardCodec() {
        @Override
        public void k(cb.t_2 out, Object value) {
            if (value instanceof ProductKind) {
                out.write(129);
                k(out, ((ProductKind) value).ordinal());
            } else if (value instanceof LabelRecord) {
                LabelRecord r = (LabelRecord) value;
                out.write(130);
                k(out, Arrays.asList(r.id, r.offerToken, r.type));
            } else if (value instanceof TaggedRecord) {
                TaggedRecord r = (TaggedRecord) value;
                out.write(131);
                k(out, Arrays.asList(r.originalExternalTransactionId, r.externalTransactionToken, r.products));
            } else {
                super.k(out, value);
            }
        }
    });
    public final app.engine.Messenger messenger;

    public CallbackApi(app.engine.Messenger messenger) {
        this.messenger = messenger;
    }
}

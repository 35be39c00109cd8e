// Stand-in for PostHog's push subscription record: app id and block reason.
package push;

public final class PushSubscription {
    public final String appId;
    public final Object blockReason;

    public PushSubscription(String appId, Object blockReason) {
        this.appId = appId;
        this.blockReason = blockReason;
    }

    public String appId() {
        return appId;
    }

    public Object blockReason() {
        return blockReason;
    }

    public static PushSubscription withBlockReason(PushSubscription subscription, Object blockReason) {
        return new PushSubscription(subscription.appId, blockReason);
    }
}

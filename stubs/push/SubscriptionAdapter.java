// Stand-in for PostHog's subscription TypeToken: the record type.
package push;

public final class SubscriptionAdapter {
    public final java.lang.reflect.Type serializer = PushSubscription.class;
}

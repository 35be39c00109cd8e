// Stand-in for PostHog's push state: the last opened message id and its lock.
package r9;

public final class PushState {
    public static final Object lock = new Object();
    public static String lastMessageId;
}

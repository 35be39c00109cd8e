// Stand-in for PostHog Android's Firebase Messaging bridge (obfuscated): class name, config; records observers.
package r9;

public class a_2 extends x_2 {
    public String b = "com.google.firebase.messaging.FirebaseMessaging";
    public com.posthog.PostHogConfig a = new com.posthog.PostHogConfig();
    public Object observer;

    public void a(oc.n observer) {
        this.observer = observer;
    }
}

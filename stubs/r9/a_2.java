// Stand-in for PostHog Android's Firebase Messaging bridge (obfuscated): class name, config; records observers.
package r9;

public class a_2 extends x_2 {
    public String b = "com.google.firebase.messaging.FirebaseMessaging";
    public p9.e_2 a = new p9.e_2();
    public Object observer;

    public void a(oc.n observer) {
        this.observer = observer;
    }
}

// Stand-in for androidx.credentials' hidden sign-in activity: plain.
package androidx.credentials.playservices.controllers.identityauth;

public class HiddenActivity extends android.app.Activity {
}

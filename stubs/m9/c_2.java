// Stand-in for flutter_web_auth_2's auth launcher interface (Auth Tab / Custom Tab intent).
package m9;

import android.content.Intent;
import android.net.Uri;
import com.linusu.flutter_web_auth_2.AuthenticationManagementActivity;

public interface c_2 {
    Intent getIntent();

    void q(AuthenticationManagementActivity activity, e.g_2 launcher, Uri uri, String redirectScheme);

    void z(AuthenticationManagementActivity activity, e.g_2 launcher, Uri uri, String redirectHost, String redirectPath);
}

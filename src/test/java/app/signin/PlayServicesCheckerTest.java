package app.signin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PlayServicesCheckerTest {
    @Test
    public void picksTheImplementationOnceFromWhatPlayServicesReports() {
        Application app = RuntimeEnvironment.getApplication();
        // cachedStatus is static and shared by every instance, so the test sets it back to 1
        // wherever it wants the status worked out again.
        PlayServicesChecker.cachedStatus = 1;
        assertEquals(2, new PlayServicesChecker(app, null, null, null).resolveStatus());

        PackageInfo gms = new PackageInfo();
        gms.packageName = "com.google.android.gms";
        gms.setLongVersionCode(12451000);
        // With the package now present, the result changes only after the cache is reset: 2
        // before, 4 after.
        shadowOf(app.getPackageManager()).installPackage(gms);
        // The first answer stays for every instance.
        assertEquals(2, new PlayServicesChecker(app, null, null, null).resolveStatus());
        PlayServicesChecker.cachedStatus = 1;
        assertEquals(4, new PlayServicesChecker(app, null, null, null).resolveStatus());
    }
}

package jb;

import static org.junit.Assert.*;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaScannerConnection;

@RunWith(RobolectricTestRunner.class)
public class ImagePickerResultTest {
    final Activity activity = Robolectric.buildActivity(Activity.class).get();
    final List<List<String>> results = new ArrayList<>();

    ImagePickerDelegate delegate(Object options) {
        ImagePickerDelegate d = new ImagePickerDelegate(activity);
        // Every result the delegate reports is appended to results as one list of paths.
        d.pendingCallState = new imagepicker.PendingCallState(options, results::add);
        return d;
    }

    @Test
    public void photoIsScannedResizedAndReturned() throws Exception {
        File photo = new File(activity.getCacheDir(), "img.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A 1600x1000 photo with 800x600 limits scales by 800/1600 = 0.5 to 800x500, because
            // height 500 already fits under 600.
            Bitmap.createBitmap(1600, 1000, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImagePickerDelegate d = delegate(new ImageSelectionOptions(800.0, 600.0, 80L));
        d.pendingCameraMediaUri = Uri.fromFile(photo);
        // Result code -1 is Activity.RESULT_OK and mode 0 is a photo, so the file is sent to the
        // media scanner before anything is returned.
        new CaptureResultTask(d, -1, 0).run();
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(photo.getPath()));
        new ScanCompletedListener(new PathReadyListener(d, 0)).onScanCompleted(photo.getPath(), null);
        String scaled = new File(activity.getCacheDir(), "scaled_img.png").getPath();
        assertEquals(Collections.singletonList(Collections.singletonList(scaled)), results);
        // Once the scaled copy is written, the unscaled original is expected to be deleted.
        assertFalse(photo.exists());
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(scaled, bounds);
        assertEquals(800, bounds.outWidth);
        assertEquals(500, bounds.outHeight);
    }

    @Test
    public void otherResultsAndModes() {
        // Result code 0 (RESULT_CANCELED) reports an empty list.
        new CaptureResultTask(delegate(null), 0, 1).run();
        ImagePickerDelegate video = delegate(null);
        // In mode 1 the scanned path comes back unchanged, with no scaling.
        new ScanCompletedListener(new PathReadyListener(video, 1)).onScanCompleted("/v.mp4", null);
        ImagePickerDelegate noOptions = delegate(null);
        // With null options a photo path is also returned without scaling.
        new ScanCompletedListener(new PathReadyListener(noOptions, 0)).onScanCompleted("/a.jpg", null);
        assertEquals(Arrays.asList(Collections.emptyList(), Collections.singletonList("/v.mp4"), Collections.singletonList("/a.jpg")), results);
        // This delegate has no pendingCameraMediaUri, so the capture URI must be read back from
        // this saved preference.
        activity.getSharedPreferences("flutter_image_picker_shared_preference", 0).edit()
                .putString("flutter_image_picker_pending_image_uri", "file:///saved/p.jpg").commit();
        new CaptureResultTask(delegate(null), -1, 1).run();
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains("/saved/p.jpg"));
    }
}

package app.cache;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;

import app.bridge.OrientationInfo;
import app.media.MediaPipeline;
import app.queue.EventQueue;
import app.sdk.SdkConfig;

import com.posthog.PostHogEvent;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

/**
 * Merged class. Orientation role (scanner): callback = EventSink, pipeline = RotationListener,
 * orientation = last sent OrientationInfo. Replay-queue role: callback = EventQueue,
 * pipeline = MediaPipeline buffer, handler = RemoteCallHandler of the ReplayIntegration,
 * config = SdkConfig.
 */
public final class CacheManager {
    public Context context;
    public Object callback;
    public Object pipeline;
    public Object orientation;
    public Object handler;
    public Object config;
    // Coroutine role (CacheCoroutine kind 0): the scope and dispatcher blocks run on.
    public kotlin.coroutines.CoroutineContext dispatcher;
    public kotlinx.coroutines.CoroutineScope scope;

    public final Display getDisplay() {
        // Activity.getDisplay exists from API 30. Earlier versions, or a context that is not an
        // Activity, use the window manager's default display.
        if (context instanceof Activity && Build.VERSION.SDK_INT >= 30) {
            return ((Activity) context).getDisplay();
        }
        return ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
    }

    public final OrientationInfo currentOrientation() {
        // ROTATION_0 and any other value map to PORTRAIT_UP.
        switch (getDisplay().getRotation()) {
            case Surface.ROTATION_90:
                return OrientationInfo.LANDSCAPE_LEFT;
            case Surface.ROTATION_180:
                return OrientationInfo.PORTRAIT_DOWN;
            case Surface.ROTATION_270:
                return OrientationInfo.LANDSCAPE_RIGHT;
            default:
                return OrientationInfo.PORTRAIT_UP;
        }
    }

    /** Moves every buffered replay event file into the in-memory queue and deletes the file. */
    public final void migrateBufferToQueue() {
        // Replay-queue role only: pipeline, callback, config and the buffer's holder must have
        // these types or the casts throw.
        MediaPipeline buffer = (MediaPipeline) pipeline;
        ArrayList names;
        // Names are copied and cleared under the buffer's lock, so files are read outside it.
        // Names added meanwhile wait for the next migration.
        synchronized (buffer.extra) {
            names = new ArrayList((ArrayList) buffer.buffer);
            ((ArrayList) buffer.buffer).clear();
        }
        int moved = 0;
        for (Object name : names) {
            File file = new File((File) buffer.directory, (String) name);
            try {
                // File contents are decoded as UTF-8 before parsing.
                PostHogEvent event = ((SdkConfig) buffer.holder).serializer().fromJson(new String(Files.readAllBytes(file.toPath()), "UTF-8"));
                ((EventQueue) callback).add(event);
                // Counts only events that parsed and were queued.
                moved++;
            } catch (Exception e) {
                ((SdkConfig) config).logger.log("Could not read replay buffer file " + name + ": " + e);
            }
            // Deleted whether or not it parsed, so a bad file is not retried.
            file.delete();
        }
        ((SdkConfig) config).logger.log("Migrated " + moved + "/" + names.size() + " buffered replay events to the queue.");
    }
}

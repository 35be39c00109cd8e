package app.compat;

import android.app.ActivityManager;

/** Builds the recents-screen description. */
public final class TaskDescriptions {
    public static ActivityManager.TaskDescription create(String label, int color) {
        // Passes 0 as the icon resource, so the description carries no icon.
        return new ActivityManager.TaskDescription(label, 0, color);
    }
}

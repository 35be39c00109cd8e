package app.cache;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import app.engine.Messenger;
import app.platform.OverlayStyle;

/** The activity behind the platform channel: system UI flags, bar colours and back handling. */
public final class PlatformHost {
    public final Activity activity;
    public Object backCallback;
    // Where the platform channel's calls to Dart go.
    public final Messenger messenger;
    // The system UI flags last asked for (Flutter's default: lean back overlays shown).
    public int overlayFlags = 1792;

    public PlatformHost(Activity activity, Object backCallback, Messenger messenger) {
        this.activity = activity;
        this.backCallback = backCallback;
        this.messenger = messenger;
    }

    public void restoreSystemUiOverlays() {
        activity.getWindow().getDecorView().setSystemUiVisibility(overlayFlags);
    }

    public void applyOverlayStyle(OverlayStyle style) {
        Window window = activity.getWindow();
        View decorView = window.getDecorView();
        // Starts from the current flags so unrelated bits survive, and only the requested icon
        // bits change.
        int flags = decorView.getSystemUiVisibility();
        // A null field leaves that setting as it is.
        if (style.navigationBarIconsDark != null) {
            flags = style.navigationBarIconsDark ? flags | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        }
        if (style.navigationBarColor != null) window.setNavigationBarColor(style.navigationBarColor);
        if (style.statusBarIconsDark != null) {
            flags = style.statusBarIconsDark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        if (style.statusBarColor != null) window.setStatusBarColor(style.statusBarColor);
        if (style.navigationBarDividerColor != null) window.setNavigationBarDividerColor(style.navigationBarDividerColor);
        // Flags are applied once, after both icon bits are settled.
        decorView.setSystemUiVisibility(flags);
    }
}

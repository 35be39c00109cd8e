package app.handlers;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.PointerIcon;
import android.view.View;

import java.util.ArrayList;

import app.cache.PlatformHost;
import app.channels.CallHandler;
import app.embedding.ChannelCall;
import app.results.MethodResult;
import app.platform.ClipboardFormat;
import app.platform.HapticType;
import app.platform.UiMode;

/**
 * Holds one channel-side helper, chosen by kind, over its target: the platform handler (target a
 * PlatformHost), the mouse-cursor handler (target a View), the emoji helper of a text view, or a
 * channel handler (kind 8 spellcheck, kind 5 platform views) that has no engine to answer.
 */
public final class CallbackHolder implements CallHandler {
    public final int kind;
    public final Object target;

    public CallbackHolder(int kind, Object owner) {
        this.kind = kind;
        this.target = owner;
    }

    public CallbackHolder(androidx.appcompat.widget.AppCompatAutoCompleteTextView view) {
        this.kind = 25;
        io.flutter.plugin.platform.k_2 holder = new io.flutter.plugin.platform.k_2();
        holder.Z = new app.emoji.EmojiWatcher(view);
        this.target = holder;
    }

    @Override
    public void handleMethodCall(ChannelCall call, MethodResult result) {
        result.notImplemented();
    }

    public void activateCursor(String cursorKind) {
        View view = (View) target;
        int type;
        switch (cursorKind) {
            case "none": type = PointerIcon.TYPE_NULL; break;
            case "click": type = PointerIcon.TYPE_HAND; break;
            case "text": type = PointerIcon.TYPE_TEXT; break;
            case "forbidden": type = PointerIcon.TYPE_NO_DROP; break;
            case "grab": type = PointerIcon.TYPE_GRAB; break;
            case "grabbing": type = PointerIcon.TYPE_GRABBING; break;
            case "wait": type = PointerIcon.TYPE_WAIT; break;
            default: type = PointerIcon.TYPE_ARROW; break;
        }
        view.setPointerIcon(PointerIcon.getSystemIcon(view.getContext(), type));
    }

    private View decorView() {
        return ((PlatformHost) target).activity.getWindow().getDecorView();
    }

    public void vibrate(HapticType type) {
        int[] constants = {0, 1, 3, 6, 4};
        decorView().performHapticFeedback(constants[type.ordinal()]);
    }

    public void setSystemUiMode(UiMode mode) {
        int[] flags = {1798, 3846, 5894, 1792};
        PlatformHost host = (PlatformHost) target;
        host.overlayFlags = flags[mode.ordinal()];
        host.restoreSystemUiOverlays();
    }

    public void setSystemUiOverlays(ArrayList overlays) {
        int flags = 5894;
        // An empty list hides both bars; each listed overlay is shown.
        if (overlays.contains("SystemUiOverlay.top")) flags &= ~View.SYSTEM_UI_FLAG_FULLSCREEN;
        if (overlays.contains("SystemUiOverlay.bottom")) flags &= ~(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        PlatformHost host = (PlatformHost) target;
        host.overlayFlags = flags;
        host.restoreSystemUiOverlays();
    }

    public CharSequence getClipboardData(ClipboardFormat format) {
        PlatformHost host = (PlatformHost) target;
        ClipboardManager clipboard = (ClipboardManager) host.activity.getSystemService("clipboard");
        if (!clipboard.hasPrimaryClip()) return null;
        ClipData clip = clipboard.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0) return null;
        ClipData.Item item = clip.getItemAt(0);
        return format == null || format == ClipboardFormat.PLAIN_TEXT ? item.coerceToText(host.activity) : item.getText();
    }
}

package app.handlers;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.PointerIcon;
import android.view.View;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import app.cache.CacheStore;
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
 * channel handler (kind 8 spellcheck, kind 5 platform views) that has no engine to answer, or the
 * localization handler (kind 13, target a CacheStore over LocaleResources).
 */
public final class CallbackHolder implements CallHandler {
    public final int kind;
    public final Object target;

    public CallbackHolder(int kind, Object owner) {
        this.kind = kind;
        this.target = owner;
    }

    public CallbackHolder(androidx.appcompat.widget.AppCompatAutoCompleteTextView view) {
        // This constructor always sets kind 25 and keeps an EmojiWatcher for the view in the
        // holder's extra.
        this.kind = 25;
        io.flutter.plugin.platform.SharedHolder holder = new io.flutter.plugin.platform.SharedHolder();
        holder.extra = new app.emoji.EmojiWatcher(view);
        this.target = holder;
    }

    @Override
    public void handleMethodCall(ChannelCall call, MethodResult result) {
        // Kind 13, the localization handler over a CacheStore: a string resource in a locale, or null.
        if (kind == 13 && "Localization.getStringResource".equals(call.method)) {
            // Arguments must be a JSONObject. A missing "key" becomes an error reply, and a
            // missing "locale" passes null.
            JSONObject arguments = (JSONObject) call.payload;
            try {
                result.success(((CacheStore) target).getLocalizedString(arguments.getString("key"), arguments.has("locale") ? arguments.getString("locale") : null));
            } catch (JSONException e) {
                result.error("error", e.getMessage(), null);
            }
            return;
        }
        // Every other kind or method gets notImplemented, so no call is left without an answer.
        result.notImplemented();
    }

    public void activateCursor(String cursorKind) {
        // The target must be a View here. Any other target throws ClassCastException.
        View view = (View) target;
        int type;
        // Unknown cursor names fall back to the arrow. "forbidden" and "noDrop" share the same
        // icon.
        switch (cursorKind) {
            // TYPE_NULL shows no pointer icon at all.
            case "none": type = PointerIcon.TYPE_NULL; break;
            case "click": type = PointerIcon.TYPE_HAND; break;
            case "text": type = PointerIcon.TYPE_TEXT; break;
            case "forbidden": type = PointerIcon.TYPE_NO_DROP; break;
            case "grab": type = PointerIcon.TYPE_GRAB; break;
            case "grabbing": type = PointerIcon.TYPE_GRABBING; break;
            case "wait": type = PointerIcon.TYPE_WAIT; break;
            case "alias": type = PointerIcon.TYPE_ALIAS; break;
            case "allScroll": case "move": type = PointerIcon.TYPE_ALL_SCROLL; break;
            case "cell": type = PointerIcon.TYPE_CELL; break;
            case "contextMenu": type = PointerIcon.TYPE_CONTEXT_MENU; break;
            case "copy": type = PointerIcon.TYPE_COPY; break;
            case "help": type = PointerIcon.TYPE_HELP; break;
            case "noDrop": type = PointerIcon.TYPE_NO_DROP; break;
            case "precise": type = PointerIcon.TYPE_CROSSHAIR; break;
            case "resizeColumn": case "resizeLeft": case "resizeRight": case "resizeLeftRight": type = PointerIcon.TYPE_HORIZONTAL_DOUBLE_ARROW; break;
            case "resizeRow": case "resizeUp": case "resizeDown": case "resizeUpDown": type = PointerIcon.TYPE_VERTICAL_DOUBLE_ARROW; break;
            case "resizeUpLeft": case "resizeDownRight": case "resizeUpLeftDownRight": type = PointerIcon.TYPE_TOP_LEFT_DIAGONAL_DOUBLE_ARROW; break;
            case "resizeUpRight": case "resizeDownLeft": case "resizeUpRightDownLeft": type = PointerIcon.TYPE_TOP_RIGHT_DIAGONAL_DOUBLE_ARROW; break;
            case "verticalText": type = PointerIcon.TYPE_VERTICAL_TEXT; break;
            case "zoomIn": type = PointerIcon.TYPE_ZOOM_IN; break;
            case "zoomOut": type = PointerIcon.TYPE_ZOOM_OUT; break;
            default: type = PointerIcon.TYPE_ARROW; break;
        }
        view.setPointerIcon(PointerIcon.getSystemIcon(view.getContext(), type));
    }

    private View decorView() {
        // The target must be a PlatformHost whose activity has a window.
        return ((PlatformHost) target).activity.getWindow().getDecorView();
    }

    public void vibrate(HapticType type) {
        // Feedback constants passed to performHapticFeedback, picked by HapticType ordinal. The
        // enum order must match these five entries, and a sixth constant would throw.
        int[] constants = {0, 1, 3, 6, 4};
        decorView().performHapticFeedback(constants[type.ordinal()]);
    }

    public void setSystemUiMode(UiMode mode) {
        // Picked by UiMode ordinal, so the enum must keep four constants in this order.
        int[] flags = {1798, 3846, 5894, 1792};
        PlatformHost host = (PlatformHost) target;
        host.overlayFlags = flags[mode.ordinal()];
        // The flags are stored first and then reapplied by the host, so they take effect.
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
        // No clip, or a clip with no items, gives null.
        if (!clipboard.hasPrimaryClip()) return null;
        ClipData clip = clipboard.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0) return null;
        ClipData.Item item = clip.getItemAt(0);
        // Plain text, or no format, coerces the item to text, so a URI or an intent becomes text.
        // Any other format returns only the raw text, which may be null.
        return format == null || format == ClipboardFormat.PLAIN_TEXT ? item.coerceToText(host.activity) : item.getText();
    }
}

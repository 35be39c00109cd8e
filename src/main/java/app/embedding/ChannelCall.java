package app.embedding;

import app.platform.OverlayStyle;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** One method call: its name and arguments (for the platform channel's owner, its handler). */
public class ChannelCall {
    public final Object method;
    public final Object payload;

    public ChannelCall(Object method, Object payload) {
        this.method = method;
        this.payload = payload;
    }

    public Object argument(String key) {
        // The payload must be a Map or null. A null payload gives null for every key.
        return payload == null ? null : ((java.util.Map) payload).get(key);
    }

    public static OverlayStyle decodeOverlayStyle(ChannelCall channel, JSONObject json) throws JSONException, NoSuchFieldException {
        OverlayStyle style = new OverlayStyle();
        // A missing key or a JSON null leaves that field at its default. A color that is not a
        // number throws JSONException.
        if (!json.isNull("statusBarColor")) style.statusBarColor = json.getInt("statusBarColor");
        // Any brightness string other than the two known names throws NoSuchFieldException.
        if (!json.isNull("statusBarIconBrightness")) style.statusBarIconsDark = isDark(json.getString("statusBarIconBrightness"));
        if (!json.isNull("systemNavigationBarColor")) style.navigationBarColor = json.getInt("systemNavigationBarColor");
        if (!json.isNull("systemNavigationBarIconBrightness")) style.navigationBarIconsDark = isDark(json.getString("systemNavigationBarIconBrightness"));
        if (!json.isNull("systemNavigationBarDividerColor")) style.navigationBarDividerColor = json.getInt("systemNavigationBarDividerColor");
        return style;
    }

    // Brightness.dark means light icons; Brightness.light means dark icons.
    private static boolean isDark(String brightness) throws NoSuchFieldException {
        switch (brightness) {
            case "Brightness.light": return true;
            case "Brightness.dark": return false;
            default: throw new NoSuchFieldException("No such Brightness: " + brightness);
        }
    }

    public static ArrayList decodeOverlays(ChannelCall channel, JSONArray json) throws JSONException, NoSuchFieldException {
        ArrayList<String> overlays = new ArrayList<>();
        // Order and duplicates are kept as given.
        for (int i = 0; i < json.length(); i++) {
            String name = json.getString(i);
            // One unknown name rejects the whole list, so no partial list is returned.
            if (!name.equals("SystemUiOverlay.top") && !name.equals("SystemUiOverlay.bottom")) {
                throw new NoSuchFieldException("No such SystemUiOverlay: " + name);
            }
            overlays.add(name);
        }
        return overlays;
    }
}

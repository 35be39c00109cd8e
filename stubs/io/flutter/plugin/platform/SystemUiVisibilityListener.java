// Stand-in for Flutter's system-UI visibility listener (obfuscated): notes whether the bars are shown
// and tells Dart through the platform channel.
package io.flutter.plugin.platform;

import android.view.View;

import app.channels.MessageCodec;

import java.util.List;
import java.util.Map;

public class SystemUiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {
    public final app.cache.PlatformHost host;
    public final View view;
    public boolean systemUiShown = true;

    public SystemUiVisibilityListener(app.cache.PlatformHost host, View view) {
        this.host = host;
        this.view = view;
    }

    @Override
    public void onSystemUiVisibilityChange(int visibility) {
        systemUiShown = (visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0;
        host.messenger.send("flutter/platform", MessageCodec.INSTANCE.encodeMessage(Map.of("method", "SystemChrome.systemUIChange", "args", List.of(systemUiShown))), null);
    }
}

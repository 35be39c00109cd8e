package jp.motto.motto_app;

import android.app.Activity;
import android.os.Bundle;

import app.cache.CacheStore;
import app.cache.PlatformHost;
import app.channels.Channel;
import app.channels.MessageCodec;
import app.channels.StandardCodec;
import app.embedding.ChannelCall;
import app.embedding.SensitiveContentHost;
import app.handlers.CallbackHolder;
import app.localization.LocaleResources;
import app.platform.RestorationStore;
import app.player.PlayerPlugin;
import app.plugins.PluginHolder;

import io.flutter.embedding.engine.FlutterEngine;

/** The app's start: brings up the Flutter host and the player plugin on it. */
public final class MainActivity extends Activity {
    public FlutterEngine engine;
    public PlayerPlugin playerPlugin;
    public RestorationStore restoration;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created first because the plugin and every channel below take its dartExecutor.
        engine = new FlutterEngine();
        // Gets the application context, with the activity passed as a separate argument.
        playerPlugin = new PlayerPlugin(getApplicationContext(), engine.renderer, engine.dartExecutor, this);
        // Flutter's system channels (platform, mouse cursor, restoration, sensitive content, localization, spellcheck, platform views, key events).
        android.view.View view = getWindow().getDecorView();
        new Channel(engine.dartExecutor, "flutter/platform", MessageCodec.INSTANCE, null).setHandler(new CacheStore(7, new ChannelCall(null, new CallbackHolder(0, new PlatformHost(this, null, engine.dartExecutor)))));
        new Channel(engine.dartExecutor, "flutter/mousecursor", StandardCodec.INSTANCE, null).setHandler(new CacheStore(6, new PluginHolder(new CallbackHolder(0, view))));
        // A create with saved state awaits the restoration bytes saved before, then provides them.
        restoration = new RestorationStore();
        // Only a re-created activity waits for saved data, since a fresh start has none to give.
        restoration.awaitData = savedInstanceState != null;
        new Channel(engine.dartExecutor, "flutter/restoration", StandardCodec.INSTANCE, null).setHandler(new CacheStore(9, restoration));
        new Channel(engine.dartExecutor, "flutter/sensitivecontent", StandardCodec.INSTANCE, null).setHandler(new CacheStore(10, new PluginHolder(new SensitiveContentHost(view))));
        new Channel(engine.dartExecutor, "flutter/localization", MessageCodec.INSTANCE, null).setHandler(new CallbackHolder(13, new CacheStore(0, new LocaleResources(this))));
        new CacheStore(engine.dartExecutor, 11);
        new CacheStore(engine.dartExecutor, 12);
        new CacheStore(engine.dartExecutor);
        // Runs after all channels are set up, and only when savedInstanceState is non-null. If the
        // "framework" key is absent, getByteArray yields null.
        if (restoration.awaitData) restoration.provideData(savedInstanceState.getByteArray("framework"));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Written under the same "framework" key that onCreate reads back. A null array is stored
        // as null.
        outState.putByteArray("framework", restoration.data);
    }
}

package app.player;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.cache.CacheDownloadTask;
import app.cache.MediaCache;
import app.channels.StandardCodec;
import app.media.Format;
import app.media.TrackInfo;
import app.tasks2.PlayerCore;

import com.sun.net.httpserver.HttpServer;

import http.HttpStatusException;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import jp.motto.motto_app.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;

/** The player's jobs, each entered as a channel call through MainActivity's messenger. */
@RunWith(RobolectricTestRunner.class)
public class PlayerPluginTest {
    MainActivity activity;
    PlayerPlugin plugin;
    /**
     * Each decoded event map, in arrival order.
     */
    final List<Map> events = new ArrayList<>();
    HttpServer server;

    @Before
    public void setUp() {
        // The cache is static, so it is cleared to keep one test's cache from reaching the next.
        MediaPlayerConfig.cache = null;
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        plugin = activity.playerPlugin;
    }

    @After
    public void tearDown() {
        // Stops at once so the port is freed between tests.
        if (server != null) server.stop(0);
    }

    /**
     * Each value is written in turn; only the first size() bytes of the backing array are copied.
     */
    static ByteBuffer encode(Object... values) {
        cb.t_2 out = new cb.t_2();
        for (Object value : values) StandardCodec.INSTANCE.k(out, value);
        ByteBuffer buffer = ByteBuffer.allocateDirect(out.size());
        buffer.put(out.buffer(), 0, out.size());
        return buffer;
    }

    /** The reply: the value, ["error", code, message] or "notImplemented". */
    Object callOn(String channel, String method, Object... keyValues) {
        Map args = new HashMap();
        // Arguments come as alternating key, value pairs; an odd count runs past the array.
        for (int i = 0; i < keyValues.length; i += 2) args.put(keyValues[i], keyValues[i + 1]);
        // The reply is read right after sending, so this relies on it arriving during the call;
        // "no reply" shows when it does not.
        Object[] reply = {"no reply"};
        activity.engine.dartExecutor.sendFromDart(channel, encode(method, args), r -> reply[0] = decode(r));
        return reply[0];
    }

    static Object decode(ByteBuffer reply) {
        // A null reply means no handler answered the method.
        if (reply == null) return "notImplemented";
        // The order is set before the first read of the envelope.
        reply.order(ByteOrder.LITTLE_ENDIAN);
        // A leading 0 is a success followed by the value; otherwise the code and message follow.
        if (reply.get() == 0) return StandardCodec.INSTANCE.e(reply);
        return Arrays.asList("error", StandardCodec.INSTANCE.e(reply), StandardCodec.INSTANCE.e(reply));
    }

    Object call(String method, Object... keyValues) {
        return callOn("jp.motto/player", method, keyValues);
    }

    void listen() {
        // The handler is registered before "listen" so events sent right after it are caught.
        activity.engine.dartExecutor.dartHandlers.put("jp.motto/player/events", (message, reply) -> events.add((Map) decode(message)));
        callOn("jp.motto/player/events", "listen");
    }

    PlayerCore engine(String id) {
        // Throws if the episode is not attached.
        return plugin.players.get(id).exoPlayer;
    }

    Map lastEvent() {
        // Events are posted to the main looper, so it is idled first; an empty list throws.
        ShadowLooper.idleMainLooper();
        return events.get(events.size() - 1);
    }

    @Test
    public void attachUpdateUrlRelease() throws InterruptedException {
        // Attaching e1 again answers 0 as before; e2 below answers 1.
        assertEquals(0, call("attach", "episodeId", "e1", "url", "https://c/v/e1.mp4?sig=a"));
        assertEquals(0, call("attach", "episodeId", "e1", "url", "https://c/v/e1.mp4?sig=b"));
        // A missing url is an error with code "args".
        assertEquals(Arrays.asList("error", "args", "episodeId/url"), call("attach", "episodeId", "e2"));
        VideoPlayer e1 = plugin.players.get("e1");
        // The URL is changed in place on the same player object.
        assertNull(call("updateUrl", "episodeId", "e1", "url", "https://c/v/e1.mp4?sig=c"));
        assertEquals("https://c/v/e1.mp4?sig=c", e1.url);
        assertEquals(1, call("attach", "episodeId", "e2", "url", "https://c/v/e2.mp4"));
        call("attach", "episodeId", "e3", "url", "https://c/v/e3.mp4");
        // Playing e1 makes it the most recent, so e2 goes when e4 arrives.
        call("play", "episodeId", "e1");
        call("attach", "episodeId", "e4", "url", "https://c/v/e4.mp4");
        // the least recently played or made current goes when a fourth comes
        assertEquals(Arrays.asList("e1", "e3", "e4"), new ArrayList<>(new java.util.TreeSet<>(plugin.players.keySet())));
        assertNull(call("release", "episodeId", "e1"));
        assertTrue(e1.released);
        assertTrue(e1.textureHolder.released);
        // Two players remain and no previews.
        assertEquals(Map.of("count", 2, "previews", List.of()), call("playerState"));
        // off the main thread the release is posted to it
        VideoPlayer e3 = plugin.players.get("e3");
        Thread releaser = new Thread(() -> plugin.releasePlayer("e3"));
        releaser.start();
        releaser.join();
        // Posted, not yet run, until the main looper is idled.
        assertFalse(e3.released);
        ShadowLooper.idleMainLooper();
        assertTrue(e3.released);
    }

    @Test
    public void playPauseSeekSpeed() {
        call("attach", "episodeId", "e1", "url", "https://c/v/e1.mp4");
        PlayerCore engine = engine("e1");
        call("play", "episodeId", "e1");
        assertTrue(engine.getPlayWhenReady());
        call("pause", "episodeId", "e1");
        assertFalse(engine.getPlayWhenReady());
        call("seek", "episodeId", "e1", "positionMs", 5000);
        assertEquals(5000, engine.getCurrentPosition());
        // A seek without positionMs goes to 0.
        call("seek", "episodeId", "e1");
        assertEquals(0, engine.getCurrentPosition());
        // A new speed adds one pending ack; setting the same speed again adds none.
        int acks = engine.pendingOperationAcks;
        assertNull(call("setSpeed", "episodeId", "e1", "speed", 1.5));
        assertEquals(1.5f, engine.playbackInfo.playbackParameters.speed, 0);
        assertEquals(acks + 1, engine.pendingOperationAcks);
        call("setSpeed", "episodeId", "e1", "speed", 1.5);
        assertEquals(acks + 1, engine.pendingOperationAcks);
        // An unknown episode answers null, not an error.
        assertNull(call("play", "episodeId", "nobody"));
    }

    @Test
    public void setCurrentReportsTheFirstFrame() {
        listen();
        call("attach", "episodeId", "e1", "url", "https://c/v/e1.mp4");
        // Attaching reports buffering first.
        assertEquals(Map.of("type", "buffering", "episodeId", "e1", "buffering", true), lastEvent());
        call("setCurrent", "episodeId", "e1");
        int before = events.size();
        // The first frame yields a firstFrame event and then a videoFrame; ms varies, so it is
        // removed before comparing.
        engine("e1").reportFirstFrame();
        ShadowLooper.idleMainLooper();
        assertEquals(Map.of("type", "videoFrame", "episodeId", "e1"), events.get(before + 1));
        Map first = new HashMap(events.get(before));
        assertTrue((Integer) first.remove("ms") >= 0);
        assertEquals(Map.of("type", "firstFrame", "episodeId", "e1", "fromCache", false, "alreadyRendered", false), first);
        // After the frame has rendered, setCurrent reports at once with ms 0 and alreadyRendered
        // true.
        call("setCurrent", "episodeId", "e1");
        assertEquals(Map.of("type", "firstFrame", "episodeId", "e1", "ms", 0, "fromCache", false, "alreadyRendered", true), lastEvent());
    }

    @Test
    public void qualityCapAndOptions() {
        listen();
        call("attach", "episodeId", "e1", "url", "https://c/v/e1.mp4");
        PlayerCore engine = engine("e1");
        engine.reportVideoSize(1080, 1920);
        assertEquals(Map.of("type", "videoSize", "episodeId", "e1", "width", 1080, "height", 1920), lastEvent());
        // The cap applies to the short edge: portrait 1080×1920 gives 720×1280, and landscape
        // 1920×1080 gives 1280×720.
        call("setQuality", "episodeId", "e1", "shortEdge", 720);
        assertEquals(Arrays.asList(720, 1280), Arrays.asList(engine.trackSelector.getParameters().maxVideoWidth, engine.trackSelector.getParameters().maxVideoHeight));
        engine.reportVideoSize(1920, 1080);
        call("setQuality", "episodeId", "e1", "shortEdge", 720);
        assertEquals(Arrays.asList(1280, 720), Arrays.asList(engine.trackSelector.getParameters().maxVideoWidth, engine.trackSelector.getParameters().maxVideoHeight));
        // No shortEdge lifts the cap to Integer.MAX_VALUE.
        call("setQuality", "episodeId", "e1");
        assertEquals(Integer.MAX_VALUE, engine.trackSelector.getParameters().maxVideoHeight);
        // The 480 format flagged 3 and the group of kind 1 are left out; the 720 found in both
        // kind-2 groups appears once, ascending.
        engine.playbackInfo.trackSelectorResult.tracks.groups.add(new TrackInfo(2,
                new Format[]{new Format(1080, 1920), new Format(720, 1280), new Format(480, 854)}, new int[]{4, 4, 3}));
        engine.playbackInfo.trackSelectorResult.tracks.groups.add(new TrackInfo(2, new Format[]{new Format(720, 1280)}, new int[]{4}));
        engine.playbackInfo.trackSelectorResult.tracks.groups.add(new TrackInfo(1, new Format[]{new Format(0, 0)}, new int[]{4}));
        assertEquals(List.of(720, 1080), call("qualityOptions", "episodeId", "e1"));
        assertEquals(List.of(), call("qualityOptions", "episodeId", "nobody"));
    }

    @Test
    public void pictureInPicture() {
        call("attach", "episodeId", "e1", "url", "https://c/v/e1.mp4");
        // Without the system feature picture-in-picture does not start.
        assertEquals(false, call("startPictureInPicture", "episodeId", "e1"));
        Shadows.shadowOf(activity.getPackageManager()).setSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE, true);
        engine("e1").reportVideoSize(1920, 1080);
        assertEquals(true, call("startPictureInPicture", "episodeId", "e1"));
        assertEquals("e1", plugin.pipEpisodeId);
        assertEquals(false, call("startPictureInPicture", "episodeId", "nobody"));
        call("play", "episodeId", "e1");
        // Stopping picture-in-picture pauses playback.
        call("stopPictureInPicture", "episodeId", "e1");
        assertFalse(engine("e1").getPlayWhenReady());
    }

    @Test
    public void unmeteredWifi() {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network answers false; a connected Wi-Fi network with the Wi-Fi transport
        // answers true.
        assertEquals(false, call("isUnmeteredWifi"));
        Shadows.shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        android.net.NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(capabilities).addTransportType(android.net.NetworkCapabilities.TRANSPORT_WIFI);
        Shadows.shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
        assertEquals(true, call("isUnmeteredWifi"));
    }

    @Test
    public void cacheStatsAndClear() throws IOException {
        MediaCache cache = MediaPlayerConfig.instance.getCache(activity);
        cache.putSpan("/v/e1.mp4", 0, new byte[100], 100);
        cache.putSpan("/v/e1.mp4", 100, new byte[50], 50);
        cache.putSpan("/v/e2.mp4", 0, new byte[10], 10);
        // 160 = 100 + 50 + 10 bytes; two entries, one per key, not per span; 524288000 = 500 ×
        // 1024 × 1024. Reopening from the files, reading from 50 to the end gives bytes 50 to 149
        // of e1, 100 in all.
        assertEquals(Map.of("usedBytes", 160L, "limitBytes", 524288000L, "entryCount", 2), call("cacheStats"));
        // the index comes back from the files
        assertEquals(100, new MediaCache(cache.dir, null, null).getCachedBytes(50, -1, "/v/e1.mp4"));
        call("attach", "episodeId", "e1", "url", "https://c/v/e1.mp4");
        // Clearing empties the cache but keeps attached players.
        assertNull(call("clearCache"));
        assertEquals(Map.of("usedBytes", 0L, "limitBytes", 524288000L, "entryCount", 0), call("cacheStats"));
        assertEquals(1, plugin.players.size());
    }

    @Test
    public void prefetchFillsTheCacheAndReports403() throws Exception {
        byte[] media = new byte[5000];
        for (int i = 0; i < media.length; i++) media[i] = (byte) i;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Paths containing "gone" answer 403; others serve the requested range with 206.
        server.createContext("/v/", exchange -> {
            if (exchange.getRequestURI().getPath().contains("gone")) {
                exchange.sendResponseHeaders(403, -1);
            } else {
                // substring(6) skips "bytes="; both ends are inclusive, so to - from + 1 bytes are
                // sent.
                String[] range = exchange.getRequestHeaders().getFirst("Range").substring(6).split("-");
                int from = Integer.parseInt(range[0]), to = Integer.parseInt(range[1]);
                exchange.sendResponseHeaders(206, to - from + 1);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(media, from, to - from + 1);
                }
            }
            exchange.close();
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        listen();
        // The mp4 item downloads 3000 bytes into the cache; the HLS item becomes a preview player
        // seeked to 5000 ms.
        call("prefetch", "items", List.of(Map.of("episodeId", "e3", "url", base + "/v/e3.mp4?sig=x", "bytes", 3000),
                Map.of("episodeId", "e2", "url", "https://c/hls/1735689600/" + "a".repeat(43) + "/master.m3u8", "positionMs", 5000)));
        assertEquals(5000, engine("e2").getCurrentPosition());
        assertEquals(List.of("e2"), ((Map) call("playerState")).get("previews"));
        waitForDownloads();
        MediaCache cache = MediaPlayerConfig.instance.getCache(activity);
        assertEquals(3000, cache.getCachedBytes(0, 3000, "/v/e3.mp4"));
        // A new prefetch drops the earlier preview.
        call("prefetch", "items", List.of(Map.of("episodeId", "e4", "url", base + "/v/gone.mp4")));
        assertNull(plugin.players.get("e2"));
        waitForDownloads();
        assertEquals(Map.of("type", "error", "episodeId", "e4", "code", 403, "message", "signed url expired (prefetch)"), lastEvent());
    }

    void waitForDownloads() throws InterruptedException {
        // Polls up to 200 × 25 ms = 5 s for the background downloads.
        for (int i = 0; i < 200 && !plugin.downloadTasks.isEmpty(); i++) Thread.sleep(25);
        assertTrue(plugin.downloadTasks.isEmpty());
    }

    @Test
    public void previewExpiresAndDownloadsCancel() throws Exception {
        call("prefetch", "items", List.of(Map.of("episodeId", "e2", "url", "https://c/hls/1/t/master.m3u8")));
        // Within 30 s of main-looper time the unplayed preview is released.
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        assertNull(plugin.players.get("e2"));
        // Port 1 is never contacted; the task only has to be cancelled.
        CacheDownloadTask task = new CacheDownloadTask(MediaPlayerConfig.instance.createPlayerConfig(activity).createDataSource(),
                new app.datasource.DataSpec(android.net.Uri.parse("http://127.0.0.1:1/v/x.mp4"), 0L, 1, null, Map.of(), 0L, 10L, "k", 0));
        plugin.downloadTasks.put("e5", task);
        // Prefetch without items cancels every pending download and empties the map.
        call("prefetch");
        assertTrue(task.cancelled && plugin.downloadTasks.isEmpty());
    }

    @Test
    public void unsupportedAndUnknownMethods() {
        // External playback answers an error; an unknown method answers notImplemented.
        assertEquals(Arrays.asList("error", "UNSUPPORTED", "External playback is not available on this playback engine."),
                call("showExternalPlaybackPicker"));
        assertEquals("notImplemented", call("noSuchMethod"));
    }

    @Test
    public void engineEventsReachTheStreamUntilCancel() {
        listen();
        call("attach", "episodeId", "e1", "url", "https://c/v/e1.mp4");
        PlayerCore engine = engine("e1");
        // An HTTP status inside the cause chain becomes the code with the exception's message;
        // otherwise the exception's own code is used, with "playback error".
        engine.reportError(new androidx.media3.common.PlaybackException("boom", new IOException(new HttpStatusException(403)), 2004));
        engine.reportError(new androidx.media3.common.PlaybackException(null, null, 2001));
        ShadowLooper.idleMainLooper();
        assertTrue(events.contains(Map.of("type", "error", "episodeId", "e1", "code", 403, "message", "boom")));
        assertTrue(events.contains(Map.of("type", "error", "episodeId", "e1", "code", 2001, "message", "playback error")));
        // a player in error is prepared again even for the same key
        call("updateUrl", "episodeId", "e1", "url", "https://c/v/e1.mp4?sig=n");
        // Preparing again leaves the player in state 2.
        assertEquals(2, engine.getPlaybackState());
        call("play", "episodeId", "e1");
        engine.reportState(3);
        engine.positionMs = 1200;
        // Position events come on the main looper while playing; durationMs is 0 here.
        ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS);
        assertEquals(Map.of("type", "position", "episodeId", "e1", "positionMs", 1200, "durationMs", 0), lastEvent());
        // State 4 reports ended.
        engine.reportState(4);
        assertEquals(Map.of("type", "ended", "episodeId", "e1"), lastEvent());
        callOn("jp.motto/player/events", "cancel");
        // Cancel clears the sink, so later events go nowhere.
        assertNull(plugin.eventSink);
    }

    @Test
    public void cacheKeys() {
        // The segment after the number and the 43-character segment following it are dropped,
        // along with the query.
        assertEquals("/hls/720p/seg1.ts", MediaPlayerConfig.normalizeCacheKey(
                "https://c/hls/1735689600/abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQ/720p/seg1.ts?x=1"));
        // A segment shorter than 43 characters keeps the path whole.
        assertEquals("/hls/1735689600/short/720p/seg1.ts", MediaPlayerConfig.normalizeCacheKey("https://c/hls/1735689600/short/720p/seg1.ts"));
        // Other URLs lose only the host and query.
        assertEquals("/v/e1.mp4", MediaPlayerConfig.normalizeCacheKey("https://c/v/e1.mp4?sig=x"));
    }
}

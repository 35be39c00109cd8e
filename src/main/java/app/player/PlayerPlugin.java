/*
 * Bridges a Dart-side UI to native video players. Method calls on one channel create, drive and
 * release VideoPlayer instances keyed by episode id, and the event stream hands over a sink that
 * this class stores. Up to three players exist at once: createPlayer evicts preview players first,
 * then the player with the smallest createdNanos, a value that setCurrent and play refresh. The
 * prefetch call brings the preview set and the background download tasks in line with the list it
 * receives. It warms the first HLS item in a preview player and downloads the leading bytes of the
 * other items into the shared media cache. releasePlayer is the path that removes a player, and it
 * moves the release onto the main thread when needed.
 */
package app.player;

import app.assertions.Assertions;
import app.cache.CacheDownloadTask;
import app.cache.CacheEntry;
import app.cache.CacheSpan;
import app.cache.MediaCache;
import app.channels.MethodCall;
import app.channels.ServiceClient;
import app.common.EventSink;
import app.common.MethodChannel;
import app.common.MethodHandler;
import app.common.StreamHandler;
import app.datasource.DataSpec;
import app.engine.Messenger;
import app.cache.TaskFunction;
import app.math.MathUtil;
import app.media.Format;
import app.media.PlaybackParameters;
import app.media.TrackInfo;
import app.media.VideoSize;
import app.ranges.IntRange;
import app.ranges.IntRangeIterator;
import app.results.MethodResult;
import app.tasks2.MultiTaskRunnable;
import app.tasks2.PlaybackInfo;
import app.tasks2.PlayerCore;
import app.tuples.KeyValue;
import app.util.CollectionUtil;
import app.util.EmptyList;
import app.util.ListUtil;
import app.util.MapUtil;

import android.app.Activity;
import android.app.PictureInPictureParams;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Rational;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.NavigableSet;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import jp.motto.motto_app.MainActivity;

public final class PlayerPlugin implements MethodHandler, StreamHandler {

    public final Context context;
    public final io.flutter.embedding.engine.renderer.FlutterRenderer textureRegistry;
    public final Activity activity;
    /**
     * Live players keyed by episode id. createPlayer keeps the count at three or fewer, and
     * prefetch checks the count again before it opens a preview.
     */
    public final ConcurrentHashMap<String, VideoPlayer> players = new ConcurrentHashMap<>();
    /**
     * Episode ids whose players were opened by prefetch rather than attach, kept in insertion
     * order. The first element is therefore the oldest preview and the first one createPlayer
     * evicts. It is a plain set shared by createPlayer, releasePlayer and prefetch.
     */
    public final LinkedHashSet<String> previews = new LinkedHashSet<>();
    /**
     * A single worker thread, so the cache download tasks queued by prefetch run one after
     * another.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Pending download tasks keyed by episode id. An entry stops a second download for the same
     * episode. Removing an entry goes together with setting the task's cancelled flag.
     */
    public final ConcurrentHashMap<String, CacheDownloadTask> downloadTasks = new ConcurrentHashMap<>();
    /**
     * Posts work to the main looper. It releases players when releasePlayer runs on another thread
     * and schedules the delayed runnable for each preview.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public final MethodChannel methodChannel;
    public final ServiceClient eventChannel;

    /**
     * Set by onListen and cleared by onCancel, so it is null whenever no listener is attached.
     */
    public EventSink eventSink;
    /**
     * Episode id of the player for which picture-in-picture was last requested; it is reset to
     * null when entering fails or throws.
     */
    public String pipEpisodeId;

    /**
     * Registers this instance as the handler of both the method channel and the event channel, so
     * calls can arrive as soon as construction ends.
     */
    public PlayerPlugin(Context context, io.flutter.embedding.engine.renderer.FlutterRenderer textureRegistry, Messenger binaryMessenger, MainActivity activity) {
        this.context = context;
        this.textureRegistry = textureRegistry;
        this.activity = activity;
        methodChannel = new MethodChannel(binaryMessenger, "jp.motto/player");
        eventChannel = new ServiceClient(binaryMessenger, "jp.motto/player/events");
        methodChannel.setMethodCallHandler(this);
        eventChannel.setStreamHandler(this);
    }

    /**
     * Dispatches on the method name. Each branch replies through result and then returns, and
     * unknown names get notImplemented.
     */
    @Override
    public final void onMethodCall(MethodCall call, MethodResult result) {
        String method = (String) call.method;
        switch (method) {
            case "attach":
                String episodeId = (String) call.argument("episodeId");
                String url = (String) call.argument("url");
                // Both arguments are required, and a missing one yields an "args" error. Otherwise
                // createPlayer reuses or opens the player, and the reply is its texture id as an
                // int.
                if (episodeId != null && url != null) {
                    VideoPlayer player = createPlayer(episodeId, url, false);
                    result.success((int) player.textureHolder.id);
                } else {
                    result.error("args", "episodeId/url", null);
                }
                return;
            case "setCurrent":
                String currentEpisodeId = (String) call.argument("episodeId");
                if (currentEpisodeId != null) {
                    VideoPlayer previous = players.get(currentEpisodeId);
                    if (previous != null) {
                        previous.setMaxVideoHeight(0);
                    }
                    VideoPlayer current = players.get(currentEpisodeId);
                    if (current != null) {
                        String episodeIdValue = current.episodeId;
                        // The timing fields are reset so first-frame reporting starts over for
                        // this player, and the fresh createdNanos makes it the newest candidate
                        // for eviction. fromCache is true when at least one of the first 65536
                        // bytes under the player's cache key is already in the cache.
                        current.startTimeNanos = System.nanoTime();
                        current.firstFrameReported = false;
                        current.fromCache = MediaPlayerConfig.instance.getCache(current.context).getCachedBytes(0L, 65536L, current.cacheKey) > 0L;
                        current.createdNanos = System.nanoTime();
                        if (current.ready) {
                            // the first frame is already on screen, so report it right away
                            current.firstFrameReported = true;
                            TaskFunction eventSink = current.eventSink;
                            // The event reports ms 0 and alreadyRendered true, because a frame
                            // rendered before this call leaves no startup time to measure.
                            KeyValue[] pairs = new KeyValue[5];
                            pairs[0] = new KeyValue("type", "firstFrame");
                            pairs[1] = new KeyValue("episodeId", episodeIdValue);
                            pairs[2] = new KeyValue("ms", 0);
                            pairs[3] = new KeyValue("fromCache", Boolean.valueOf(current.fromCache));
                            pairs[4] = new KeyValue("alreadyRendered", Boolean.TRUE);
                            eventSink.invoke(MapUtil.mapOf(pairs));
                        }
                    }
                }
                result.success(null);
                return;
            case "play":
                VideoPlayer playPlayer = findPlayer(call);
                if (playPlayer != null) {
                    // Refreshing createdNanos marks this player as recently used, so
                    // createPlayer's eviction chooses it last.
                    playPlayer.createdNanos = System.nanoTime();
                    playPlayer.exoPlayer.setPlayWhenReady(true);
                }
                result.success(null);
                return;
            case "pause":
                VideoPlayer pausePlayer = findPlayer(call);
                if (pausePlayer != null) {
                    pausePlayer.exoPlayer.setPlayWhenReady(false);
                }
                result.success(null);
                return;
            case "seek":
                VideoPlayer seekPlayer = findPlayer(call);
                if (seekPlayer != null) {
                    Integer position = (Integer) call.argument("positionMs");
                    // positionMs arrives as an Integer and is widened to long; a missing value
                    // seeks to 0.
                    long ms = position != null ? position.intValue() : 0;
                    // With ready cleared, a setCurrent that arrives before the player is marked
                    // ready again will not send the immediate firstFrame event.
                    seekPlayer.ready = false;
                    seekPlayer.exoPlayer.seekTo(ms);
                }
                result.success(null);
                return;
            case "setQuality":
                VideoPlayer qualityPlayer = findPlayer(call);
                if (qualityPlayer != null) {
                    Integer shortEdge = (Integer) call.argument("shortEdge");
                    // A missing shortEdge passes 0 to setMaxVideoHeight.
                    qualityPlayer.setMaxVideoHeight(shortEdge != null ? shortEdge.intValue() : 0);
                }
                result.success(null);
                return;
            case "qualityOptions":
                // Replies with the distinct short edges of the fully supported video formats in
                // ascending order; an unknown player gives an empty list. For example, formats of
                // 1920x1080 and 1080x1920 both yield 1080, and 1080 appears once.
                VideoPlayer options = findPlayer(call);
                List qualities;
                if (options != null) {
                    PlayerCore qualityExoPlayer = options.exoPlayer;
                    // Player state is read only after verifyApplicationThread.
                    qualityExoPlayer.verifyApplicationThread();
                    Iterable groups = qualityExoPlayer.playbackInfo.trackSelectorResult.tracks.groups;
                    ArrayList videoGroups = new ArrayList<>();
                    for (Object group : groups) {
                        // 2 is the video track type
                        if (((TrackInfo) group).trackGroup.type == 2) {
                            videoGroups.add(group);
                        }
                    }
                    ArrayList shortEdges = new ArrayList<>();
                    for (TrackInfo trackInfo : (ArrayList<TrackInfo>) videoGroups) {
                        IntRange indices = MathUtil.until(0, trackInfo.length);
                        ArrayList groupShortEdges = new ArrayList<>();
                        Iterator indexIterator = indices.iterator();
                        while (true) {
                            IntRangeIterator rangeIterator = (IntRangeIterator) indexIterator;
                            if (!rangeIterator.hasNext) {
                                break;
                            }
                            int trackIndex = rangeIterator.nextInt();
                            Format format = trackInfo.trackGroup.formats[trackIndex];
                            int width;
                            Integer shortEdgeValue;
                            int height;
                            // only fully supported tracks with a known size count
                            if (trackInfo.trackSupport[trackIndex] == 4 && (width = format.width) > 0 && (height = format.height) > 0) {
                                // The short edge is min(width, height), so a portrait 720x1280
                                // format counts as 720, the same as a landscape 1280x720 one.
                                shortEdgeValue = Math.min(width, height);
                            } else {
                                shortEdgeValue = null;
                            }
                            if (shortEdgeValue != null) {
                                groupShortEdges.add(shortEdgeValue);
                            }
                        }
                        ListUtil.addAll(groupShortEdges, shortEdges);
                    }
                    // Passing through a set drops values repeated across groups before the list is
                    // sorted.
                    qualities = CollectionUtil.sorted(CollectionUtil.toList(CollectionUtil.toMutableSet(shortEdges)));
                } else {
                    qualities = EmptyList.INSTANCE;
                }
                result.success(qualities);
                return;
            case "setSpeed":
                VideoPlayer speedPlayer = findPlayer(call);
                if (speedPlayer != null) {
                    Double speed = (Double) call.argument("speed");
                    // A missing speed means 1.0.
                    float speedValue = (float) (speed != null ? speed.doubleValue() : 1.0);
                    PlayerCore exoPlayer = speedPlayer.exoPlayer;
                    exoPlayer.verifyApplicationThread();
                    PlaybackParameters currentSpeed = exoPlayer.playbackInfo.playbackParameters;
                    // Only the speed changes; the pitch is copied from the current parameters.
                    PlaybackParameters parameters = new PlaybackParameters(speedValue, currentSpeed.pitch);
                    exoPlayer.verifyApplicationThread();
                    // Nothing is sent when the parameters already match. Otherwise the pending-ack
                    // count is raised before the message goes to the internal player, and
                    // updatePlaybackInfo then applies the copied PlaybackInfo.
                    if (!exoPlayer.playbackInfo.playbackParameters.equals(parameters)) {
                        PlaybackInfo playbackInfo = exoPlayer.playbackInfo.copyWithPlaybackParameters(parameters);
                        exoPlayer.pendingOperationAcks++;
                        exoPlayer.internalPlayer.handler.obtainMessage(4, parameters).sendToTarget();
                        exoPlayer.updatePlaybackInfo(playbackInfo, 0, false, 5, -9223372036854775807L, -1);
                    }
                }
                result.success(null);
                return;
            case "startPictureInPicture":
                VideoPlayer pipPlayer = findPlayer(call);
                // Replies false when there is no player or the device lacks the picture-in-picture
                // feature. pipEpisodeId is set before the request and cleared if the request is
                // refused or throws IllegalStateException.
                if (pipPlayer != null && activity.getPackageManager().hasSystemFeature("android.software.picture_in_picture")) {
                    pipEpisodeId = pipPlayer.episodeId;
                    try {
                        PictureInPictureParams.Builder builder = new PictureInPictureParams.Builder();
                        PlayerCore pipExoPlayer = pipPlayer.exoPlayer;
                        pipExoPlayer.verifyApplicationThread();
                        VideoSize videoSize = pipExoPlayer.videoSize;
                        int videoWidth = videoSize.width;
                        double aspectRatio;
                        int videoHeight;
                        // portrait 9:16 while the video size is unknown
                        if (videoWidth > 0 && (videoHeight = videoSize.height) > 0) {
                            aspectRatio = (double) videoWidth / videoHeight;
                        } else {
                            aspectRatio = 0.5625;
                        }
                        // The ratio is clamped to 0.42..2.38 and becomes a Rational over 1000,
                        // with truncation. A 1920x1080 video gives 1.777… and 1777/1000, the 9:16
                        // fallback gives 562/1000, and a 1:3 video is clamped to 420/1000.
                        boolean entered = activity.enterPictureInPictureMode(builder.setAspectRatio(new Rational((int) (MathUtil.coerceIn(aspectRatio,
                                0.42, 2.38) * 1000), 1000)).build());
                        if (!entered) {
                            pipEpisodeId = null;
                        }
                        result.success(entered);
                    } catch (IllegalStateException e) {
                        pipEpisodeId = null;
                        result.success(Boolean.FALSE);
                    }
                    return;
                } else {
                    result.success(Boolean.FALSE);
                    return;
                }
            case "stopPictureInPicture":
                // Stopping only pauses the player; pipEpisodeId is left unchanged.
                VideoPlayer stopPipPlayer = findPlayer(call);
                if (stopPipPlayer != null) {
                    stopPipPlayer.exoPlayer.setPlayWhenReady(false);
                }
                result.success(null);
                return;
            case "isUnmeteredWifi":
                Object systemService = activity.getSystemService("connectivity");
                ConnectivityManager manager = (ConnectivityManager) systemService;
                NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
                // Replies false when the active network has no capabilities, lacks transport 1, or
                // is reported as metered.
                boolean unmetered = capabilities != null && capabilities.hasTransport(1) && !manager.isActiveNetworkMetered();
                result.success(unmetered);
                return;
            case "playerState":
                KeyValue[] state = new KeyValue[2];
                // count covers all players, while previews lists only the preview ids, in the
                // order they were added.
                Integer count = players.size();
                state[0] = new KeyValue("count", count);
                List previewsList = CollectionUtil.toList(previews);
                state[1] = new KeyValue("previews", previewsList);
                result.success(MapUtil.mapOf(state));
                return;
            case "cacheStats":
                MediaCache cache = MediaPlayerConfig.instance.getCache(context);
                long usedBytes;
                // totalBytes is read while holding the cache's lock. The limit reported next is a
                // fixed constant and is not read from the cache.
                synchronized (cache) {
                    usedBytes = cache.totalBytes;
                }
                long maxBytes = 524288000L;
                Number entryCount = cache.getKeys().size();
                KeyValue[] cacheStats = new KeyValue[3];
                cacheStats[0] = new KeyValue("usedBytes", Long.valueOf(usedBytes));
                cacheStats[1] = new KeyValue("limitBytes", Long.valueOf(maxBytes));
                int intValue = entryCount.intValue();
                cacheStats[2] = new KeyValue("entryCount", Integer.valueOf(intValue));
                result.success(MapUtil.mapOf(cacheStats));
                return;
            case "clearCache":
                // releaseAll releases only preview players and cancels downloads. Players opened
                // by attach stay open while their cached spans are removed below.
                releaseAll();
                MediaCache cacheToClear = MediaPlayerConfig.instance.getCache(context);
                // The loop iterates over a copied list of keys, so it does not walk the live key
                // collection while spans are removed.
                for (Object key : CollectionUtil.toList(cacheToClear.getKeys())) {
                    String contentKey = (String) key;
                    NavigableSet<CacheSpan> spans;
                    synchronized (cacheToClear) {
                        CacheEntry entry = cacheToClear.contentIndex.get(contentKey);
                        // The spans are copied into a new TreeSet under the lock, so the loop
                        // walks the copy while removeSpan acts on the entry. A missing or empty
                        // entry gives an empty set.
                        spans = entry != null && !entry.cachedSpans.isEmpty() ? new TreeSet<CacheSpan>((Collection) entry.cachedSpans) : new TreeSet<CacheSpan>();
                    }
                    Iterator<CacheSpan> spanIterator = spans.iterator();
                    while (spanIterator.hasNext()) {
                        CacheSpan span = spanIterator.next();
                        try {
                            // Each removal takes the lock separately, so other cache users can run
                            // between removals. A failure on one span still leaves the remaining
                            // spans to be tried.
                            synchronized (cacheToClear) {
                                cacheToClear.removeSpan(span);
                            }
                        } catch (Throwable e) {
                            // a span that can't be removed is skipped
                        }
                    }
                }
                result.success(null);
                return;
            case "prefetch":
                // Each item is a map with episodeId and url, plus optional positionMs and bytes. A
                // missing items argument is treated as an empty list, and entries without a String
                // episodeId are ignored.
                List items = (List) call.argument("items");
                if (items == null) {
                    items = EmptyList.INSTANCE;
                }
                ArrayList requestedIds = new ArrayList();
                Iterator itemIterator = items.iterator();
                while (itemIterator.hasNext()) {
                    Object itemEpisodeId = ((Map) itemIterator.next()).get("episodeId");
                    String requestedId = itemEpisodeId instanceof String ? (String) itemEpisodeId : null;
                    if (requestedId != null) {
                        requestedIds.add(requestedId);
                    }
                }
                // The set of requested ids drives both clean-ups: previews and download tasks
                // whose ids are absent from it are released or cancelled.
                Set currentIds = CollectionUtil.toSet(requestedIds);
                List previewIds = CollectionUtil.toList(previews);
                ArrayList stalePreviews = new ArrayList();
                for (Object previewId : previewIds) {
                    if (!currentIds.contains((String) previewId)) {
                        stalePreviews.add(previewId);
                    }
                }
                // Stale preview ids are collected from a copied list and released afterwards, so
                // releasePlayer's removal from previews does not touch the collection being
                // scanned.
                for (String stalePreviewId : (ArrayList<String>) stalePreviews) {
                    releasePlayer(stalePreviewId);
                }
                // the first HLS item is warmed up in a preview player
                Iterator hlsIterator = items.iterator();
                Object hlsItem;
                while (true) {
                    if (!hlsIterator.hasNext()) {
                        hlsItem = null;
                        break;
                    } else {
                        hlsItem = hlsIterator.next();
                        Map map = (Map) hlsItem;
                        Object urlObject = map.get("url");
                        String itemUrl = urlObject instanceof String ? (String) urlObject : null;
                        String urlString = itemUrl == null ? "" : itemUrl;
                        String path = Uri.parse(urlString).getPath();
                        // Only an item whose url path ends with .m3u8 qualifies, and a null path
                        // counts as not HLS. When no item qualifies, hlsItem ends as null and no
                        // preview is opened.
                        if (path != null ? path.endsWith(".m3u8") : false) {
                            break;
                        }
                    }
                }
                Map previewItem = (Map) hlsItem;
                if (previewItem != null) {
                    Object previewIdObject = previewItem.get("episodeId");
                    String previewEpisodeId = previewIdObject instanceof String ? (String) previewIdObject : null;
                    Object previewUrlObject = previewItem.get("url");
                    String previewUrl = previewUrlObject instanceof String ? (String) previewUrlObject : null;
                    // A preview is opened only when the item has both values, has no player yet,
                    // and fewer than three players exist. Under these checks createPlayer has no
                    // reason to evict anything for a preview.
                    if (previewEpisodeId != null && previewUrl != null && players.get(previewEpisodeId) == null && players.size() < 3) {
                        VideoPlayer previewPlayer = createPlayer(previewEpisodeId, previewUrl, true);
                        Object positionObject = previewItem.get("positionMs");
                        Number number = positionObject instanceof Number ? (Number) positionObject : null;
                        long positionMs = number != null ? number.longValue() : 0L;
                        // Only a positive positionMs causes a seek; ready is cleared first, as in
                        // the seek call.
                        if (positionMs > 0L) {
                            previewPlayer.ready = false;
                            previewPlayer.exoPlayer.seekTo(positionMs);
                        }
                        previews.add(previewEpisodeId);
                        // Adding the id to previews after creation makes it the newest preview. A
                        // runnable for this id and player is scheduled 30000 ms later on the main
                        // thread.
                        mainHandler.postDelayed(new MultiTaskRunnable(this, previewEpisodeId, previewPlayer, 5), 30000L);
                    }
                }
                // Ids of tasks that are no longer requested are collected first; each such task is
                // then removed from the map and flagged cancelled.
                Iterable taskIds = ((AbstractMap) downloadTasks).keySet();
                ArrayList staleTasks = new ArrayList();
                for (Object taskId : taskIds) {
                    if (!currentIds.contains((String) taskId)) {
                        staleTasks.add(taskId);
                    }
                }
                for (String staleTaskId : (ArrayList<String>) staleTasks) {
                    CacheDownloadTask task = downloadTasks.remove(staleTaskId);
                    if (task != null) {
                        task.cancelled = true;
                    }
                }
                // non-HLS items get their first bytes downloaded into the cache
                for (Map item : (List<Map>) items) {
                    Object downloadIdObject = item.get("episodeId");
                    String downloadEpisodeId = downloadIdObject instanceof String ? (String) downloadIdObject : null;
                    if (downloadEpisodeId == null) {
                        continue;
                    }
                    Object downloadUrlObject = item.get("url");
                    String downloadUrl = downloadUrlObject instanceof String ? (String) downloadUrlObject : null;
                    if (downloadUrl == null) {
                        continue;
                    }
                    String downloadPath = Uri.parse(downloadUrl).getPath();
                    // HLS items are left to the preview player above, and a null path does not
                    // cause an item to be skipped.
                    if (downloadPath != null && downloadPath.endsWith(".m3u8")) {
                        continue;
                    }
                    Object bytesObject = item.get("bytes");
                    Integer bytes = bytesObject instanceof Integer ? (Integer) bytesObject : null;
                    // bytes is used only when it is an Integer; otherwise the default 819200
                    // applies.
                    long bytesValue = bytes != null ? bytes.intValue() : 819200L;
                    if (!downloadTasks.containsKey(downloadEpisodeId)) {
                        MediaPlayerConfig mediaPlayerConfig = MediaPlayerConfig.instance;
                        String cacheKey = MediaPlayerConfig.normalizeCacheKey(downloadUrl);
                        // A download starts only when no task exists for the episode and fewer
                        // than bytesValue bytes from offset 0 are cached under the normalized key.
                        // For example, with 819200 requested and 500000 cached, a task is queued
                        // whose DataSpec covers position 0 with length 819200.
                        if (mediaPlayerConfig.getCache(context).getCachedBytes(0L, bytesValue, cacheKey) < bytesValue) {
                            Map headers = Collections.EMPTY_MAP;
                            Uri uri = Uri.parse(downloadUrl);
                            Assertions.checkNotNull("The uri must be set.", uri);
                            DataSpec dataSpec = new DataSpec(uri, 0L, 1, null, headers, 0L, bytesValue, cacheKey, 0);
                            CacheDownloadTask downloadTask = new CacheDownloadTask(mediaPlayerConfig.createPlayerConfig(context).createDataSource(), dataSpec);
                            // The task is put in the map before it is queued, so a repeated
                            // prefetch that arrives while the task runs finds the id and does not
                            // start a second task.
                            downloadTasks.put(downloadEpisodeId, downloadTask);
                            executor.execute(new MultiTaskRunnable(downloadTask, downloadEpisodeId, this, 6));
                        }
                    }
                }
                result.success(null);
                return;
            case "showExternalPlaybackPicker":
                result.error("UNSUPPORTED", "External playback is not available on this playback engine.", null);
                return;
            case "updateUrl":
                String updateEpisodeId = (String) call.argument("episodeId");
                String updateUrl = (String) call.argument("url");
                // Only an existing player is updated; an unknown id or a missing argument still
                // replies success.
                if (updateEpisodeId != null && updateUrl != null) {
                    VideoPlayer updatePlayer = players.get(updateEpisodeId);
                    if (updatePlayer != null) {
                        updatePlayer.updateSource(updateUrl, false);
                    }
                }
                result.success(null);
                return;
            case "release":
                String releaseEpisodeId = (String) call.argument("episodeId");
                if (releaseEpisodeId != null) {
                    releasePlayer(releaseEpisodeId);
                }
                result.success(null);
                return;
            default:
                result.notImplemented();
                return;
        }
    }

    /**
     * Returns the existing player for the id after calling updateSource(url, true) on it, or opens
     * a new player once there is room. A non-preview call first removes the id from previews, so a
     * warmed preview that the UI attaches is no longer evicted or cleaned up as a preview.
     */
    public final VideoPlayer createPlayer(String episodeId, String url, boolean preview) {
        if (!preview) {
            previews.remove(episodeId);
        }
        VideoPlayer existing = players.get(episodeId);
        if (existing != null) {
            existing.updateSource(url, true);
            return existing;
        }
        // at most three players: drop a preview first, then the least recently used one
        while (players.size() >= 3) {
            String firstPreview = (String) CollectionUtil.firstOrNull(previews);
            if (firstPreview != null) {
                releasePlayer(firstPreview);
            }
            if (players.size() < 3) {
                break;
            }
            // The least recently used player is the one with the smallest createdNanos. On a tie,
            // the first player met in iteration stays chosen; for example, values 50, 20, 20 pick
            // the first 20.
            Collection<VideoPlayer> candidates = players.values();
            Iterator<VideoPlayer> iterator = candidates.iterator();
            VideoPlayer oldest;
            if (!iterator.hasNext()) {
                oldest = null;
            } else {
                oldest = iterator.next();
                if (iterator.hasNext()) {
                    long minValue = oldest.createdNanos;
                    do {
                        VideoPlayer candidate = iterator.next();
                        long value = candidate.createdNanos;
                        if (minValue > value) {
                            oldest = candidate;
                            minValue = value;
                        }
                    } while (iterator.hasNext());
                }
            }
            // A null result means no players are left, and breaking here stops the loop from
            // spinning.
            if (oldest == null) {
                break;
            }
            releasePlayer(oldest.episodeId);
        }
        // The new player enters the map only after eviction, so it is never a candidate for its
        // own eviction.
        VideoPlayer player = new VideoPlayer(this.context, episodeId, url, this.textureRegistry, new TaskFunction(7, this));
        players.put(episodeId, player);
        return player;
    }

    /**
     * Releases every preview player, then cancels and forgets every download task; players opened
     * by attach stay open. Preview ids are copied first because releasePlayer removes from
     * previews while the loop runs.
     */
    public final void releaseAll() {
        List previewIds = CollectionUtil.toList(previews);
        for (Object previewId : previewIds) {
            releasePlayer((String) previewId);
        }
        Iterator<CacheDownloadTask> iterator = downloadTasks.values().iterator();
        while (iterator.hasNext()) {
            CacheDownloadTask task = iterator.next();
            // Cancelling only sets the task's flag; nothing is removed from the executor's queue
            // here.
            task.cancelled = true;
        }
        downloadTasks.clear();
    }

    /**
     * Returns null when episodeId is missing or no player is registered under it. Callers then
     * skip the action but still reply success.
     */
    public final VideoPlayer findPlayer(MethodCall call) {
        String episodeId = (String) call.argument("episodeId");
        if (episodeId != null) {
            return players.get(episodeId);
        }
        return null;
    }

    /**
     * The id is removed from both collections before the release, so lookups stop finding the
     * player even when the release is posted for later. An unknown id does nothing.
     */
    public final void releasePlayer(String episodeId) {
        previews.remove(episodeId);
        VideoPlayer player = players.remove(episodeId);
        if (player != null) {
            // the player has to be released on the main thread
            if (Looper.myLooper() == Looper.getMainLooper()) {
                player.release();
            } else {
                mainHandler.post(new PlayerEventRunnable(player, 1));
            }
        }
    }

    /**
     * Stores the sink of the current listener; onCancel clears it again.
     */
    @Override
    public final void onListen(EventSink events) {
        this.eventSink = events;
    }

    @Override
    public final void onCancel() {
        this.eventSink = null;
    }
}

/*
 * Wraps a Media3 player that renders into a Flutter SurfaceTexture and reports playback events for
 * one episode through eventSink. The constructor builds the player with a custom load control and
 * attaches the Surface, a FrameRenderListener and a PlayerEventForwarder. It then calls prepare(0)
 * and posts tickTask on the main looper. prepare builds an HLS source for .m3u8 paths and a
 * cache-backed progressive source otherwise, replacing the whole playlist. updateSource decides
 * whether a new URL needs a re-prepare, and release tears down the player, the Surface and the
 * texture.
 */
package app.player;

import app.cache.TaskFunction;

import app.core.k_2;

import app.tasks.TaskRunnable;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.Spatializer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import androidx.media3.exoplayer.DefaultLoadControl;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.hls.DefaultHlsExtractorFactory;
import androidx.media3.exoplayer.hls.HlsMediaSource;
import androidx.media3.exoplayer.hls.playlist.DefaultHlsPlaylistTracker;
import androidx.media3.exoplayer.hls.playlist.HlsPlaylistParserFactory;
import androidx.media3.exoplayer.source.BaseMediaSource;
import androidx.media3.exoplayer.source.MaskingMediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.exoplayer.upstream.DefaultAllocator;

import app.tasks2.a0_2;
import androidx.media3.exoplayer.PlaylistTimeline;
import androidx.media3.exoplayer.ExoPlayerImplInternal;
import androidx.media3.exoplayer.MediaSourceList;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import app.tasks2.PlaybackInfo;
import androidx.media3.exoplayer.PlayerMessage;
import app.tasks2.PlayerCore;

import f8.b0_2;
import f8.d0_2;
import f8.s0;

import io.flutter.embedding.engine.renderer.FlutterRenderer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.collections.CollectionsKt;

import kb.i_2;

import androidx.media3.extractor.DefaultExtractorsFactory;

import kotlin.text.StringsKt;

import androidx.media3.exoplayer.source.ShuffleOrder.DefaultShuffleOrder;

import o1.h;

import app.common.DispatchWrapper;

import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter;

import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import app.media.VideoSize;

import w2.l_2;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.AudioFocusManager;
import androidx.media3.exoplayer.upstream.BandwidthMeter.EventListener.EventDispatcher.HandlerAndListener;
import androidx.media3.common.util.SystemHandlerWrapper;

public final class VideoPlayer {
  public final String episodeId;
  public final FlutterRenderer.SurfaceTextureRegistryEntry textureHolder;
  public Surface surface;
  public final PlayerCore exoPlayer;
  public final Context context;
  public String url;
  public String cacheKey;
  /**
   * Holds the time of the last posted videoFrame event; FrameRenderListener reads and writes it
   * for its 500 ms throttle.
   */
  public long lastFrameNanos;
  public final Handler mainHandler;
  /**
   * release sets this first, and PlayerEventRunnable checks it to drop queued videoFrame events.
   */
  public boolean released;
  /**
   * This becomes true when a first frame renders and false again whenever prepare builds a new
   * source.
   */
  public boolean ready;
  /**
   * While this is true, PlayerEventForwarder skips the timed firstFrame report.
   */
  public boolean firstFrameReported;
  public boolean fromCache;
  /**
   * Zero selects the alreadyRendered firstFrame report in PlayerEventForwarder. Any other value is
   * the base for that report's elapsed milliseconds.
   */
  public long startTimeNanos;
  public long createdNanos;
  public final TaskFunction eventSink;
  /**
   * The constructor posts this on mainHandler as its last step, and release removes it.
   */
  public final TaskRunnable tickTask;

  public VideoPlayer(Context context, String episodeId, String url, FlutterRenderer textureReg, TaskFunction eventSink) {
    final Surface newSurface;

    textureReg.getClass();

    this.context = context;
    this.episodeId = episodeId;
    this.eventSink = eventSink;
    // Creates the Flutter texture entry whose SurfaceTexture the player's output Surface wraps
    // below.
    this.textureHolder = textureReg.createSurfaceTexture();

    // This handler uses the main looper. FrameRenderListener posts through it, and tickTask runs
    // on it.
    this.mainHandler = new Handler(Looper.getMainLooper());

    final ExoPlayer.Builder builder;
    final DefaultLoadControl loadControl;
    final DefaultAllocator allocator;
    final int bufferForPlaybackMs;
    builder = new ExoPlayer.Builder(context);

    // 250 ms is the value handed to the load control. The checks below keep it, and the 5000 ms
    // rebuffer value, between 0 and the 50000 ms buffer bounds.
    bufferForPlaybackMs = 250;

    DefaultLoadControl.assertGreaterOrEqual(bufferForPlaybackMs, 0, "bufferForPlaybackMs", "0");

    final int bufferForPlaybackAfterRebufferMs;
    bufferForPlaybackAfterRebufferMs = 5000;
    DefaultLoadControl.assertGreaterOrEqual(bufferForPlaybackAfterRebufferMs, 0, "bufferForPlaybackAfterRebufferMs", "0");

    DefaultLoadControl.assertGreaterOrEqual(50000, bufferForPlaybackMs, "minBufferMs", "bufferForPlaybackMs");

    DefaultLoadControl.assertGreaterOrEqual(50000, bufferForPlaybackAfterRebufferMs, "minBufferMs", "bufferForPlaybackAfterRebufferMs");

    // Min and max buffer are both 50000 ms, so the max-not-below-min check always passes.
    DefaultLoadControl.assertGreaterOrEqual(50000, 50000, "maxBufferMs", "minBufferMs");

    allocator = new DefaultAllocator();
    loadControl = new DefaultLoadControl(allocator, bufferForPlaybackMs);
    l_2.g(!builder.buildCalled);
    builder.loadControlSupplier = new DispatchWrapper(8, loadControl);

    l_2.g(!builder.buildCalled);
    // Marking the builder as used before constructing PlayerCore stops it from being built a
    // second time.
    builder.buildCalled = true;
    this.exoPlayer = new PlayerCore(builder);

    this.url = url;
    this.cacheKey = MediaPlayerConfig.normalizeCacheKey(url);
    // The flag starts true so that the timed firstFrame report stays off until updateSource
    // re-prepares.
    this.firstFrameReported = true;
    this.createdNanos = System.nanoTime();
    this.tickTask = new TaskRunnable(11, this);

    // Portrait 9:16 default buffer size.
    int defaultWidth = 720;
    int defaultHeight = 1280;

    final SurfaceTexture texture;
    texture = this.textureHolder.textureWrapper.surfaceTexture();

    texture.getClass();

    texture.setDefaultBufferSize(defaultWidth, defaultHeight);
    newSurface = new Surface(texture);
    this.surface = newSurface;
    this.exoPlayer.verifyApplicationThread();
    // Output goes to a Surface over the Flutter SurfaceTexture; release frees this Surface before
    // the texture.
    this.exoPlayer.setVideoOutputInternal(newSurface);
    this.exoPlayer.maybeNotifySurfaceSizeChanged(-1, -1);
    final FrameRenderListener frameRenderListener;
    frameRenderListener = new FrameRenderListener(this);
    this.exoPlayer.verifyApplicationThread();
    // FrameRenderListener reaches the player as a message of type 7 to the frame-metadata target.
    // Type and payload are set only while isSent is still false.
    final PlayerMessage messageBuilder = this.exoPlayer.createMessageInternal(this.exoPlayer.frameMetadataListener);
    l_2.g(!messageBuilder.isSent);
    messageBuilder.type = 7;
    l_2.g(!messageBuilder.isSent);
    messageBuilder.payload = frameRenderListener;
    messageBuilder.send();
    this.exoPlayer.verifyApplicationThread();
    final PlayerEventForwarder listener = new PlayerEventForwarder(this);
    // PlayerEventForwarder is registered before prepare so it sees the first state changes of the
    // new source.
    this.exoPlayer.listeners.a(listener);

    // Loads the source from the start; prepare also resets ready.
    this.prepare(0L);
    this.mainHandler.post(this.tickTask);
  }

  public final void release() {
    final PlayerCore exoPlayer;
    // This is set before anything else so that videoFrame runnables already queued do nothing when
    // they run.
    released = true;
    mainHandler.removeCallbacks(tickTask);
    exoPlayer = this.exoPlayer;
    exoPlayer.getClass();

    // Logs a release line with the player identity, device info and the registered library
    // modules, which are read under the LibraryLoader lock.
    final StringBuilder version = new StringBuilder("Release ")
        .append(Integer.toHexString(System.identityHashCode(exoPlayer)))
        .append(" [AndroidXMedia3/1.5.1] [")
        .append(Util.DEVICE_DEBUG_INFO)
        .append("] [");
    final HashSet registeredModules = app.media.LibraryLoader.registeredModules;
    final String moduleNames;
    synchronized (app.media.LibraryLoader.class) {
      moduleNames = app.media.LibraryLoader.moduleNames;
    }

    l_2.o("ExoPlayerImpl", version.append(moduleNames).append("]").toString());

    exoPlayer.verifyApplicationThread();
    // Disables the becoming-noisy handling, clears the audio focus control reference and abandons
    // any held focus.
    exoPlayer.audioBecomingNoisyManager.setEnabled(false);
    exoPlayer.wakeLockManager.getClass();
    exoPlayer.wifiLockManager.getClass();
    final AudioFocusManager audioFocus = exoPlayer.audioFocusManager;
    audioFocus.playerControl = null;
    audioFocus.abandonAudioFocusIfHeld();
    audioFocus.setAudioFocusState(0);

    final ExoPlayerImplInternal internalPlayer = exoPlayer.internalPlayer;
    boolean internalReleased;
    // Asks the playback thread to release and waits up to releaseTimeoutMs. A dead thread, or one
    // already released, counts as released without waiting.
    synchronized (internalPlayer) {
      if (!internalPlayer.released && internalPlayer.playbackLooper.getThread().isAlive()) {
        internalPlayer.handler.sendEmptyMessage(7);
        internalPlayer.waitUninterruptibly(new a0_2(internalPlayer), internalPlayer.releaseTimeoutMs);
        internalReleased = internalPlayer.released;
      } else {
        internalReleased = true;
      }
    }
    // This is reached only when the wait ended before the internal player reported its release;
    // listeners then receive event 10.
    if (!internalReleased) {
      exoPlayer.listeners.sendEvent(10, new k_2(18));
    }
    exoPlayer.listeners.d();
    // Removes pending playback info updates from the handler.
    exoPlayer.playbackInfoUpdateHandler.handler.removeCallbacksAndMessages(null);

    final DefaultBandwidthMeter bandwidthMeter = exoPlayer.bandwidthMeter;
    final DefaultAnalyticsCollector analytics = exoPlayer.analytics;
    final CopyOnWriteArrayList listeners = bandwidthMeter.eventDispatcher.listeners;
    // A CopyOnWriteArrayList iterates over a snapshot, so removing the analytics entry inside the
    // loop is allowed.
    for (HandlerAndListener entry : (CopyOnWriteArrayList<HandlerAndListener>) listeners) {
      if (entry.listener == analytics) {
        entry.released = true;
        listeners.remove(entry);
      }
    }

    final PlaybackInfo playbackInfo = exoPlayer.playbackInfo;
    if (playbackInfo.sleepingForOffload) {
      exoPlayer.playbackInfo = playbackInfo.copyWithEstimatedPosition();
    }
    // Leaves playbackInfo idle, with the buffered position equal to the current position and no
    // buffered duration.
    final PlaybackInfo idleInfo = exoPlayer.playbackInfo.copyWithPlaybackState(1);
    exoPlayer.playbackInfo = idleInfo;
    final PlaybackInfo resetInfo = idleInfo.copyWithLoadingMediaPeriodId(idleInfo.periodId);
    exoPlayer.playbackInfo = resetInfo;
    resetInfo.bufferedPositionUs = resetInfo.position;
    exoPlayer.playbackInfo.totalBufferedDurationUs = 0L;

    final DefaultAnalyticsCollector analyticsCollector = exoPlayer.analytics;
    final SystemHandlerWrapper analyticsHandler = analyticsCollector.handler;
    l_2.h(analyticsHandler);
    analyticsHandler.post(new a1.e_2(7, analyticsCollector));

    final DefaultTrackSelector trackSelector;
    trackSelector = exoPlayer.trackSelector;

    final Object lock = trackSelector.lock;
    // The spatializer listener is detached under the track selector lock, and only on SDK 32 and
    // later, where the Spatializer API exists.
    synchronized (lock) {
      if (Util.SDK_INT >= 32) {
        final bb.c_2 spatializer = trackSelector.spatializer;
        if (spatializer != null) {
          final p3.l_2 spatializerListener = (p3.l_2) spatializer.d;
          if (spatializerListener != null && spatializer.c != null) {
            ((Spatializer) spatializer.b).removeOnSpatializerStateChangedListener(spatializerListener);
            ((Handler) spatializer.c).removeCallbacksAndMessages(null);
            spatializer.c = null;
            spatializer.d = null;
          }
        }
      }
    }

    trackSelector.listener = null;
    trackSelector.bandwidthMeter = null;

    // A Surface the player owns is released here; the Surface created in the constructor is
    // released separately below.
    final Surface ownedSurface = exoPlayer.ownedSurface;
    if (ownedSurface != null) {
      ownedSurface.release();
      exoPlayer.ownedSurface = null;
    }

    final int emptyCues = v2.c_2.b;

    final Surface currentSurface = this.surface;
    if (currentSurface != null) {
      currentSurface.release();
    }

    this.surface = null;

    // The texture entry goes last, after the Surface that wraps its SurfaceTexture.
    textureHolder.release();
  }

  /**
   * A startPositionMs of 0 or less starts at the default position; larger values seek after the
   * prepare steps.
   */
  public final void prepare(long startPositionMs) {
    final String path = Uri.parse(this.url).getPath();

    final int isHls;
    // getPath leaves out the query, so "/v/master.m3u8?sig=1" still counts as HLS.
    if (path != null && path.endsWith(".m3u8")) {
      isHls = 1;
    } else {
      isHls = 0;
    }

    final r4.a_2 clippingBuilder = new r4.a_2(6);
    final b0_2 emptyListBuilder = d0_2.Y;
    final s0 emptyImmutableList = s0.j0;
    final List emptyList = Collections.EMPTY_LIST;
    final MediaItem.LiveConfiguration.Builder liveConfigBuilder = new MediaItem.LiveConfiguration.Builder();
    final MediaItem.RequestMetadata requestMetadata = MediaItem.RequestMetadata.EMPTY;

    final String urlString = this.url;
    final Uri uri;
    if (urlString == null) {
      uri = null;
    } else {
      uri = Uri.parse(urlString);
    }

    // Only progressive items get the normalized key, so a changed token in the URL still hits the
    // same cached file. HLS items pass null.
    final String customCacheKey = isHls == 0 ? this.cacheKey : null;

    final MediaItem.LocalConfiguration localConfiguration;
    if (uri != null) {
      // A null url leaves localConfiguration null, and the getClass checks below then throw
      // NullPointerException. So url must be set before prepare.
      localConfiguration = new MediaItem.LocalConfiguration(uri, customCacheKey, emptyImmutableList);
    } else {
      localConfiguration = null;
    }

    final MediaItem.ClippingProperties clipping = new MediaItem.ClippingProperties(clippingBuilder);
    final MediaItem.LiveConfiguration liveConfiguration = new MediaItem.LiveConfiguration(liveConfigBuilder);
    final MediaMetadata metadata = MediaMetadata.EMPTY;

    final MediaItem mediaItem = new MediaItem("", clipping, localConfiguration, liveConfiguration, metadata, requestMetadata);
    final f3.g_2 drmProvider = f3.g_2.a;
    final MediaItem.LocalConfiguration itemConfiguration = mediaItem.localConfiguration;

    final BaseMediaSource mediaSource;
    if (isHls != 0) {
      final h dataSourceFactory = new h(this);
      final HlsMediaSource.Factory factory = new HlsMediaSource.Factory(dataSourceFactory);

      localConfiguration.getClass();

      // Installs a default HLS extractor factory only when the factory has none.
      if (factory.a == null) {
        final DefaultHlsExtractorFactory defaultExtractorFactory = new DefaultHlsExtractorFactory();
        defaultExtractorFactory.a = new r4.a_2(1);
        factory.a = defaultExtractorFactory;
      }

      final DefaultHlsExtractorFactory extractorFactory = factory.a;
      extractorFactory.b = factory.b;

      final List streamKeys = localConfiguration.streamKeys;
      final boolean noStreamKeys = streamKeys.isEmpty();
      final HlsPlaylistParserFactory parserFactory = factory.c;
      final HlsPlaylistParserFactory playlistParserFactory = !noStreamKeys ? new a5.a0_2(parserFactory, streamKeys, 25, false) : parserFactory;

      factory.f.getClass();
      itemConfiguration.getClass();
      itemConfiguration.getClass();
      factory.d.getClass();

      final k7.j_2 loadErrorPolicy = factory.g;
      final DefaultHlsPlaylistTracker playlistTracker = new DefaultHlsPlaylistTracker(dataSourceFactory, loadErrorPolicy, playlistParserFactory);
      final boolean factoryFlag = factory.h;
      final int factoryMode = factory.i;
      final k7.j_2 compositeFactory = factory.e;
      final long factoryDuration = factory.j;

      mediaSource = new HlsMediaSource(mediaItem, dataSourceFactory, extractorFactory, compositeFactory, drmProvider,
          loadErrorPolicy, playlistTracker, factoryDuration, factoryFlag, factoryMode);
    } else {
      // Progressive sources read through the shared MediaCache, with HTTP as the upstream and
      // cache writes enabled.
      final androidx.media3.datasource.cache.CacheDataSource.Factory playerConfig = MediaPlayerConfig.instance.createPlayerConfig(this.context);
      final DefaultExtractorsFactory extractors = new DefaultExtractorsFactory();
      final i_2 progressiveFactory = new i_2(6, extractors);
      final k7.j_2 errorPolicy = new k7.j_2(25);

      localConfiguration.getClass();
      itemConfiguration.getClass();
      itemConfiguration.getClass();

      mediaSource = new ProgressiveMediaSource(mediaItem, playerConfig, progressiveFactory, drmProvider, errorPolicy);
    }
    // Cleared here and set again by PlayerEventForwarder when the new source renders its first
    // frame.
    this.ready = false;

    final PlayerCore exoPlayer;
    exoPlayer = this.exoPlayer;
    exoPlayer.verifyApplicationThread();

    final ExoPlayerImplInternal internalPlayer = exoPlayer.internalPlayer;
    final List mediaSources = Collections.singletonList(mediaSource);
    exoPlayer.verifyApplicationThread();
    exoPlayer.verifyApplicationThread();
    exoPlayer.getCurrentWindowIndexInternal(exoPlayer.playbackInfo);
    exoPlayer.getCurrentPosition();
    // Counts one more masked operation that the playback thread must acknowledge.
    exoPlayer.pendingOperationAcks++;

    final ArrayList holders = exoPlayer.mediaSourceHolderSnapshots;
    // Removes every current holder, back to front, and rebuilds the shuffle order without their
    // indices. Values at or above removedCount shift down by removedCount, so order [1,0] with two
    // holders removed becomes an empty order.
    if (!holders.isEmpty()) {
      final int removedCount = holders.size();
      for (int index = removedCount - 1; index >= 0; index--) {
        holders.remove(index);
      }

      final DefaultShuffleOrder shuffleOrder = exoPlayer.shuffleOrder;
      final int[] order = shuffleOrder.shuffled;
      final int[] newOrder = new int[order.length - removedCount];
      int skipped = 0;
      for (int index = 0; index < order.length; index++) {
        int value = order[index];
        if (value >= 0 && value < removedCount) {
          skipped++;
        } else {
          final int target = index - skipped;
          if (value >= 0) {
            value -= removedCount;
          }
          newOrder[target] = value;
        }
      }

      // Seeds the new order's Random from the old one, so shuffles stay reproducible from the
      // original seed.
      final long seed = shuffleOrder.random.nextLong();
      final Random random = new Random(seed);
      exoPlayer.shuffleOrder = new DefaultShuffleOrder(newOrder, random);
    }

    final ArrayList addedHolders = new ArrayList<>();
    for (int index = 0; index < mediaSources.size(); index++) {
      final BaseMediaSource source = (BaseMediaSource) mediaSources.get(index);
      final boolean useLazyPreparation = exoPlayer.useLazyPreparation;
      final MediaSourceList.MediaSourceHolder holder = new MediaSourceList.MediaSourceHolder(source, useLazyPreparation);
      addedHolders.add(holder);
      final Object uid = holder.uid;
      final MaskingMediaSource holderSource = holder.mediaSource;
      holders.add(index, new c3.y_2(uid, holderSource));
    }
    // Inserts the added holders into the shuffle order. There is always one here, since
    // mediaSources is a singleton list.
    exoPlayer.shuffleOrder = exoPlayer.shuffleOrder.cloneAndInsert(addedHolders.size());

    final DefaultShuffleOrder currentShuffleOrder = exoPlayer.shuffleOrder;
    final PlaylistTimeline timeline = new PlaylistTimeline(holders, currentShuffleOrder);
    final boolean timelineEmpty = timeline.isEmpty();
    final int windowCount = timeline.windowCount;
    if (!timelineEmpty && -1 >= windowCount) {
      throw new a8.c_2();
    }

    final int firstWindow = timeline.getFirstWindowIndex(false);
    final PlaybackInfo newInfo = exoPlayer.maskTimelineAndPosition(exoPlayer.playbackInfo, timeline, exoPlayer.maskWindowPositionMsOrGetPeriodPositionUs(timeline, firstWindow, -9223372036854775807L));

    // An idle player stays idle. Otherwise a usable first window gives state 2 and none gives
    // state 4. With one source, firstWindow is 0 and windowCount is 1, so the state is 2.
    int playbackState = newInfo.playbackState;
    final int bufferingState = 2;
    if (firstWindow != -1 && playbackState != 1) {
      if (!timeline.isEmpty() && firstWindow < windowCount) {
        playbackState = 2;
      } else {
        playbackState = 4;
      }
    }
    final PlaybackInfo updatedInfo = newInfo.copyWithPlaybackState(playbackState);
    final long startPositionUs = Util.msToUs(-9223372036854775807L);
    final DefaultShuffleOrder shuffleOrderForMessage = exoPlayer.shuffleOrder;
    // The playback thread performs the actual source change from this message, while the main
    // thread updates its own playbackInfo below.
    internalPlayer.handler.obtainMessage(17, new ExoPlayerImplInternal.MediaSourceListUpdateMessage(addedHolders, shuffleOrderForMessage, firstWindow, startPositionUs)).sendToTarget();
    // A position discontinuity is flagged only when the period changes and the old timeline was
    // not empty.
    exoPlayer.updatePlaybackInfo(updatedInfo, 0, !exoPlayer.playbackInfo.periodId.periodUid.equals(updatedInfo.periodId.periodUid) && !exoPlayer.playbackInfo.timeline.isEmpty(), 4, exoPlayer.getCurrentPositionUsInternal(updatedInfo), -1);
    exoPlayer.verifyApplicationThread();

    final boolean playWhenReady;
    playWhenReady = exoPlayer.getPlayWhenReady();

    // An audio focus result of -1 maps to change reason 2, and any other result to 1; the current
    // playWhenReady is passed through unchanged.
    final int focusResult = exoPlayer.audioFocusManager.updateAudioFocus(2, playWhenReady);
    final int changeReason;
    if (focusResult == -1) {
      changeReason = 2;
    } else changeReason = 1;

    exoPlayer.updatePlayWhenReady(focusResult, changeReason, playWhenReady);

    final PlaybackInfo currentInfo = exoPlayer.playbackInfo;
    // An idle player is prepared here. The previous error is cleared, the state becomes buffering,
    // or ended for an empty timeline, and message 29 goes to the playback thread.
    if (currentInfo.playbackState == 1) {
      final PlaybackInfo clearedInfo = currentInfo.copyWithPlaybackError(null);
      final PlaybackInfo preparingInfo = clearedInfo.copyWithPlaybackState(clearedInfo.timeline.isEmpty() ? 4 : bufferingState);
      exoPlayer.pendingOperationAcks++;

      final SystemHandlerWrapper playbackHandler = internalPlayer.handler;
      playbackHandler.getClass();

      final SystemHandlerWrapper.SystemMessage message = SystemHandlerWrapper.obtainSystemMessage();
      message.message = playbackHandler.handler.obtainMessage(29);
      message.sendToTarget();
      exoPlayer.updatePlaybackInfo(preparingInfo, 1, false, 5, -9223372036854775807L, -1);
    }

    // The seek runs after the source list and prepare steps, so it targets the new source.
    if (startPositionMs > 0L) {
      exoPlayer.seekTo(startPositionMs);
    }
  }

  /**
   * maxHeight caps the short side of the video, using the aspect ratio of the current video size,
   * or 9:16 while that size is unknown. A value of 0 or less lifts the cap.
   */
  public final void setMaxVideoHeight(int maxHeight) {
    final PlayerCore exoPlayer;
    exoPlayer = this.exoPlayer;
    exoPlayer.verifyApplicationThread();

    final DefaultTrackSelector trackSelector;
    trackSelector = exoPlayer.trackSelector;
    final VideoSize videoSize;
    videoSize = exoPlayer.videoSize;

    videoSize.getClass();
    final int videoWidth = videoSize.width;

    final double aspectRatio;
    // Portrait 720x1280 gives 0.5625, so maxHeight 720 caps width at 720 and height at 1280.
    // Landscape 1440x720 gives 2.0, so maxHeight 480 caps width at 960 and height at 480.
    if (videoWidth > 0 && videoSize.height > 0) {
      aspectRatio = (double) videoWidth / videoSize.height;
    } else aspectRatio = 0.5625;

    exoPlayer.verifyApplicationThread();
    final DefaultTrackSelector.Parameters parameters;
    parameters = trackSelector.getParameters();
    parameters.getClass();

    final DefaultTrackSelector.Parameters.Builder builder = new DefaultTrackSelector.Parameters.Builder(parameters);

    builder.maxVideoWidth = Integer.MAX_VALUE;
    builder.maxVideoHeight = Integer.MAX_VALUE;

    if (maxHeight > 0) {
      final int height = aspectRatio < 1.0 ? (int) (maxHeight / aspectRatio) : maxHeight;
      builder.maxVideoWidth = aspectRatio < 1.0 ? maxHeight : (int) (maxHeight * aspectRatio);
      builder.maxVideoHeight = height;
    }
    final DefaultTrackSelector.Parameters newParameters = new DefaultTrackSelector.Parameters(builder);
    exoPlayer.verifyApplicationThread();
    trackSelector.getClass();

    // Unchanged parameters return early, so no track reselection and no event 19 follow.
    if (newParameters.equals(trackSelector.getParameters())) return;
    trackSelector.setParametersInternal(newParameters);
    final DefaultTrackSelector.Parameters.Builder mergedBuilder;
    mergedBuilder = new DefaultTrackSelector.Parameters.Builder(trackSelector.getParameters());
    mergedBuilder.set(newParameters);
    trackSelector.setParametersInternal(new DefaultTrackSelector.Parameters(mergedBuilder));

    exoPlayer.listeners.sendEvent(19, new DispatchWrapper(10, newParameters));
  }

  /**
   * forceReload only enables the early return for HLS URLs with the same normalized key; it never
   * forces a re-prepare by itself.
   */
  public final void updateSource(String newUrl, boolean forceReload) {
    final Uri currentUri = Uri.parse(this.url);
    final List<String> segments = currentUri.getPathSegments();
    segments.getClass();

    int reload = 1;
    // getPathSegments skips the empty leading segment, so for "/hls/123/..." segment 1 is "123". A
    // missing or non-numeric segment gives 0.
    final String expirySegment = CollectionsKt.getOrNull(segments, 1);
    final Long parsedExpiry;
    final long expirySeconds;
    if (expirySegment != null && (parsedExpiry = StringsKt.toLongOrNull(expirySegment)) != null) {
      expirySeconds = parsedExpiry;
    } else {
      expirySeconds = 0L;
    }

    final PlayerCore exoPlayer = this.exoPlayer;

    if (forceReload) {
      final String path = currentUri.getPath();
      if (path != null && path.endsWith(".m3u8")
          && MediaPlayerConfig.normalizeCacheKey(this.url).equals(MediaPlayerConfig.normalizeCacheKey(newUrl))) {
        exoPlayer.verifyApplicationThread();
        // Keeps the current URL while playback has no error and that value, read as epoch seconds,
        // is more than 30 s ahead. With the clock at 1000 s, 1031 returns and 1030 continues.
        if (exoPlayer.playbackInfo.playbackError == null && expirySeconds > System.currentTimeMillis() / 1000 + 30) {
          return;
        }
      }
    }

    // The reload is skipped when the keys match and the new URL is not HLS, or when the URLs are
    // identical. An HLS URL with a changed token but the same key still reloads.
    if (MediaPlayerConfig.normalizeCacheKey(this.url).equals(MediaPlayerConfig.normalizeCacheKey(newUrl))) {
      final String newPath = Uri.parse(newUrl).getPath();
      if (newPath == null || !newPath.endsWith(".m3u8") || kotlin.jvm.internal.Intrinsics.areEqual(this.url, newUrl)) {
        reload = 0;
      }
    }

    // The URL and key are stored even when no reload follows, so the next prepare uses them.
    this.url = newUrl;
    this.cacheKey = MediaPlayerConfig.normalizeCacheKey(newUrl);
    if (reload == 0) {
      exoPlayer.verifyApplicationThread();
      // Without a reload, an existing playback error still falls through to a re-prepare.
      if (exoPlayer.playbackInfo.playbackError == null) return;
    }
    final long position = exoPlayer.getCurrentPosition();
    final boolean playWhenReady = exoPlayer.getPlayWhenReady();
    // Cleared so that the first frame after this re-prepare is reported with its load time.
    this.firstFrameReported = false;
    this.prepare(position);
    // Restores the play or pause state captured before prepare.
    exoPlayer.setPlayWhenReady(playWhenReady);
  }
}

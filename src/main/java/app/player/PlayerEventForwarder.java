/*
 * Translates player callbacks into map events sent through the VideoPlayer's eventSink, each
 * tagged with the episodeId, and updates the player's ready and firstFrameReported flags.
 * First-frame timing depends on startTimeNanos and firstFrameReported, both fields of VideoPlayer.
 * Error events carry an HTTP status from the cause chain when one is found. Video size changes
 * also resize the Flutter SurfaceTexture buffer.
 */
package app.player;

import app.cache.TaskFunction;
import app.cache.y_2;

import cc.i_2;

import o9.m_2;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import app.media.VideoSize;

import http.HttpStatusException;

public final class PlayerEventForwarder implements Player.Listener {
  public final VideoPlayer player;

  public PlayerEventForwarder(VideoPlayer player) {
    this.player = player;
  }

  @Override
  public final void onRenderedFirstFrame() {
    final VideoPlayer videoPlayer;
    final String episodeId;
    final TaskFunction eventSink;
    final int ms;

    videoPlayer = player;
    episodeId = videoPlayer.episodeId;
    eventSink = videoPlayer.eventSink;
    videoPlayer.ready = true;
    // A zero start time selects this branch, which reports ms 0 with alreadyRendered true. It
    // leaves firstFrameReported unchanged, so it repeats on every first-frame callback.
    if (videoPlayer.startTimeNanos == 0L) {
      eventSink.invoke(MapsKt.mapOf(
          new Pair("type", "firstFrame"),
          new Pair("episodeId", episodeId),
          new Pair("ms", 0),
          new Pair("fromCache", videoPlayer.fromCache),
          new Pair("alreadyRendered", Boolean.TRUE)));
      return;
    }
    // The timed report is sent once per reset of firstFrameReported; VideoPlayer.updateSource
    // clears the flag before re-preparing.
    if (!videoPlayer.firstFrameReported) {
      videoPlayer.firstFrameReported = true;

      // This is the elapsed time since startTimeNanos in whole milliseconds. A start at
      // 2,000,000,000 ns and a render at 2,350,000,000 ns gives 350.
      ms = (int) ((System.nanoTime() - videoPlayer.startTimeNanos) / 1_000_000L);

      eventSink.invoke(MapsKt.mapOf(
          new Pair("type", "firstFrame"),
          new Pair("episodeId", episodeId),
          new Pair("ms", ms),
          new Pair("fromCache", videoPlayer.fromCache),
          new Pair("alreadyRendered", Boolean.FALSE)));
    }
  }

  @Override
  public final void onPlayerError(PlaybackException error) {
    final Throwable cause;
    final m_2 typeFilter;
    final Object causes;
    final nc.e_2 causeIterator;
    final HttpStatusException matchingCause;
    final int code;
    final VideoPlayer videoPlayer;
    final String message;

    error.getClass();

    // First matching error in the cause chain decides the reported code.
    cause = error.getCause();
    typeFilter = new m_2(1);
    causes = cause == null ? nc.d_2.a : new i_2(1, new y_2(5, cause), typeFilter);
    causeIterator = new nc.e_2(new nc.f_2(0, causes));
    matchingCause = (HttpStatusException) (!causeIterator.hasNext() ? null : causeIterator.next());
    // An HttpStatusException with status 404 found in the chain reports 404. With no match, the
    // PlaybackException errorCode is sent instead.
    code = matchingCause != null ? matchingCause.statusCode : error.errorCode;

    videoPlayer = player;
    if (error.getMessage() != null) {
      message = error.getMessage();
    } else {
      message = "playback error";
    }

    videoPlayer.eventSink.invoke(MapsKt.mapOf(
        new Pair("type", "error"),
        new Pair("episodeId", videoPlayer.episodeId),
        new Pair("code", code),
        new Pair("message", message)));
  }

  @Override
  public final void onVideoSizeChanged(VideoSize videoSize) {
    final int height;
    final int width;
    final VideoPlayer videoPlayer;

    videoSize.getClass();
    height = videoSize.height;

    width = videoSize.width;

    // Zero dimensions are skipped so the buffer keeps its previous size, which starts as 720x1280
    // from the VideoPlayer constructor.
    if (width > 0 && height > 0) {
      videoPlayer = player;
      // Matching the SurfaceTexture buffer to the decoded size lets frames reach the texture at
      // their own resolution.
      videoPlayer.textureHolder.textureWrapper.surfaceTexture().setDefaultBufferSize(width, height);

      videoPlayer.eventSink.invoke(MapsKt.mapOf(
          new Pair("type", "videoSize"),
          new Pair("episodeId", videoPlayer.episodeId),
          new Pair("width", width),
          new Pair("height", height)));
    }
  }

  @Override
  public final void onPlaybackStateChanged(int state) {
    final VideoPlayer videoPlayer;
    final TaskFunction eventSink;
    final String episodeId;
    final Pair type;
    final Pair episodeIdPair;
    final boolean buffering;

    videoPlayer = player;
    eventSink = videoPlayer.eventSink;
    type = new Pair("type", "buffering");
    episodeId = videoPlayer.episodeId;
    episodeIdPair = new Pair("episodeId", episodeId);
    // A buffering event goes out on every state change and is true only for state 2. State 4
    // additionally emits an ended event.
    buffering = state == 2;

    eventSink.invoke(MapsKt.mapOf(type, episodeIdPair, new Pair("buffering", buffering)));
    if (state == 4) {
      eventSink.invoke(MapsKt.mapOf(new Pair("type", "ended"), new Pair("episodeId", episodeId)));
    }
  }
}

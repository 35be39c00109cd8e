/*
 * Throttles the player's per-frame render callbacks into a "videoFrame" notification posted to the
 * VideoPlayer's main-thread handler. The player's lastFrameNanos field holds the timestamp shared
 * across calls.
 */
package app.player;

import android.media.MediaFormat;

import androidx.media3.exoplayer.video.VideoFrameMetadataListener;

import app.media.Format;

public final class FrameRenderListener implements VideoFrameMetadataListener {
  public final VideoPlayer player;

  public FrameRenderListener(VideoPlayer player) {
    this.player = player;
  }

  @Override
  public final void onVideoFrameAboutToBeRendered(
      long presentationTimeUs,
      long releaseTimeNanos,
      Format codec,
      MediaFormat format) {
    codec.getClass();

    final long now = System.nanoTime();
    final VideoPlayer videoPlayer;

    videoPlayer = player;
    // This posts at most once per 500 ms. Frames rendered 0, 200 and 600 ms after a post produce
    // posts at 0 and 600 only.
    if (now - videoPlayer.lastFrameNanos >= 500_000_000L) {
      videoPlayer.lastFrameNanos = now;
      videoPlayer.mainHandler.post(new PlayerEventRunnable(videoPlayer, 0));
    }
  }
}

/*
 * Runnable posted to the VideoPlayer's main handler. With taskId 0 it sends a "videoFrame" event
 * unless the player has been released; any other taskId releases the player.
 */
package app.player;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class PlayerEventRunnable implements Runnable {
  public final VideoPlayer player;

  public final int taskId;

  public PlayerEventRunnable(VideoPlayer player, int taskId) {
    this.taskId = taskId;
    this.player = player;
  }

  @Override
  public final void run() {
    switch (taskId) {
      case 0: {
        final VideoPlayer videoPlayer;
        final Pair type;
        final String episodeId;

        videoPlayer = player;
        // Posts can still be queued when release runs, so this check drops those late events.
        if (videoPlayer.released) {
          return;
        }

        type = new Pair("type", "videoFrame");
        episodeId = videoPlayer.episodeId;
        videoPlayer.eventSink.invoke(MapsKt.mapOf(type, new Pair("episodeId", episodeId)));

        return;
      }
      default: {
        player.release();
        return;
      }
    }
  }
}

package app.player;

import sb.u_2;

public final class PlayerEventRunnable implements Runnable {
  public final VideoPlayer player;

  public final int taskId;

  public PlayerEventRunnable(VideoPlayer player, int taskId) {
    this.taskId = taskId;
    this.player = player;
  }

  @Override
  public final void run() {
    // Task 0 sends a "videoFrame" event; any other id releases the player.
    switch (taskId) {
      case 0: {
        final VideoPlayer videoPlayer;
        final rb.f_2 type;
        final String episodeId;

        videoPlayer = player;
        // Frames already queued when the player was released are dropped here.
        if (videoPlayer.released) {
          return;
        }

        type = new rb.f_2("type", "videoFrame");
        episodeId = videoPlayer.episodeId;
        videoPlayer.eventSink.a(u_2.c(type, new rb.f_2("episodeId", episodeId)));

        return;
      }
      default: {
        player.release();
        return;
      }
    }
  }
}

// Stand-in for camera-pipe's pruning processing queue (obfuscated under this name).
package com.google.crypto.tink.internal;

public class t_2 {
    public Object g = new kotlin.collections.ArrayDeque();
    public Object d;
    public Object b;
    public Object c;
    public Object e;
    public Object f;

    public t_2() {
    }

    public t_2(int kind) {
    }

    public static Object j(app.tasks2.PlayerHost player, collect.FrozenList queue, media.PeriodKey playingPeriod, media.TimelinePeriod period) {
        return playingPeriod;
    }

    public void u(media.MediaTimeline timeline) {
    }
}

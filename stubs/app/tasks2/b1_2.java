// Stand-in for the media engine's PlaylistTimeline (obfuscated): one window per source holder.
package app.tasks2;

public final class b1_2 extends CompositeTimeline {
    public final int d;

    public b1_2(java.util.ArrayList holders, m3.o0_2 shuffleOrder) {
        d = holders.size();
        timelines = new Object[d];
        for (int i = 0; i < d; i++) timelines[i] = new media.MediaTimeline();
    }

    public boolean p() {
        return isEmpty();
    }

    public int a(boolean shuffleModeEnabled) {
        return d == 0 ? -1 : 0;
    }
}

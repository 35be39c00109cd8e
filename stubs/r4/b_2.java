// Stand-in for media3's CuesWithTiming: cues, start and duration.
package r4;

import java.util.List;

public final class b_2 {
    public final List cues;
    public final long startTimeUs;
    public final long durationUs;

    public b_2(List cues, long startTimeUs, long durationUs) {
        this.cues = cues;
        this.startTimeUs = startTimeUs;
        this.durationUs = durationUs;
    }
}

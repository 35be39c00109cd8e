// Stand-in for Media3's DecoderCounters: dropped and skipped buffer counts.
package app.tasks2;

public class RenderCounters {
    public int droppedCount;
    public int skippedCount;
}

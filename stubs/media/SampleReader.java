// Stand-in for Media3's reordering SEI queue callback: interface.
package media;

public interface SampleReader {
    void scheduleTask(long timeUs, ParsableBuffer buffer);
}

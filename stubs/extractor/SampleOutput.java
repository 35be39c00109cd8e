// Stand-in for Media3's TrackOutput: takes caption samples.
package extractor;

public interface SampleOutput {
    void sampleMetadata(long timeUs, media.ParsableBuffer data);
}

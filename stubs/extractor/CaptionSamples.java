// Stand-in for Media3's CeaUtil.consume: hands the SEI payload to every output.
package extractor;

public final class CaptionSamples {
    public static void consume(long timeUs, media.ParsableBuffer buffer, SampleOutput[] outputs) {
        // Passes the whole buffer unparsed; Media3 hands on only the caption data.
        for (SampleOutput output : outputs) output.sampleMetadata(timeUs, buffer);
    }
}

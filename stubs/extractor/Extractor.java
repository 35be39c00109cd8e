// Stand-in for the media library's extractor interface.
package extractor;

import java.io.IOException;

public interface Extractor {

    boolean accepts(ExtractorInput input);

    int read(ExtractorInput input, PositionHolder positionHolder) throws IOException;

    void release();

    void seek(long position, long timeUs);

    void setSource(DataSource output);
}

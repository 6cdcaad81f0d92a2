/*
 * Contract for readers that expose a SeekMap, seek to a position, and read from an ExtractorInput.
 */
package unnamed;

import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.SeekMap;

import java.io.IOException;

public interface SeekableExtractor {
    SeekMap getSeekMap();

    void seekTo(long position);

    long read(ExtractorInput extractorInput) throws IOException;
}

/*
 * Supplies media3 with a single MP4 extractor. Each createExtractors call builds a new
 * Mp4Extractor in a new one-element array, so calls share no state.
 */
package unnamed;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.mp4.Mp4Extractor;

public final class Mp4ExtractorsFactory2 implements ExtractorsFactory {
    @Override
    public final Extractor[] createExtractors() {
        final Mp4Extractor extractor = new Mp4Extractor();
        final Extractor[] extractors = new Extractor[] { extractor };
        return extractors;
    }
}

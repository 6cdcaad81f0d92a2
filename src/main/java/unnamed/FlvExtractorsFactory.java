/*
 * Media3 extractor factory that returns a new one-element array holding a fresh FlvExtractor on
 * each call, so only FLV parsing is offered.
 */
package unnamed;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.flv.FlvExtractor;

public final class FlvExtractorsFactory implements ExtractorsFactory {
    @Override
    public final Extractor[] createExtractors() {
        return new Extractor[]{new FlvExtractor()};
    }
}

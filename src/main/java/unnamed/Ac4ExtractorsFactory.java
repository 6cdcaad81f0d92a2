/*
 * Supplies the media extractor pipeline with one extractor, a newly created AC-4 audio extractor,
 * on each call.
 */
package unnamed;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.ts.Ac4Extractor;

public final class Ac4ExtractorsFactory implements ExtractorsFactory {
    @Override // androidx.media3.extractor.ExtractorsFactory
    public final Extractor[] createExtractors() {
        return new Extractor[]{new Ac4Extractor()};
    }
}

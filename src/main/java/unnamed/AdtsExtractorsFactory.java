/*
 * Supplies Media3 with exactly one ADTS extractor, so a source built from this factory is probed
 * only as an ADTS audio stream.
 */
package unnamed;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.ts.AdtsExtractor;

public final class AdtsExtractorsFactory implements ExtractorsFactory {
    @Override // androidx.media3.extractor.ExtractorsFactory
    public final Extractor[] createExtractors() {
        // Each call builds a new extractor, so callers never share extractor state.
        Extractor[] extractorArr = new Extractor[1];
        extractorArr[0] = new AdtsExtractor();
        return extractorArr;
    }
}

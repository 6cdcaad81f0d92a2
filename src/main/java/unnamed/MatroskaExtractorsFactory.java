/*
 * Extractor factory that offers only Matroska parsing.
 */
package unnamed;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.mkv.MatroskaExtractor;

public final class MatroskaExtractorsFactory implements ExtractorsFactory {
	@Override
	public final Extractor[] createExtractors() {
		// Each call returns a new one-element array holding a new MatroskaExtractor, so extractors
		// are never shared between calls.
		return new Extractor[]{
			new MatroskaExtractor()
		};
	}
}

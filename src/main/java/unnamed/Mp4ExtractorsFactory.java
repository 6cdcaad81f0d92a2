/*
 * Extractor factory that offers only fragmented MP4 parsing, creating a new FragmentedMp4Extractor
 * in a fresh one-element array on each call, so extractors are never shared.
 */
package unnamed;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.mp4.FragmentedMp4Extractor;

public final class Mp4ExtractorsFactory implements ExtractorsFactory {
    public Mp4ExtractorsFactory() {
    }

    @Override
    public final Extractor[] createExtractors() {
        return new Extractor[]{new FragmentedMp4Extractor()};
    }
}

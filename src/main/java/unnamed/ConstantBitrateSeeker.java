/*
 * Exposes the constant-bitrate seek map as an MP3 Seeker. getDataEndPosition reports -1 instead of
 * a byte offset.
 */
package unnamed;

import androidx.media3.extractor.ConstantBitrateSeekMap;
import androidx.media3.extractor.mp3.Seeker;

public final class ConstantBitrateSeeker extends ConstantBitrateSeekMap implements Seeker {
    @Override // androidx.media3.extractor.mp3.Seeker
    public final long getDataEndPosition() {
        return -1;
    }

    public ConstantBitrateSeeker(long j, long j2, int i, int i2, boolean z) {
        super(j, j2, i, i2, z);
    }
}

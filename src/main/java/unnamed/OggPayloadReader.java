/*
 * Abstract base for packet readers. Subclasses implement readHeaders, which fills the setup data,
 * and readGranule, which derives a long from packet bytes. The base class holds the per-stream
 * state shared by those steps: outputs, the seek helper, the page header, counters and a state
 * number. reset decides whether headers must be read again.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.TrackOutput;

import java.io.IOException;

import org.checkerframework.checker.nullness.qual.EnsuresNonNullIf;

public abstract class OggPayloadReader {
    public SeekableExtractor seekableTrack;
    public TrackOutput trackOutput;
    public ExtractorOutput extractorOutput;
    public long timestampOffset;
    public int state;
    public long sampleCount;
    public boolean headersRead;
    public boolean payloadRead;
    public SetupData setup = new SetupData();
    public long lastPosition;
    public long payloadBytes;
    public int packetLength;
    public final OggPacket pageHeader = new OggPacket();

    public static final class SetupData {
        public Format format;
        public FlacSeekerExtractor.FlacSeekTableHolder codecSetup;
    }

    /**
     * Seek helper for streams that cannot seek: read always returns -1, seekTo does nothing, and
     * the seek map is unseekable.
     */
    public static final class UnseekableTrack implements SeekableExtractor {
        @Override // unnamed.SeekableExtractor
        public final SeekMap getSeekMap() {
            return new SeekMap.Unseekable(-9223372036854775807L);
        }

        @Override // unnamed.SeekableExtractor
        public final long read(ExtractorInput extractorInput) {
            return -1L;
        }

        @Override // unnamed.SeekableExtractor
        public final void seekTo(long position) {
        }
    }

    public abstract long readGranule(ParsableByteArray parsableByteArray);

    /**
     * When this returns false, the annotation guarantees that setupData.format is non-null.
     */
    @EnsuresNonNullIf(expression = {"#3.format"}, result = false)
    public abstract boolean readHeaders(ParsableByteArray parsableByteArray, long position, SetupData setupData) throws IOException;

    public void setTimestampOffset(long timestampOffset) {
        this.timestampOffset = timestampOffset;
    }

    /**
     * Passing true discards the setup data and the payload byte count and goes back to state 0, so
     * headers are parsed again. Passing false keeps them and sets state 1.
     */
    public void reset(boolean resetHeaders) {
        if (resetHeaders) {
            this.setup = new SetupData();
            this.payloadBytes = 0L;
            this.state = 0;
        } else {
            this.state = 1;
        }
        // Both paths set the sample count to -1 and the timestamp offset to 0.
        this.sampleCount = -1L;
        this.timestampOffset = 0L;
    }
}

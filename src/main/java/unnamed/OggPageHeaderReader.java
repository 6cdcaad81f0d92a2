/*
 * Reads Ogg page headers from an ExtractorInput by peeking, so no bytes are consumed. readHeader
 * fills the public fields from the fixed 27-byte header and the lacing table that follows.
 * seekToNextPage moves the read position forward byte by byte until it finds the four-byte marker
 * value or reaches a limit. Callers use headerSize and payloadSize to know how many bytes the page
 * spans.
 */
package unnamed;

import androidx.media3.common.ParserException;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorUtil;

import java.io.IOException;

public final class OggPageHeaderReader {
    /**
     * 27 fixed bytes plus one lacing byte per segment; for example 3 segments give 30.
     */
    public int headerSize;
    public int headerType;
    /**
     * Sum of all lacing values; for example lacing values 255, 255 and 10 give 520.
     */
    public int payloadSize;
    public int segmentCount;
    /**
     * Sized 255 because the segment count is a single unsigned byte and so cannot exceed 255.
     */
    public final int[] laceValues = new int[255];
    /**
     * Shared buffer reused for the fixed header, the lacing table and the marker search; 255 bytes
     * holds the largest of these.
     */
    public final ParsableByteArray scratch = new ParsableByteArray(255);
    public long granulePosition = 0;

    public final boolean readHeader(ExtractorInput extractorInput, boolean z) throws IOException {
        // Fields are cleared first, so a failed read leaves zeros rather than the previous page's
        // values.
        this.headerType = 0;
        this.granulePosition = 0L;
        this.segmentCount = 0;
        this.headerSize = 0;
        this.payloadSize = 0;
        ParsableByteArray parsableByteArray = this.scratch;
        parsableByteArray.reset(27);
        // z is passed on as the allow-end-of-input flag; a short read or a wrong marker makes the
        // method return false.
        if (ExtractorUtil.peekFullyQuietly(extractorInput, parsableByteArray.getData(), 0, 27, z) && parsableByteArray.readUnsignedInt() == 1332176723) {
            // With z set, a nonzero revision returns false; without it, the revision raises a
            // ParserException.
            if (parsableByteArray.readUnsignedByte() != 0) {
                if (z) {
                    return false;
                }
                throw ParserException.createForUnsupportedContainerFeature("unsupported bit stream revision");
            }
            this.headerType = parsableByteArray.readUnsignedByte();
            this.granulePosition = parsableByteArray.readLittleEndianLong();
            // Three 32-bit little-endian fields are read and discarded to reach the segment count.
            parsableByteArray.readLittleEndianUnsignedInt();
            parsableByteArray.readLittleEndianUnsignedInt();
            parsableByteArray.readLittleEndianUnsignedInt();
            int readUnsignedByte = parsableByteArray.readUnsignedByte();
            this.segmentCount = readUnsignedByte;
            this.headerSize = readUnsignedByte + 27;
            // The buffer is reset to exactly the segment count, so the loop reads that many lacing
            // bytes.
            parsableByteArray.reset(readUnsignedByte);
            if (ExtractorUtil.peekFullyQuietly(extractorInput, parsableByteArray.getData(), 0, this.segmentCount, z)) {
                for (int i = 0; i < this.segmentCount; i++) {
                    int readUnsignedByte2 = parsableByteArray.readUnsignedByte();
                    this.laceValues[i] = readUnsignedByte2;
                    this.payloadSize += readUnsignedByte2;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean seekToNextPage(ExtractorInput extractorInput, long j) throws IOException {
        // There must be no pending peek, because the search peeks from the current read position.
        Assertions.checkArgument(extractorInput.getPosition() == extractorInput.getPeekPosition());
        ParsableByteArray parsableByteArray = this.scratch;
        parsableByteArray.reset(4);
        while (true) {
            // j == -1 means no limit; otherwise at least 4 bytes must remain before j, so position
            // 96 with j = 100 ends the search.
            if ((j == -1 || extractorInput.getPosition() + 4 < j) && ExtractorUtil.peekFullyQuietly(extractorInput, parsableByteArray.getData(), 0, 4, true)) {
                parsableByteArray.setPosition(0);
                if (parsableByteArray.readUnsignedInt() == 1332176723) {
                    // The peek position is reset, so the caller reads the page from its first
                    // byte; the marker itself is not consumed.
                    extractorInput.resetPeekPosition();
                    return true;
                }
                // No marker at this position, so the read position moves forward one byte and the
                // check repeats.
                extractorInput.skipFully(1);
            } else {
                // On failure the rest of the input is skipped up to j, or up to the end when there
                // is no limit, and false is returned.
                while ((j == -1 || extractorInput.getPosition() < j) && extractorInput.skip(1) != -1) {
                }
                return false;
            }
        }
    }
}

/*
 * Binary-search seeker for MPEG transport streams. The outer class only forwards its range
 * parameters to the media3 BinarySearchSeeker, while the nested PcrTimestampSeeker handles each
 * probe. A probe peeks up to bufferSize bytes without consuming them, walks 188-byte TS packets,
 * and reads the PCR of the configured PID. It maps that PCR through the TimestampAdjuster, then
 * reports whether the target was found, overestimated, underestimated, or has no timestamp in
 * range.
 */
package unnamed;

import androidx.media3.common.C;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.common.util.TimestampAdjuster;
import androidx.media3.common.util.Util;
import androidx.media3.extractor.BinarySearchSeeker;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ts.TsUtil;

import java.io.IOException;

public final class TsBinarySearchSeeker extends BinarySearchSeeker {

    public static final class PcrTimestampSeeker implements BinarySearchSeeker.TimestampSeeker {
        /**
         * Tolerance in microseconds: a PCR that lands at most 100 ms before the target already
         * counts as a hit.
         */
        private static final long MIN_TIMESTAMP_DIFF_US = 100000;
        public final int bufferSize;
        public final ParsableByteArray packetBuffer;
        public final int pcrPid;
        public final TimestampAdjuster timestampAdjuster;

        public PcrTimestampSeeker(int pcrPid, TimestampAdjuster timestampAdjuster, int bufferSize) {
            this.pcrPid = pcrPid;
            this.timestampAdjuster = timestampAdjuster;
            this.bufferSize = bufferSize;
            this.packetBuffer = new ParsableByteArray();
        }

        @Override
        public void onSeekFinished() {
            // The packet buffer is reused across probes; resetting it to an empty array drops the
            // peeked bytes once the seek ends.
            this.packetBuffer.reset(Util.EMPTY_BYTE_ARRAY);
        }

        @Override
        public BinarySearchSeeker.TimestampSearchResult searchForTimestamp(ExtractorInput input, long targetTimestamp) throws IOException {
            long inputPosition = input.getPosition();
            // The probe size is clamped to what remains of the input; for example, a bufferSize of
            // 112800 with 50000 bytes left peeks 50000.
            int bytesToSearch = (int) Math.min((long) this.bufferSize, input.getLength() - inputPosition);
            this.packetBuffer.reset(bytesToSearch);
            // peekFully leaves the read position in place, so every position found below is an
            // offset to add to inputPosition.
            input.peekFully(this.packetBuffer.getData(), 0, bytesToSearch);
            return searchForPcrValueInBuffer(this.packetBuffer, targetTimestamp, inputPosition);
        }

        private BinarySearchSeeker.TimestampSearchResult searchForPcrValueInBuffer(ParsableByteArray buffer, long targetTimestamp, long inputPosition) {
            int searchEndPosition = buffer.limit();
            long startOfLastPacketPosition = -1;
            long endOfLastPacketPosition = -1;
            long lastPcrValueBeforeTargetTimestamp = C.TIME_UNSET;
            // A TS packet is 188 bytes long, so the scan stops once less than one full packet
            // remains.
            while (buffer.bytesLeft() >= 188) {
                int syncBytePosition = TsUtil.findSyncBytePosition(buffer.getData(), buffer.getPosition(), searchEndPosition);
                int endOfPacketPosition = syncBytePosition + 188;
                // A sync byte whose packet would run past the peeked data ends the scan rather
                // than reading a partial packet.
                if (endOfPacketPosition > searchEndPosition) {
                    break;
                }
                long pcrValue = TsUtil.readPcrFromPacket(buffer, syncBytePosition, this.pcrPid);
                if (pcrValue != C.TIME_UNSET) {
                    long timestampUs = this.timestampAdjuster.adjustTsTimestamp(pcrValue);
                    if (timestampUs > targetTimestamp) {
                        // The first PCR in the buffer is already past the target, so the whole
                        // probe lies too late and is reported as overestimated at its start.
                        if (lastPcrValueBeforeTargetTimestamp == C.TIME_UNSET) {
                            return BinarySearchSeeker.TimestampSearchResult.overestimatedResult(timestampUs, inputPosition);
                        }
                        // The target lies between the previous PCR packet and this one, so the
                        // result points at the start of that previous packet.
                        return BinarySearchSeeker.TimestampSearchResult.targetFoundResult(inputPosition + startOfLastPacketPosition);
                    } else if (MIN_TIMESTAMP_DIFF_US + timestampUs > targetTimestamp) {
                        return BinarySearchSeeker.TimestampSearchResult.targetFoundResult(inputPosition + ((long) syncBytePosition));
                    }
                    startOfLastPacketPosition = syncBytePosition;
                    lastPcrValueBeforeTargetTimestamp = timestampUs;
                }
                // Scanning resumes right after this packet, whether or not it carried a PCR for
                // the PID.
                buffer.setPosition(endOfPacketPosition);
                endOfLastPacketPosition = endOfPacketPosition;
            }
            if (lastPcrValueBeforeTargetTimestamp != C.TIME_UNSET) {
                // Every PCR found was before the target, so the search moves later, starting just
                // past the last full packet scanned.
                return BinarySearchSeeker.TimestampSearchResult.underestimatedResult(lastPcrValueBeforeTargetTimestamp, inputPosition + endOfLastPacketPosition);
            }
            // No packet of the configured PID carried a PCR within the peeked bytes.
            return BinarySearchSeeker.TimestampSearchResult.NO_TIMESTAMP_IN_RANGE_RESULT;
        }
    }

    public TsBinarySearchSeeker(BinarySearchSeeker.SeekTimestampConverter seekTimestampConverter, BinarySearchSeeker.TimestampSeeker timestampSeeker, long durationUs, long floorBytePosition, long ceilingBytePosition, long floorTimePosition, long ceilingTimePosition, long approxBytesPerFrame, int minimumSearchRange) {
        super(seekTimestampConverter, timestampSeeker, durationUs, floorBytePosition, ceilingBytePosition, floorTimePosition, ceilingTimePosition, approxBytesPerFrame, minimumSearchRange);
    }
}

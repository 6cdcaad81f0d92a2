/*
 * Reads variable-length integers of one to eight bytes, whose length is marked by the position of
 * the first set bit in the first byte. The reader keeps that length between calls, so a read
 * interrupted by an exception resumes at the remaining bytes. Each completed or rejected read
 * resets state to 0.
 */
package unnamed;

import androidx.media3.extractor.ExtractorInput;

import java.io.IOException;

public final class VarintReader {
    public static final long[] LENGTH_MASKS = {128, 64, 32, 16, 8, 4, 2, 1};
    /**
     * Holds at most eight bytes, the longest length the first byte can mark.
     */
    public final byte[] buffer = new byte[8];
    public int length;
    /**
     * 0 means the next call reads a first byte; 1 means the length is known and the remaining
     * bytes still have to be read.
     */
    public int state;

    /**
     * For example, with data {0x40, 0x05} and length 2, mask 64 clears the marker bit and the
     * value is 5; without removal the value is 0x4005, or 16389.
     */
    public static long decodeVarint(byte[] data, int length, boolean removeLeadingOne) {
        long value = data[0] & 255;
        if (removeLeadingOne) {
            value &= ~LENGTH_MASKS[length - 1];
        }
        for (int i = 1; i < length; i++) {
            value = (value << 8) | (data[i] & 255);
        }
        return value;
    }

    // Returns -1 at the end of input and -2 when the varint is longer than maxLength.
    public final long readVarint(ExtractorInput input, boolean allowEndOfInput, boolean removeLeadingOne, int maxLength) throws IOException {
        int i = this.state;
        if (i == 0) {
            if (!input.readFully(this.buffer, 0, 1, allowEndOfInput)) {
                return -1L;
            }
            int firstByte = this.buffer[0] & 255;
            int length = -1;
            int i2 = 0;
            // Scans the masks from 128 downward; a first byte of 0x20 matches at index 2, which
            // gives length 3.
            while (true) {
                if (i2 >= 8) {
                    break;
                } else if ((firstByte & LENGTH_MASKS[i2]) != 0) {
                    length = i2 + 1;
                    break;
                } else {
                    i2++;
                }
            }
            this.length = length;
            // A zero first byte has no marker bit; state stays 0 and an IllegalStateException is thrown.
            if (length == -1) {
                ErrorLogger.error("No valid varint length mask found");
                throw new IllegalStateException("No valid varint length mask found");
            }
            this.state = 1;
        }
        int i3 = this.length;
        // When the length exceeds maxLength, the remaining bytes of this varint are left unread in
        // the input.
        if (i3 > maxLength) {
            this.state = 0;
            return -2L;
        }
        if (i3 != 1) {
            // This read has no end-of-input allowance, so it throws on short input and leaves
            // state at 1.
            input.readFully(this.buffer, 1, i3 - 1);
        }
        this.state = 0;
        return decodeVarint(this.buffer, this.length, removeLeadingOne);
    }
}

package unnamed;

import androidx.media3.common.util.Assertions;

import java.util.Arrays;

public final class NalUnitBuffer {
    public byte[] data;
    /**
     * filling is true between a matching start and its end. finished is true after an end, until
     * the next matching start or a reset.
     */
    public boolean filling;
    public boolean finished;
    public final int targetType;
    public int writeOffset;

    public NalUnitBuffer(int targetType) {
        this.targetType = targetType;
        byte[] buffer = new byte[131];
        this.data = buffer;
        // The first three bytes hold the 0x000001 start code prefix.
        buffer[2] = 1;
    }

    public final void startNalUnit(int type) {
        boolean matches = true;
        // Starting while still filling fails this check, so each start needs an end or reset
        // first.
        Assertions.checkState(!this.filling);
        if (type != this.targetType) {
            matches = false;
        }
        this.filling = matches;
        if (matches) {
            this.writeOffset = 3;
            this.finished = false;
        }
    }

    public final void appendToNalUnit(int offset, byte[] source, int limit) {
        if (this.filling) {
            int readLength = limit - offset;
            byte[] current = this.data;
            int length = current.length;
            int i = this.writeOffset;
            // Example: a 131-byte array with writeOffset 100 and 50 new bytes needs 150, so the
            // array is copied to 300 bytes. Doubling the needed size keeps reallocations rare, and
            // the copy keeps the start code and earlier bytes.
            if (length < i + readLength) {
                this.data = Arrays.copyOf(current, (i + readLength) * 2);
            }
            System.arraycopy(source, offset, this.data, this.writeOffset, readLength);
            this.writeOffset += readLength;
        }
    }

    public final boolean endNalUnit(int discardPadding) {
        if (!this.filling) {
            return false;
        }
        // The padding bytes were already copied, so moving writeOffset back is enough to exclude
        // them.
        this.writeOffset -= discardPadding;
        this.filling = false;
        this.finished = true;
        return true;
    }

    public final void reset() {
        this.filling = false;
        this.finished = false;
    }
}

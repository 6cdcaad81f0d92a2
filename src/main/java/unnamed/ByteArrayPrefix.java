/*
 * Gives ByteArrayHolder only the first 25 bytes of the array, while getBytes returns the full
 * array that was passed in.
 */
package unnamed;

import java.util.Arrays;

public final class ByteArrayPrefix extends ByteArrayHolder {
    public final byte[] bytes;

    public ByteArrayPrefix(final byte[] bytes) {
        super(Arrays.copyOfRange(bytes, 0, 25));
        this.bytes = bytes;
    }

    @Override // unnamed.ByteArrayHolder
    public final byte[] getBytes() {
        return this.bytes;
    }
}

package unnamed;

import java.util.Comparator;

public final class ByteArrayComparator2 implements Comparator {

    // Shorter arrays sort first; equal lengths compare byte by byte as signed values.
    @Override
    public final int compare(Object first, Object second) {
        byte[] left = (byte[]) first;
        byte[] right = (byte[]) second;
        // Both lengths are non-negative, so this subtraction cannot overflow.
        if (left.length != right.length) {
            return left.length - right.length;
        }
        for (int i = 0; i < left.length; i++) {
            byte leftByte = left[i];
            byte rightByte = right[i];
            if (leftByte != rightByte) {
                // Bytes compare as signed values, so 0x80 (-128) sorts before 0x01.
                return leftByte - rightByte;
            }
        }
        return 0;
    }
}

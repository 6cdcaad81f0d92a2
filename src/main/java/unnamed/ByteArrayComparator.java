/*
 * Orders byte arrays lexicographically by signed byte value, putting null before any array and a
 * shorter prefix before a longer array.
 */
package unnamed;

import java.util.Comparator;

public final class ByteArrayComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        byte[] bArr = (byte[]) obj;
        byte[] bArr2 = (byte[]) obj2;
        if (bArr == bArr2) {
            return 0;
        }
        if (bArr == null) {
            return -1;
        }
        if (bArr2 == null) {
            return 1;
        }
        int i = 0;
        while (i < Math.min(bArr.length, bArr2.length)) {
            if (bArr[i] != bArr2[i]) {
                // Bytes are signed, so 0x80 (-128) sorts before 0x01, and subtracting two values
                // in -128..127 cannot overflow.
                return bArr[i] - bArr2[i];
            }
            i++;
        }
        return bArr.length != bArr2.length ? bArr.length - bArr2.length : 0;
    }
}

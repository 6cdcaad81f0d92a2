/*
 * Checks that bytes from index up to len (exclusive) form well-formed UTF-8. It first skips an
 * ASCII prefix, then walks each sequence according to its lead byte. Bytes are signed, so ASCII
 * values are 0 or more and all other ranges are compared as negatives. An empty range returns
 * true.
 */
package unnamed;

public abstract class Utf8Validator {
    public static boolean isWellFormedUtf8(int index, byte[] bytes, int len) {
        while (index < len && bytes[index] >= 0) {
            index++;
        }
        if (index >= len) {
            return true;
        }
        while (index < len) {
            int secondIndex = index + 1;
            int lead = bytes[index];
            if (lead >= 0) {
                index = secondIndex;
            } else if (lead < -32) {
                if (secondIndex >= len) {
                    return false;
                }
                if (lead < -62) {
                    return false;
                }
                index += 2;
                if (bytes[secondIndex] > -65) {
                    return false;
                }
            } else if (lead < -16) {
                if (secondIndex >= len - 1) {
                    // Fewer than three bytes remain, so the truncated tail is judged by
                    // Utf8Utils.partialSequenceCode, and a result of 0 counts as well formed.
                    return Utf8Utils.partialSequenceCode(secondIndex, bytes, len) == 0;
                }
                int thirdIndex = index + 2;
                byte secondByte = bytes[secondIndex];
                // An E0 lead needs a second byte of at least A0, which rules out overlong forms.
                // An ED lead needs one below A0, which rules out surrogates, so ED A0 80 is
                // rejected.
                if (secondByte <= -65 && ((lead != -32 || secondByte >= -96) && (lead != -19 || secondByte < -96))) {
                    index += 3;
                    if (bytes[thirdIndex] > -65) {
                        return false;
                    }
                } else {
                    return false;
                }
            } else if (secondIndex >= len - 2) {
                return Utf8Utils.partialSequenceCode(secondIndex, bytes, len) == 0;
            } else {
                int thirdIndex = index + 2;
                int secondByte = bytes[secondIndex];
                if (secondByte <= -65) {
                    int msb = lead << 28;
                    // The shifted sum is zero only for F0 with a second byte of 90 to BF, F1 to F3
                    // with any continuation byte, or F4 with 80 to 8F. This rejects overlong
                    // forms, code points past U+10FFFF and every lead from F5 upward.
                    boolean outOfRange = (secondByte + 112 + msb) >> 30 != 0;
                    int fourthIndex = index + 3;
                    if (outOfRange || (bytes[thirdIndex] > -65)) {
                        return false;
                    }
                    index += 4;
                    if (bytes[fourthIndex] > -65) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
        }
        return true;
    }
}

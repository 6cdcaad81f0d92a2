/*
 * Validates a byte range as UTF-8 by walking it one encoded character at a time after skipping any
 * leading ASCII. It hands a three-byte or four-byte sequence cut off at the end of the range to
 * Utf8Support.incompleteState.
 */
package unnamed;

public abstract class Utf8Validator2 {
    // Checks bytes[index, limit) for well-formed UTF-8; a sequence cut off at the limit is judged by Utf8Support.
    public static boolean isWellFormedUtf8(int index, byte[] bytes, int limit) {
        int nextIndex;
        // Bytes are signed, so ASCII is 0..127, and every lead or continuation byte is negative.
        while (index < limit && bytes[index] >= 0) {
            index++;
        }
        int state = 0;
        if (index >= limit) {
            return true;
        }
        while (index < limit) {
            int afterLead = index + 1;
            int lead = bytes[index];
            if (lead < 0) {
                // Values below -32 (0xE0) are two-byte leads; the bound -62 (0xC2) rejects the
                // overlong leads 0xC0 and 0xC1 and stray continuation bytes.
                if (lead < -32) {
                    if (afterLead >= limit) {
                        state = -1;
                        return state == 0;
                    }
                    // Continuation bytes are 0x80..0xBF, which is -128..-65 signed, so any value
                    // above -65 is not one.
                    if (lead < -62 || bytes[afterLead] > -65) {
                        state = -1;
                        return state == 0;
                    }
                    nextIndex = index + 2;
                } else if (lead < -16) {
                    if (afterLead >= limit - 1) {
                        state = Utf8Support.incompleteState(afterLead, bytes, limit);
                        return state == 0;
                    }
                    int thirdIndex = index + 2;
                    byte second = bytes[afterLead];
                    // A lead of 0xE0 needs a second byte of at least 0xA0 (-96) to avoid overlong
                    // forms; a lead of 0xED (-19) needs a second byte below 0xA0 to exclude
                    // surrogates.
                    if (second > -65 || (lead == -32 && second < -96)) {
                        state = -1;
                        return state == 0;
                    }
                    if (lead == -19 && second >= -96) {
                        state = -1;
                        return state == 0;
                    } else {
                        nextIndex = index + 3;
                        if (bytes[thirdIndex] > -65) {
                            state = -1;
                            return state == 0;
                        }
                    }
                } else if (afterLead >= limit - 2) {
                    state = Utf8Support.incompleteState(afterLead, bytes, limit);
                    return state == 0;
                } else {
                    int thirdIndex = index + 2;
                    int second = bytes[afterLead];
                    // The sum keeps bits 30-31 zero only for valid pairs. For 0xF0 (-16), lead<<28
                    // is 0, so a second byte of 0x90 gives 0 and passes, and 0x8F gives -1 and
                    // fails. For 0xF4, lead<<28 adds 0x40000000, so 0x90 yields 1 and fails.
                    if (second > -65 || ((second + 112) + (lead << 28)) >> 30 != 0) {
                        state = -1;
                        return state == 0;
                    }
                    int fourthIndex = index + 3;
                    if (bytes[thirdIndex] > -65) {
                        state = -1;
                        return state == 0;
                    }
                    nextIndex = index + 4;
                    if (bytes[fourthIndex] <= -65) {
                        index = nextIndex;
                    } else {
                        state = -1;
                        return state == 0;
                    }
                }
                index = nextIndex;
            } else {
                index = afterLead;
            }
        }
        state = 0;
        return state == 0;
    }
}

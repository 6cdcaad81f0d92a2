/*
 * UTF-8 helpers on signed bytes: encodeUtf8 writes a string into a byte array region,
 * encodedUtf8Length predicts how many bytes that takes, and isWellFormed validates a byte range,
 * calling partialCodePoint when a sequence is cut off by the range end. Encoder and counter agree
 * on each char's cost: one byte below 128, two below 2048, three otherwise, four per surrogate
 * pair. Both throw UnpairedSurrogateException3 on a surrogate without its partner.
 */
package unnamed;

public final class Utf8 {
    public static final int BASE_OFFSET;

    static {
        BASE_OFFSET = 0;
        if (Platform.memoryAccessAvailable && Platform.arrayAccessAvailable) {
            // Only touches MemoryConstants so that it gets initialized; the value is unused.
            int baseOffset = MemoryConstants.arrayBaseOffset;
        }
    }

    /**
     * Returns -1 if the lead byte at index i - 1 or a trailing byte before the end bound is out of
     * range, else the lead byte and up to two trailing bytes packed into one int.
     */
    public static int partialCodePoint(int i, byte[] bArr, int i2) {
        int i3 = i2 - i;
        byte b = bArr[i - 1];
        if (i3 != 0) {
            if (i3 != 1) {
                if (i3 != 2) {
                    IconPathBuildersKt.failNotAllowed();
                    return 0;
                } else {
                    byte b2 = bArr[i];
                    byte b3 = bArr[i + 1];
                    // -12 is the largest allowed lead byte (0xF4) and -65 the largest continuation
                    // byte (0xBF) as signed bytes.
                    if (b > -12 || b2 > -65 || b3 > -65) {
                        return -1;
                    }
                    // The lead byte stays in the low byte of the result, so a packed value is
                    // never 0.
                    return (b3 << 16) ^ (b ^ (b2 << 8));
                }
            } else if (b > -12 || bArr[i] > -65) {
                return -1;
            } else {
                return bArr[i] << 8 ^ b;
            }
        } else if (b > -12) {
            return -1;
        }
        return b;
    }

    /**
     * Writes str into bArr from offset i with i2 bytes available and returns the index just past
     * the last byte written; for example "aé" with i = 0 copies 'a', writes 'é' (233) as 0xC3 0xA9
     * and returns 3.
     */
    public static int encodeUtf8(String str, byte[] bArr, int i, int i2) {
        int length = str.length();
        int i3 = 0;
        int limit;
        // Copies the leading ASCII characters directly while they fit.
        while (true) {
            limit = i + i2;
            if (i3 >= length) {
                break;
            }
            int i4 = i3 + i;
            if (i4 >= limit) {
                break;
            }
            char charAt = str.charAt(i3);
            if (charAt >= 128) {
                break;
            }
            bArr[i4] = (byte) charAt;
            i3++;
        }
        if (i3 == length) {
            return i + length;
        }
        int offset = i + i3;
        for (; i3 < length; i3++) {
            char charAt = str.charAt(i3);
            if (charAt < 128 && offset < limit) {
                bArr[offset] = (byte) charAt;
                offset++;
            } else if (charAt < 2048 && offset <= limit - 2) {
                bArr[offset] = (byte) ((charAt >>> 6) | 960);
                bArr[offset + 1] = (byte) ((charAt & 63) | 128);
                offset += 2;
            } else if ((charAt >= 55296 && charAt <= 57343) || offset > limit - 3) {
                // Fewer than three free bytes also means fewer than four, so reaching here means
                // charAt is a surrogate, which must start a valid pair or the exception is thrown.
                if (offset <= limit - 4) {
                    int next = i3 + 1;
                    if (next != str.length()) {
                        char low = str.charAt(next);
                        if (Character.isSurrogatePair(charAt, low)) {
                            int codePoint = Character.toCodePoint(charAt, low);
                            bArr[offset] = (byte) ((codePoint >>> 18) | 240);
                            bArr[offset + 1] = (byte) (((codePoint >>> 12) & 63) | 128);
                            bArr[offset + 2] = (byte) (((codePoint >>> 6) & 63) | 128);
                            bArr[offset + 3] = (byte) ((codePoint & 63) | 128);
                            offset += 4;
                            i3 = next;
                            continue;
                        }
                        i3 = next;
                    }
                    throw new UnpairedSurrogateException3(i3 - 1, length);
                }
                // With no room left, an unpaired surrogate is still reported as such before the
                // generic write error.
                if (charAt >= 55296 && charAt <= 57343) {
                    int next = i3 + 1;
                    if (next == str.length() || !Character.isSurrogatePair(charAt, str.charAt(next))) {
                        throw new UnpairedSurrogateException3(i3, length);
                    }
                }
                ComposeUtils.throwWriteError(charAt, offset);
                return 0;
            } else {
                bArr[offset] = (byte) ((charAt >>> 12) | 480);
                bArr[offset + 1] = (byte) (((charAt >>> 6) & 63) | 128);
                bArr[offset + 2] = (byte) ((charAt & 63) | 128);
                offset += 3;
            }
        }
        return offset;
    }

    /**
     * Starts from the UTF-16 length and adds the extra bytes of each non-ASCII char; for "aé€" the
     * length 3 gains 1 for 'é' and 2 for '€', giving 6.
     */
    public static int encodedUtf8Length(String str) {
        int i;
        int length = str.length();
        int i2 = 0;
        while (i2 < length && str.charAt(i2) < 128) {
            i2++;
        }
        int i3 = length;
        while (true) {
            if (i2 >= length) {
                break;
            }
            char charAt = str.charAt(i2);
            if (charAt < 2048) {
                // (127 - c) >>> 31 is 1 for c of 128 or more and 0 below, so only non-ASCII chars
                // add a byte here.
                i3 += (127 - charAt) >>> 31;
                i2++;
            } else {
                int length2 = str.length();
                int i4 = 0;
                while (i2 < length2) {
                    char charAt2 = str.charAt(i2);
                    if (charAt2 < 2048) {
                        i4 += (127 - charAt2) >>> 31;
                    } else {
                        i4 += 2;
                        if (55296 <= charAt2 && charAt2 < 57344) {
                            if (Character.codePointAt(str, i2) < 65536) {
                                throw new UnpairedSurrogateException3(i2, length2);
                            }
                            i2++;
                        }
                    }
                    i2++;
                }
                i3 += i4;
                break;
            }
        }
        i = i3;
        // Every char costs at least one byte, so a total below the char count only arises from int
        // overflow.
        if (i >= length) {
            return i;
        }
        LengthErrors.reportOverflow(((long) i) + 4294967296L);
        return 0;
    }

    public static boolean isWellFormed(int i, byte[] bArr, int i2) {
        while (i < i2 && bArr[i] >= 0) {
            i++;
        }
        if (i >= i2) {
            return true;
        }
        while (i < i2) {
            int i3 = i + 1;
            int i4 = bArr[i];
            if (i4 >= 0) {
                i = i3;
            } else if (i4 < -32) {
                if (i3 >= i2) {
                    return false;
                }
                if (i4 >= -62) {
                    i += 2;
                    if (bArr[i3] > -65) {
                        return false;
                    }
                } else {
                    return false;
                }
            } else if (i4 < -16) {
                // Fewer than two continuation bytes remain; partialCodePoint never returns 0 here,
                // so a truncated sequence yields false.
                if (i3 >= i2 - 1) {
                    return partialCodePoint(i3, bArr, i2) == 0;
                }
                int i5 = i + 2;
                byte b = bArr[i3];
                // Rejects non-continuation bytes, overlong forms after 0xE0 (second byte below
                // 0xA0) and surrogates after 0xED (second byte 0xA0 or more).
                if (b > -65 || ((i4 == -32 && b < -96) || ((i4 == -19 && b >= -96) || bArr[i5] > -65))) {
                    return false;
                }
                i += 3;
            } else if (i3 >= i2 - 2) {
                return partialCodePoint(i3, bArr, i2) == 0;
            } else {
                int i6 = i + 2;
                byte b2 = bArr[i3];
                // This shifted-sum test rejects, in one step, overlong forms after 0xF0, code
                // points above U+10FFFF and lead bytes above 0xF4.
                if (b2 > -65 || (((b2 + 112) + (i4 << 28)) >> 30) != 0 || bArr[i6] > -65 || bArr[i + 3] > -65) {
                    return false;
                }
                i += 4;
            }
        }
        return true;
    }
}

/*
 * Validates, measures and encodes UTF-8 by hand over byte arrays and Java strings.
 * isWellFormedUtf8 walks a byte range one sequence at a time and hands a sequence cut short by the
 * limit to trailingCodePoint. encodedLengthUtf8 predicts the byte count that encodeUtf8 writes for
 * the same string. Both string methods start with an ASCII-only loop and throw
 * UnpairedSurrogateException on a lone surrogate.
 */
package unnamed;

public final class Utf8Coder {
    public static final int COMPLETE_STATE;

    static {
        COMPLETE_STATE = 0;
        if (FastPathSupport.enabled && FastPathSupport.available) {
            // Reading the field forces the holder class to initialize
            int state = FastPathHolder.state;
        }
    }

    /**
     * Checks bytes[index, limit). Java bytes are signed, so ASCII reads 0 to 127 and continuation
     * bytes 0x80-0xBF read -128 to -65, which is why the checks compare against -65.
     */
    public static boolean isWellFormedUtf8(int index, byte[] bytes, int limit) {
        // Skip the leading ASCII run
        while (index < limit && bytes[index] >= 0) {
            index++;
        }
        if (index >= limit) {
            return true;
        }
        while (index < limit) {
            int next = index + 1;
            int lead = bytes[index];
            if (lead >= 0) {
                index = next;
            } else if (lead < -32) {
                // Two-byte sequence; a truncated one is not well-formed
                if (next >= limit) {
                    return false;
                }
                // Leads 0xC0 and 0xC1 (-64, -63) can only encode overlong ASCII. Stray
                // continuation bytes are also below -62, so both are rejected here.
                if (lead < -62) {
                    return false;
                }
                index = next + 1;
                if (bytes[next] > -65) {
                    return false;
                }
            } else if (lead < -16) {
                // Three-byte sequence
                if (next >= limit - 1) {
                    return trailingCodePoint(next, bytes, limit) == 0;
                }
                byte second = bytes[next];
                // After lead 0xE0 (-32), the second byte must reach 0xA0, which rules out overlong
                // forms. After 0xED (-19), it must stay below 0xA0, which refuses surrogates.
                if (second > -65 || (lead == -32 && second < -96) || (lead == -19 && second >= -96)) {
                    return false;
                }
                index = next + 2;
                if (bytes[next + 1] > -65) {
                    return false;
                }
            } else {
                // Four-byte sequence
                if (next >= limit - 2) {
                    return trailingCodePoint(next, bytes, limit) == 0;
                }
                int second = bytes[next];
                // The shift test admits only valid lead/second pairs. Lead 0xF0 (-16) with second
                // 0x90 (-112) gives 0 and passes, while second 0x80 gives -1 (overlong). Lead 0xF4
                // (-12) with 0x90 gives 1, which is above U+10FFFF.
                if (second > -65 || (second + 112 + (lead << 28)) >> 30 != 0 || bytes[next + 1] > -65) {
                    return false;
                }
                index = next + 3;
                if (bytes[next + 2] > -65) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Starts from one byte per char and adds the extra bytes. (127 - ch) >>> 31 is 1 above 127, so
     * 'é' counts 2 and U+20AC counts 3. A surrogate pair adds 2 to its two chars, giving 4 bytes.
     */
    public static int encodedLengthUtf8(String string) {
        int length = string.length();
        int index = 0;
        while (index < length && string.charAt(index) < 128) {
            index++;
        }
        int utf8Length = length;
        while (index < length) {
            char ch = string.charAt(index);
            if (ch < '\u0800') {
                utf8Length += (127 - ch) >>> 31;
                index++;
            } else {
                int total = string.length();
                int extra = 0;
                while (index < total) {
                    char current = string.charAt(index);
                    if (current < '\u0800') {
                        extra += (127 - current) >>> 31;
                    } else {
                        extra += 2;
                        if ('\ud800' <= current && current <= '\udfff') {
                            if (Character.codePointAt(string, index) >= 65536) {
                                index++;
                            } else {
                                throw new UnpairedSurrogateException(index, total);
                            }
                        }
                    }
                    index++;
                }
                utf8Length += extra;
                break;
            }
        }
        if (utf8Length >= length) {
            return utf8Length;
        }
        // A total past Integer.MAX_VALUE wraps below length; adding 2^32 recovers the true count
        // for the message.
        String overflowed = String.valueOf(4294967296L + utf8Length);
        StringBuilder sb = new StringBuilder(overflowed.length() + 34);
        sb.append("UTF-8 length does not fit in int: ");
        sb.append(overflowed);
        throw new IllegalArgumentException(sb.toString());
    }

    /**
     * Writes into bytes[offset, offset + count) and returns the index after the last byte written.
     * Running out of room throws rather than truncating.
     */
    public static int encodeUtf8(String string, byte[] bytes, int offset, int count) {
        int length = string.length();
        int index = 0;
        int limit = offset + count;
        // Fast path for the leading ASCII run
        while (index < length && index + offset < limit) {
            char ch = string.charAt(index);
            if (ch >= 128) {
                break;
            }
            bytes[index + offset] = (byte) ch;
            index++;
        }
        if (index == length) {
            return offset + length;
        }
        int position = offset + index;
        for (; index < length; index++) {
            char ch = string.charAt(index);
            if (ch < 128 && position < limit) {
                bytes[position] = (byte) ch;
                position++;
            } else if (ch < 2048 && position <= limit - 2) {
                // Or-ing 960 and 480 leaves 0xC0 and 0xE0 after the byte cast, so 'é' (0xE9)
                // becomes 0xC3 0xA9.
                bytes[position] = (byte) ((ch >>> 6) | 960);
                bytes[position + 1] = (byte) ((ch & 63) | 128);
                position += 2;
            } else if ((ch < '\ud800' || '\udfff' < ch) && position <= limit - 3) {
                bytes[position] = (byte) ((ch >>> 12) | 480);
                bytes[position + 1] = (byte) (((ch >>> 6) & 63) | 128);
                bytes[position + 2] = (byte) ((ch & 63) | 128);
                position += 3;
            } else if (position <= limit - 4) {
                int next = index + 1;
                if (next == string.length()) {
                    throw new UnpairedSurrogateException(index - 1, length);
                }
                char low = string.charAt(next);
                if (!Character.isSurrogatePair(ch, low)) {
                    throw new UnpairedSurrogateException(index, length);
                }
                int codePoint = Character.toCodePoint(ch, low);
                bytes[position] = (byte) ((codePoint >>> 18) | 240);
                bytes[position + 1] = (byte) (((codePoint >>> 12) & 63) | 128);
                bytes[position + 2] = (byte) (((codePoint >>> 6) & 63) | 128);
                bytes[position + 3] = (byte) ((codePoint & 63) | 128);
                position += 4;
                index = next;
            } else {
                if ('\ud800' <= ch && ch <= '\udfff'
                        && (index + 1 == string.length() || !Character.isSurrogatePair(ch, string.charAt(index + 1)))) {
                    throw new UnpairedSurrogateException(index, length);
                }
                // This branch is reached when the char needs more bytes than remain, including an
                // ASCII run cut off by the limit.
                throw new ArrayIndexOutOfBoundsException("Failed writing " + ch + " at index " + position);
            }
        }
        return position;
    }

    /**
     * Here index is one past the lead byte, and limit - index counts the trailing bytes, from 0 to
     * 2. It returns -1 for a malformed partial sequence. Otherwise it packs the bytes seen, with
     * the lead xored into the low byte and later bytes shifted by 8 and 16.
     */
    public static int trailingCodePoint(int index, byte[] bytes, int limit) {
        int remaining = limit - index;
        byte lead = bytes[index - 1];
        if (remaining != 0) {
            if (remaining != 1) {
                if (remaining != 2) {
                    Assertions.fail();
                    return 0;
                }
                byte second = bytes[index];
                byte third = bytes[index + 1];
                if (lead > -12 || second > -65 || third > -65) {
                    return -1;
                }
                return (second << 8) ^ lead ^ (third << 16);
            }
            byte second = bytes[index];
            if (lead > -12 || second > -65) {
                return -1;
            }
            return lead ^ (second << 8);
        } else if (lead <= -12) {
            return lead;
        } else {
            return -1;
        }
    }
}

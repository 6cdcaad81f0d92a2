package unnamed;

/**
 * value is the parsed number; endIndex is the first index not consumed.
 */
public final class ParsedInt {
    public final long value;
    public final int endIndex;

    public ParsedInt(long j, int endIndex) {
        this.value = j;
        this.endIndex = endIndex;
    }

    /**
     * Reads the decimal digits of text from start up to end. Returns null when there is
     * no digit at start or when the number exceeds Integer.MAX_VALUE.
     */
    public static ParsedInt parse(int start, int end, String text) {
        if (start < end) {
            long result = 0L;
            int index;
            for (index = start; index < end; index++) {
                int digit = text.charAt(index);
                // 48 and 57 are the chars '0' and '9'; the first non-digit ends the number.
                if (digit < 48 || digit > 57) {
                    break;
                }
                digit -= 48;
                result = result * 10L + digit;
                // Checked after each digit, so the long cannot overflow; "2147483648" gives null.
                if (result > 2147483647L) {
                    return null;
                }
            }
            if (index == start) {
                return null;
            }
            return new ParsedInt(result, index);
        }
        return null;
    }
}

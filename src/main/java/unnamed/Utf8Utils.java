package unnamed;

/**
 * Packs the bytes of an incomplete UTF-8 sequence at the end of a range into an int.
 */
public final class Utf8Utils {

    public static final Utf8Processor processor;

    static {
        if (BuildFlags.fastPathEnabled && BuildFlags.fastPathSupported) {
            int value = PlatformInfo.value;
        }
        processor = new Utf8Processor();
    }

    /**
     * Returns the trailing bytes from {@code fromInclusive - 1} up to {@code toExclusive} packed into an int,
     * or -1 if they cannot start or continue a multi-byte sequence.
     */
    public static int partialSequenceCode(int fromInclusive, byte[] buffer, int toExclusive) {
        // Reads one byte before fromInclusive, so fromInclusive must be at least 1. The bytes are
        // signed, so valid lead and continuation bytes are negative.
        int byte1 = buffer[fromInclusive - 1];
        switch (toExclusive - fromInclusive) {
            case 2: {
                // Lead byte followed by two continuation bytes (10xxxxxx).
                int byte2 = buffer[fromInclusive];
                int byte3 = buffer[fromInclusive + 1];
                if (byte1 > -12 || byte2 > -65 || byte3 > -65) {
                    return -1;
                }
                // Only byte1 sets the low 8 bits, and byte1 <= -12 keeps them from being all ones,
                // so a packed result never equals -1.
                return byte1 ^ (byte2 << 8) ^ (byte3 << 16);
            }
            case 1: {
                // Lead byte followed by one continuation byte (10xxxxxx).
                int byte2 = buffer[fromInclusive];
                if (byte1 > -12 || byte2 > -65) {
                    return -1;
                }
                return byte1 ^ (byte2 << 8);
            }
            case 0: {
                // Only the lead byte is present.
                if (byte1 > -12) {
                    return -1;
                }
                return byte1;
            }
            // Only ranges of 0 to 2 bytes after the lead byte are handled.
            default:
                AssertionErrors.fail();
                return 0;
        }
    }
}

package unnamed;

/**
 * Joins text pieces in order into one string.
 */
public final class StringConcatenator {
    private StringConcatenator() {
    }

    public static String concat(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}

package unnamed;

/**
 * Joins text pieces in order into one string.
 */
public final class StringConcatenator2 {
    private StringConcatenator2() {
    }

    public static String concat(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}

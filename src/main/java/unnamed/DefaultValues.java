package unnamed;

public final class DefaultValues {
    public static final int DEFAULT_VALUE;

    static {
        // Set here instead of inline, so reads are not constant-folded and still run this
        // initializer.
        DEFAULT_VALUE = 0;
        // Touching ValueKind forces its class initialization.
        ValueKind kind = ValueKind.DEFAULT;
    }
}

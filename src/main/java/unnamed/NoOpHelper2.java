package unnamed;

/**
 * Generic helper for doing nothing.
 */
public final class NoOpHelper2 {
    
    /**
     * Has no effect at all, so it is harmless from any thread.
     */
    public static void doNothing() {
        // Do nothing.
    }
}

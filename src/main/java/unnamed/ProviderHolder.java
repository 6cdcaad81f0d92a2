package unnamed;

public final class ProviderHolder {
    /**
     * Built before the static block runs, since static initialisers run in textual order.
     */
    public static final DefaultProvider instance = new DefaultProvider();

    static {
        // Reads the shared registry so that its class is initialised along with this one.
        ProviderRegistry registry = ProviderRegistry.INSTANCE;
    }
}

package unnamed;

/**
 * Aggregates two factories and selects an appropriate ServiceInstance by delegating to the underlying factory
 * that supports the requested type.
 */
public final class CompositeMessageFactory implements ServiceFactoryInterface {
    public final ServiceFactoryInterface[] factories;

    /**
     * At least two factories are required, because both methods index 0 and 1 directly. Any
     * factory after the second is never consulted.
     */
    public CompositeMessageFactory(ServiceFactoryInterface... factories) {
        this.factories = factories;
    }

    /*
     * Returns whether either of the first two inner factories supports the requested type.
     */
    @Override
    public final boolean isSupported(Class type) {
        for (int i = 0; i < 2; i++) {
            boolean result = factories[i].isSupported(type);
            if (result) {
                return true;
            }
        }
        return false;
    }

    /*
     * Creates a ServiceInstance by finding an inner factory that supports the type and delegating to it.
     *
     * This composite factory:
     * - checks the first two wrapped factories and forwards the call to the first one that supports the type
     * - otherwise reports the missing factory and returns null
     */
    @Override
    public final ServiceInstance messageInfoFor(Class clazz) {
        // The first supporting factory wins, so factories[0] takes precedence when both support
        // the type.
        for (int i = 0; i < 2; i++) {
            ServiceFactoryInterface factory = factories[i];
            boolean result = factory.isSupported(clazz);
            if (result) {
                return factory.messageInfoFor(clazz);
            }
        }
        // With no match the failure is only reported, and callers get null rather than an
        // exception.
        Logger2.report("No factory is available for message type: ".concat(clazz.getName()));
        return null;
    }
}

/*
 * Resolves a message type to a factory by asking the first two chained factories in turn and using
 * the first that reports support.
 */
package unnamed;

/**
 * Represents a logical disjunction of factories.
 */
public final class FactoryChain implements MessageFactory {
    public final MessageFactory[] factories;

    public FactoryChain(MessageFactory... factories) {
        this.factories = factories;
    }

    @Override
    public final MessageInfo3 getFactory(Class type) {
        // Only indexes 0 and 1 are visited, whatever the array length.
        for (int i = 0; i < 2; i++) {
            MessageFactory f = factories[i];
            if (f.hasFactory(type))
                return f.getFactory(type);
        }

        // Reached when neither factory supports the type; null follows if report returns.
        ErrorReporter2.report("No factory is available for message type: " + type.getName());
        return null;
    }

    @Override
    public final boolean hasFactory(Class type) {
        for (int i = 0; i < 2; i++)
            if (factories[i].hasFactory(type))
                return true;

        return false;
    }
}

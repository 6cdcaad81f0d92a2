/*
 * A message factory that supports no class at all.
 */
package unnamed;

public final class UnsupportedSchemaFactory implements MessageFactory {
    @Override
    public final boolean isSupported(Class cls) {
        return false;
    }

    @Override
    public final SchemaInfo createUnsupported(Class cls) {
        // Callers are expected to check isSupported first. Since isSupported always returns false,
        // any call here throws IllegalStateException.
        throw new IllegalStateException("This should never be called.");
    }
}

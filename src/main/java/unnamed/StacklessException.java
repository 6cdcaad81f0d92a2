/*
 * Carries only a message, and fillInStackTrace returns itself, so creating one records no stack
 * trace.
 */
package unnamed;

public final class StacklessException extends Throwable
{
    @Override
    public final synchronized Throwable fillInStackTrace() {
        return this;
    }
    
    public StacklessException(final String s) {
        super(s);
    }
}

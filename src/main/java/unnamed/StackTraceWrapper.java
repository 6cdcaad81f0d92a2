/*
 * Wraps a Throwable so that toString yields its full printed stack trace, rebuilt on every call.
 */
package unnamed;

public final class StackTraceWrapper {
    public final Throwable throwable;

    public StackTraceWrapper(Throwable throwable) {
        this.throwable = throwable;
    }

    public String toString() {
        java.io.StringWriter sw = new java.io.StringWriter();
        this.throwable.printStackTrace(new java.io.PrintWriter(sw));
        return sw.toString();
    }
}

/*
 * Adapts a TimePrinter to the Joda-Time DateTimePrinter interface. Every method forwards to the
 * wrapped delegate: calls that take an instant go to printMillis and calls that take a partial go
 * to printPartial. The StringBuffer overloads catch IOException because their signatures declare
 * none, while the Writer and Appendable overloads let it propagate. Equality depends only on the
 * delegate.
 */
package unnamed;

import java.io.IOException;
import java.io.Writer;
import java.util.Locale;

import org.joda.time.Chronology;
import org.joda.time.DateTimeZone;
import org.joda.time.ReadablePartial;
import org.joda.time.format.DateTimePrinter;

public final class DelegatingDateTimePrinter implements DateTimePrinter, TimePrinter {

    /**
     * The single wrapped printer; all output and the length estimate come from it, and equals
     * compares it.
     */
    public final TimePrinter delegate;

    public DelegatingDateTimePrinter(TimePrinter printer) {
        this.delegate = printer;
    }

    @Override
    public final int estimatePrintedLength() {
        // Returns the delegate's estimate unadjusted.
        return delegate.estimatePrintedLength();
    }

    @Override
    public final void printMillis(Appendable out, long millis, Chronology chrono,
            int displayOffset, DateTimeZone displayZone, Locale locale) throws IOException {
        delegate.printMillis(out, millis, chrono, displayOffset, displayZone, locale);
    }

    @Override
    public final void printPartial(Appendable out, ReadablePartial partial, Locale locale) throws IOException {
        delegate.printPartial(out, partial, locale);
    }

    @Override
    public final void printTo(StringBuffer out, long millis, Chronology chrono,
            int displayOffset, DateTimeZone displayZone, Locale locale) {
        try {
            // StringBuffer is an Appendable, so it reaches the same printMillis call that the
            // Appendable overload uses.
            delegate.printMillis(out, millis, chrono, displayOffset, displayZone, locale);
        } catch (IOException e) {
            // StringBuffer doesn't throw IOException
        }
    }

    @Override
    public final void printTo(Writer out, long millis, Chronology chrono,
            int displayOffset, DateTimeZone displayZone, Locale locale) throws IOException {
        delegate.printMillis(out, millis, chrono, displayOffset, displayZone, locale);
    }

    @Override
    public final void printTo(StringBuffer out, ReadablePartial partial, Locale locale) {
        try {
            delegate.printPartial(out, partial, locale);
        } catch (IOException e) {
            // StringBuffer doesn't throw IOException
        }
    }

    @Override
    public final void printTo(Writer out, ReadablePartial partial, Locale locale) throws IOException {
        delegate.printPartial(out, partial, locale);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Other types compare unequal, even the bare delegate itself.
        if (obj instanceof DelegatingDateTimePrinter) {
            return delegate.equals(((DelegatingDateTimePrinter) obj).delegate);
        } else {
            return false;
        }
    }
}

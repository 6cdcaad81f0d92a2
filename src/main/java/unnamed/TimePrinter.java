/*
 * Contract for writing date-time text to an Appendable, either from a partial date or from an
 * instant in milliseconds with its chronology, millisOfDay, zone and locale. It also reports a
 * printed length estimate.
 */
package unnamed;

import java.io.IOException;
import java.util.Locale;

import org.joda.time.Chronology;
import org.joda.time.DateTimeZone;
import org.joda.time.ReadablePartial;

public interface TimePrinter {

    void printPartial(Appendable buf, ReadablePartial partial, Locale locale) throws IOException;

    void printMillis(Appendable appendable, long instantMillis, Chronology chrono,
                     int millisOfDay, DateTimeZone zone, Locale locale) throws IOException;

    int estimatePrintedLength();
}

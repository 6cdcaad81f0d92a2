/*
 * Adapts a Joda-Time DateTimePrinter to the TimePrinter interface, which prints into any
 * Appendable. Each print method uses the printer's own StringBuffer or Writer overload when the
 * target is one of those. Otherwise it prints into a temporary StringBuffer and appends the result
 * in one call.
 */
package unnamed;

import java.io.IOException;
import java.io.Writer;
import java.util.Locale;

import org.joda.time.Chronology;
import org.joda.time.DateTimeZone;
import org.joda.time.ReadablePartial;
import org.joda.time.format.DateTimePrinter;

/** Adapts a [DateTimePrinter] to a [TimePrinter]. */
public final class DateTimePrinterAdapter implements TimePrinter {

  /**
   * A printer that is already a TimePrinterAdapter is returned without wrapping, which avoids a
   * second layer. A null printer gives null.
   */
  public static TimePrinter wrap(DateTimePrinter printer) {
    return printer instanceof TimePrinterAdapter
        ? (TimePrinter) printer
        : printer == null ? null : new DateTimePrinterAdapter(printer);
  }

  public DateTimePrinterAdapter(DateTimePrinter printer) {
    this.printer = printer;
  }

  @Override
  public final void printPartial(
      Appendable appendable,
      ReadablePartial partial,
      Locale locale
  ) throws IOException {
    // StringBuffer is checked before Writer, so a target that is both gets the StringBuffer
    // overload.
    if (appendable instanceof StringBuffer) {
      this.printer.printTo((StringBuffer) appendable, partial, locale);
    } else if (appendable instanceof Writer) {
      this.printer.printTo((Writer) appendable, partial, locale);
    } else {
      // The temporary buffer is sized from the printer's estimate. If printTo throws, nothing
      // reaches the appendable.
      StringBuffer buffer = new StringBuffer(this.printer.estimatePrintedLength());
      this.printer.printTo(buffer, partial, locale);
      appendable.append(buffer);
    }

  }

  @Override
  public final void printMillis(
      Appendable appendable,
      long instant,
      Chronology chronology,
      int offset,
      DateTimeZone zone,
      Locale locale
  ) throws IOException {
    // The dispatch is the same as in printPartial, with the instant, chronology, offset, zone and
    // locale passed through unchanged.
    if (appendable instanceof StringBuffer) {
      this.printer.printTo((StringBuffer) appendable, instant, chronology, offset, zone, locale);
    } else if (appendable instanceof Writer) {
      this.printer.printTo((Writer) appendable, instant, chronology, offset, zone, locale);
    } else {
      StringBuffer buffer = new StringBuffer(this.printer.estimatePrintedLength());
      this.printer.printTo(buffer, instant, chronology, offset, zone, locale);
      appendable.append(buffer);
    }

  }

  @Override
  public final int estimatePrintedLength() {
    return this.printer.estimatePrintedLength();
  }

  /**
   * This is the wrapped printer; every method delegates to it.
   */
  public final DateTimePrinter printer;
}

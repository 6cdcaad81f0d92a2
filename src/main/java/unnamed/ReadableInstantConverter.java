/*
 * Joda-Time converter for ReadableInstant objects, shared through one static instance, that reads
 * an instant's milliseconds and decides which chronology applies.
 */
package unnamed;

import org.joda.time.Chronology;
import org.joda.time.DateTimeUtils;
import org.joda.time.DateTimeZone;
import org.joda.time.ReadableInstant;
import org.joda.time.chrono.ISOChronology;
import org.joda.time.convert.AbstractConverter;
import org.joda.time.convert.InstantConverter;
import org.joda.time.convert.PartialConverter;

public final class ReadableInstantConverter extends AbstractConverter implements InstantConverter, PartialConverter {
    public static final ReadableInstantConverter instance = new ReadableInstantConverter();

    public final Class<?> getSupportedType() {
        return ReadableInstant.class;
    }

    public ReadableInstantConverter() {
    }

    public final long getInstantMillis(Object obj, Chronology chronology) {
        return ((ReadableInstant) obj).getMillis();
    }

    public final Chronology getChronology(Object obj, DateTimeZone dateTimeZone) {
        Chronology chronology = ((ReadableInstant) obj).getChronology();
        // If the instant has no chronology, ISO in the requested zone is used. One already in that
        // zone is returned as is; otherwise withZone rezones it, and ISO is the fallback if that
        // yields null.
        if (chronology == null) {
            return ISOChronology.getInstance(dateTimeZone);
        }
        if (chronology.getZone() == dateTimeZone) {
            return chronology;
        }
        chronology = chronology.withZone(dateTimeZone);
        if (chronology == null) {
            return ISOChronology.getInstance(dateTimeZone);
        }
        return chronology;
    }

    public final Chronology getChronology(Object obj, Chronology chronology) {
        // A non-null chronology argument takes priority. Otherwise the instant's own chronology is
        // used, and DateTimeUtils.getChronology turns a null one into ISO in the default zone.
        if (chronology == null) {
            chronology = DateTimeUtils.getChronology(((ReadableInstant) obj).getChronology());
        }
        return chronology;
    }
}

/*
 * Joda-Time converter that lets one ReadablePartial serve as the source for another.
 * getPartialValues reads, for each field type of the target partial, the matching value from the
 * source, then has the chronology validate the array. The chronology methods fall back to the
 * source's own chronology when none is supplied.
 */
package unnamed;

import org.joda.time.Chronology;
import org.joda.time.DateTimeUtils;
import org.joda.time.DateTimeZone;
import org.joda.time.ReadablePartial;
import org.joda.time.convert.AbstractConverter;
import org.joda.time.convert.PartialConverter;

public final class ReadablePartialConverter extends AbstractConverter implements PartialConverter {
    public static final ReadablePartialConverter INSTANCE = new ReadablePartialConverter();

    @Override
    public final int[] getPartialValues(ReadablePartial readablePartial, Object obj, Chronology chronology) {
        ReadablePartial readablePartial2 = (ReadablePartial) obj;
        int size = readablePartial.size();
        int[] values = new int[size];
        for (int i = 0; i < size; i++) {
            // The source's get throws when it lacks a field the target has, for example a
            // year-month target read from a month-day source.
            values[i] = readablePartial2.get(readablePartial.getFieldType(i));
        }
        chronology.validate(readablePartial, values);
        return values;
    }

    @Override
    public final Chronology getChronology(Object obj, Chronology chronology) {
        // DateTimeUtils.getChronology turns a null source chronology into ISO in the default zone.
        return chronology == null ? DateTimeUtils.getChronology(((ReadablePartial) obj).getChronology()) : chronology;
    }

    @Override
    public final Chronology getChronology(Object obj, DateTimeZone dateTimeZone) {
        // Any caller chronology is ignored here: the source's chronology is taken and only its
        // zone replaced.
        return getChronology(obj, (Chronology) null).withZone(dateTimeZone);
    }

    @Override
    public final Class<?> getSupportedType() {
        return ReadablePartial.class;
    }
}

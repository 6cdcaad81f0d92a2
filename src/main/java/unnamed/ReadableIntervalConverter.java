/*
 * A Joda-Time converter that lets a ReadableInterval stand in where a duration, a period or an
 * interval is expected, through one shared instance. Durations come from the interval's length,
 * periods are split into fields by a chronology, and intervals are copied together with a
 * chronology.
 */
package unnamed;

import org.joda.time.Chronology;
import org.joda.time.DateTimeUtils;
import org.joda.time.ReadWritableInterval;
import org.joda.time.ReadWritablePeriod;
import org.joda.time.ReadableInterval;
import org.joda.time.convert.AbstractConverter;
import org.joda.time.convert.DurationConverter;
import org.joda.time.convert.IntervalConverter;
import org.joda.time.convert.PeriodConverter;

public final class ReadableIntervalConverter extends AbstractConverter implements IntervalConverter, DurationConverter, PeriodConverter {
    public static final ReadableIntervalConverter INSTANCE = new ReadableIntervalConverter();

    @Override
    public final long getDurationMillis(Object obj) {
        return ((ReadableInterval) obj).toDurationMillis();
    }

    @Override
    public final Class<?> getSupportedType() {
        return ReadableInterval.class;
    }

    @Override
    public final boolean isReadableInterval(Object obj, Chronology chronology) {
        // Any object given to this converter is treated as an interval, because its supported type
        // is ReadableInterval. The chronology argument is ignored.
        return true;
    }

    @Override
    public final void setInto(ReadWritablePeriod readWritablePeriod, Object obj, Chronology chronology) {
        ReadableInterval readableInterval = (ReadableInterval) obj;
        // When no chronology is given, the one DateTimeUtils derives from the interval is used.
        if (chronology == null) {
            chronology = DateTimeUtils.getIntervalChronology(readableInterval);
        }
        // The chronology returns one value per field of the period's type, and each value is
        // written at its own index. For example, a period type with three fields receives values
        // at indexes 0 to 2.
        int[] iArr = chronology.get(readWritablePeriod, readableInterval.getStartMillis(), readableInterval.getEndMillis());
        for (int i = 0; i < iArr.length; i++) {
            readWritablePeriod.setValue(i, iArr[i]);
        }
    }

    @Override
    public final void setInto(ReadWritableInterval readWritableInterval, Object obj, Chronology chronology) {
        ReadableInterval readableInterval = (ReadableInterval) obj;
        // setInterval copies the start and end first, and then the chronology is set. The given
        // chronology wins; otherwise the source interval's chronology is used.
        readWritableInterval.setInterval(readableInterval);
        if (chronology != null) {
            readWritableInterval.setChronology(chronology);
        } else {
            readWritableInterval.setChronology(readableInterval.getChronology());
        }
    }
}

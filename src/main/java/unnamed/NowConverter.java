/*
 * Joda-Time converter whose results ignore the input object. Duration is 0 ms, and a period is set
 * with null, which Joda-Time treats as zero length. An interval becomes a zero-length span at the
 * current time in the given chronology. One shared instance is kept in INSTANCE.
 */
package unnamed;

import org.joda.time.Chronology;
import org.joda.time.DateTimeUtils;
import org.joda.time.ReadWritableInterval;
import org.joda.time.ReadWritablePeriod;
import org.joda.time.ReadablePeriod;
import org.joda.time.convert.AbstractConverter;
import org.joda.time.convert.DurationConverter;
import org.joda.time.convert.InstantConverter;
import org.joda.time.convert.IntervalConverter;
import org.joda.time.convert.PartialConverter;
import org.joda.time.convert.PeriodConverter;

public final class NowConverter extends AbstractConverter
        implements InstantConverter, PartialConverter, DurationConverter, PeriodConverter, IntervalConverter {

    public static final NowConverter INSTANCE = new NowConverter();

    @Override
    public final Class<?> getSupportedType() {
        // A null supported type is what Joda-Time's converter lookup matches against null input
        // objects.
        return null;
    }

    @Override // org.joda.time.convert.DurationConverter
    public final long getDurationMillis(Object object) {
        return 0L;
    }

    @Override
    public final void setInto(ReadWritablePeriod replacePeriod, Object object, Chronology chronology) {
        replacePeriod.setPeriod((ReadablePeriod) null);
    }

    @Override
    public final void setInto(ReadWritableInterval writableInterval, Object object, Chronology chronology) {
        writableInterval.setChronology(chronology);
        // One clock reading serves both ends, so start equals end exactly, whereas two reads could
        // differ by a millisecond.
        long now = DateTimeUtils.currentTimeMillis();
        writableInterval.setInterval(now, now);
    }
}

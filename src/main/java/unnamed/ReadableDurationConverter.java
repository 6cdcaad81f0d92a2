/*
 * A Joda-Time converter for ReadableDuration objects. As a DurationConverter it reports the
 * duration's length in milliseconds, and as a PeriodConverter it splits those milliseconds into
 * period fields. A single shared INSTANCE is exposed.
 */
package unnamed;

import org.joda.time.Chronology;
import org.joda.time.DateTimeUtils;
import org.joda.time.ReadWritablePeriod;
import org.joda.time.ReadableDuration;
import org.joda.time.convert.AbstractConverter;
import org.joda.time.convert.DurationConverter;
import org.joda.time.convert.PeriodConverter;

public final class ReadableDurationConverter extends AbstractConverter implements DurationConverter, PeriodConverter {
    public static final ReadableDurationConverter INSTANCE = new ReadableDurationConverter();

    @Override // org.joda.time.convert.PeriodConverter
    public final void setInto(ReadWritablePeriod readWritablePeriod, Object obj, Chronology chronology) {
        // The cast is unchecked, so callers must only pass objects of the supported type.
        ReadableDuration readableDuration = (ReadableDuration) obj;
        // A null chronology becomes the ISO default via DateTimeUtils.getChronology; the returned
        // values follow the period's field order and are written back by index.
        int[] iArrGet = DateTimeUtils.getChronology(chronology).get(readWritablePeriod, readableDuration.getMillis());
        for (int i = 0; i < iArrGet.length; i++) {
            readWritablePeriod.setValue(i, iArrGet[i]);
        }
    }

    @Override // org.joda.time.convert.DurationConverter
    public final long getDurationMillis(Object obj) {
        return ((ReadableDuration) obj).getMillis();
    }

    @Override // org.joda.time.convert.Converter
    public final Class<?> getSupportedType() {
        return ReadableDuration.class;
    }
}

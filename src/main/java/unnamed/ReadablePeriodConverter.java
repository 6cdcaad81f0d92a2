/*
 * Joda-Time converter for objects that already implement ReadablePeriod. It reports that type as
 * the one it supports, takes the period type straight from the object, and copies the object's
 * values into a writable period.
 */
package unnamed;

import org.joda.time.Chronology;
import org.joda.time.PeriodType;
import org.joda.time.ReadWritablePeriod;
import org.joda.time.ReadablePeriod;
import org.joda.time.convert.AbstractConverter;
import org.joda.time.convert.PeriodConverter;

public final class ReadablePeriodConverter extends AbstractConverter implements PeriodConverter {
    public static final ReadablePeriodConverter INSTANCE = new ReadablePeriodConverter();

    @Override
    public final PeriodType getPeriodType(Object obj) {
        // The argument must be a ReadablePeriod, or the cast throws ClassCastException.
        return ((ReadablePeriod) obj).getPeriodType();
    }

    @Override
    public final Class<?> getSupportedType() {
        return ReadablePeriod.class;
    }

    @Override
    public final void setInto(ReadWritablePeriod readWritablePeriod, Object obj, Chronology chronology) {
        // The chronology argument is ignored, and the source period's own values are copied as
        // they are.
        readWritablePeriod.setPeriod((ReadablePeriod) obj);
    }
}

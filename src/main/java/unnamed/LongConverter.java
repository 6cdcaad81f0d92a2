package unnamed;

import org.joda.time.Chronology;
import org.joda.time.convert.AbstractConverter;
import org.joda.time.convert.DurationConverter;
import org.joda.time.convert.InstantConverter;
import org.joda.time.convert.PartialConverter;

/**
 * LongConverter handles flexible Long objects.
 */
public final class LongConverter extends AbstractConverter implements InstantConverter, PartialConverter, DurationConverter {

    /** Singleton instance. */
    public static final LongConverter INSTANCE = new LongConverter();

    /**
     * Gets the millisecond duration from the Long object.
     *
     * @param object the Long to convert, must not be null
     * @return the millisecond duration
     * @throws ClassCastException if the object is invalid
     */
    @Override
    public final long getDurationMillis(Object object) {
        // The Long is taken directly as milliseconds. A null input throws NullPointerException on
        // unboxing.
        return ((Long) object).longValue();
    }

    /**
     * Gets the millisecond instant from the Long object.
     *
     * @param object the Long to convert, must not be null
     * @param chrono the chronology to use, which is ignored
     * @return the millisecond instant
     * @throws ClassCastException if the object is invalid
     */
    @Override
    public final long getInstantMillis(Object object, Chronology chrono) {
        // The chronology is ignored, and the value is used as milliseconds from the epoch.
        return ((Long) object).longValue();
    }

    @Override
    public final Class<?> getSupportedType() {
        // Joda-Time's converter lookup matches objects against this type.
        return Long.class;
    }

}

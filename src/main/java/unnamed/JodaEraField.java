/*
 * Provides the Joda-Time era field, which has exactly two values, 0 and 1, chosen by the sign of
 * iChronology.F. Text for display and parsing comes from the per-locale symbols in
 * DateSymbolsCache. Rounding and set build their instants through iChronology.L. The era has no
 * duration unit and no range field.
 */
package unnamed;

import java.util.Locale;

import org.joda.time.DateTimeFieldType;
import org.joda.time.DurationField;
import org.joda.time.DurationFieldType;
import org.joda.time.IllegalFieldValueException;
import org.joda.time.chrono.a_2;
import org.joda.time.field.BaseDateTimeField;
import org.joda.time.field.FieldUtils;
import org.joda.time.field.UnsupportedDurationField;

public final class JodaEraField extends BaseDateTimeField {
    public final a_2 iChronology;

    public JodaEraField(a_2 chronology) {
        super(DateTimeFieldType.era());
        this.iChronology = chronology;
    }

    @Override // org.joda.time.DateTimeField
    public final int get(long j) {
        // A value of F at or below zero gives era 0. For example, F = -5 or F = 0 gives 0, and F =
        // 1 gives 1.
        return this.iChronology.F(j) <= 0 ? 0 : 1;
    }

    @Override // org.joda.time.field.BaseDateTimeField, org.joda.time.DateTimeField
    public final String getAsText(int i, Locale locale) {
        // i is used directly as an index into the locale's eras array.
        return DateSymbolsCache.forLocale(locale).eras[i];
    }

    @Override // org.joda.time.DateTimeField
    public final DurationField getDurationField() {
        return UnsupportedDurationField.getInstance(DurationFieldType.eras());
    }

    @Override // org.joda.time.field.BaseDateTimeField, org.joda.time.DateTimeField
    public final int getMaximumTextLength(Locale locale) {
        return DateSymbolsCache.forLocale(locale).maxEraLength;
    }

    @Override // org.joda.time.DateTimeField
    public final int getMaximumValue() {
        return 1;
    }

    @Override // org.joda.time.DateTimeField
    public final int getMinimumValue() {
        return 0;
    }

    @Override // org.joda.time.DateTimeField
    public final DurationField getRangeDurationField() {
        return null;
    }

    @Override // org.joda.time.DateTimeField
    public final boolean isLenient() {
        return false;
    }

    @Override // org.joda.time.DateTimeField
    public final long roundCeiling(long j) {
        // There is only one finite era boundary, L(1, 0L). Era 0 rounds up to that boundary. Era 1
        // has no later boundary, so it gives Long.MAX_VALUE.
        if (get(j) == 0) {
            return this.iChronology.L(1, 0L);
        }
        return Long.MAX_VALUE;
    }

    @Override // org.joda.time.DateTimeField
    public final long roundFloor(long j) {
        // Era 1 rounds down to the boundary L(1, 0L). Era 0 has no earlier boundary, so it gives
        // Long.MIN_VALUE.
        if (get(j) == 1) {
            return this.iChronology.L(1, 0L);
        }
        return Long.MIN_VALUE;
    }

    @Override // org.joda.time.field.BaseDateTimeField, org.joda.time.DateTimeField
    public final long roundHalfCeiling(long j) {
        // Every era has one unbounded side, so there is no finite midpoint, and each half-rounding
        // mode falls back to the floor.
        return roundFloor(j);
    }

    @Override // org.joda.time.field.BaseDateTimeField, org.joda.time.DateTimeField
    public final long roundHalfEven(long j) {
        return roundFloor(j);
    }

    @Override // org.joda.time.field.BaseDateTimeField, org.joda.time.DateTimeField
    public final long roundHalfFloor(long j) {
        return roundFloor(j);
    }

    @Override // org.joda.time.field.BaseDateTimeField, org.joda.time.DateTimeField
    public final long set(long j, String str, Locale locale) {
        // Parsing looks up the exact text in the locale's eraLookup. Text that is not found throws
        // IllegalFieldValueException for the era field.
        Integer num = DateSymbolsCache.forLocale(locale).eraLookup.get(str);
        if (num != null) {
            return set(j, num.intValue());
        }
        throw new IllegalFieldValueException(DateTimeFieldType.era(), str);
    }

    @Override // org.joda.time.DateTimeField
    public final long set(long j, int i) {
        // Values outside 0 to 1 are rejected before the instant is touched.
        FieldUtils.verifyValueBounds(this, i, 0, 1);
        // When the era differs, the instant is rebuilt with L using the negated F. For example, F
        // = 3 set to era 0 calls L(-3, j). When the era already matches, j comes back unchanged.
        if (get(j) != i) {
            return this.iChronology.L(-this.iChronology.F(j), j);
        }
        return j;
    }
}

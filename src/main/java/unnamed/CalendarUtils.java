/*
 * Static helpers for calendar arithmetic and null-tolerant comparison, plus shared BigInteger
 * constants and two fixed-offset time zones.
 */
package unnamed;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.SimpleTimeZone;

public final class CalendarUtils {
    public static final BigInteger CYCLE_DAYS = new BigInteger("210379680");
    public static final BigDecimal ZERO_DECIMAL = new BigDecimal(BigInteger.ZERO, 0);
    public static final BigInteger FOUR = new BigInteger("4");
    public static final BigInteger HUNDRED = new BigInteger("100");
    public static final BigInteger FOUR_HUNDRED = new BigInteger("400");
    public static final BigInteger SIXTY = new BigInteger("60");
    public static final BigInteger TEN = new BigInteger("10");
    public static final BigInteger TWELVE = new BigInteger("12");
    public static final BigInteger TWENTY_FOUR = new BigInteger("24");

    static {
        new Integer(0);
    }

    /**
     * Offsets are 14 hours in milliseconds: 14 × 3600 × 1000 = 50,400,000, positive here and
     * negative on the next line.
     */
    public static final SimpleTimeZone POSITIVE_OFFSET_ZONE = new SimpleTimeZone(((int) ((14.0d) * 3600.0d)) * 1000, "");
    public static final SimpleTimeZone NEGATIVE_OFFSET_ZONE = new SimpleTimeZone(((int) ((-14.0d) * 3600.0d)) * 1000, "");
    /**
     * Indexed by zero-based month; February holds -1 because daysInMonth computes it from the year
     * instead of reading the table.
     */
    public static final int[] MONTH_LENGTHS = {31, -1, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};

    /**
     * Returns -1, 0 or 1 for two non-null values, 0 for two nulls, and 999 when exactly one is
     * null.
     */
    public static int compareNullable(Comparable comparable, Comparable comparable2) {
        if (comparable == null && comparable2 == null) {
            return 0;
        }
        if (comparable != null && comparable2 != null) {
            int compareTo = comparable.compareTo(comparable2);
            if (compareTo < 0) {
                return -1;
            }
            return compareTo > 0 ? 1 : 0;
        }
        return 999;
    }

    /**
     * month is zero-based, so 1 is February; any other index goes straight to the table and must
     * be 0 to 11. Leap rule: 2000 mod 400 is 0, giving 29; 1900 is divisible by 4 and by 100,
     * giving 28.
     */
    public static int daysInMonth(int month, BigInteger year) {
        if (month != 1) {
            return MONTH_LENGTHS[month];
        }
        if (year.mod(FOUR_HUNDRED).intValue() == 0) {
            return 29;
        }
        if (year.mod(FOUR).intValue() == 0 && year.mod(HUNDRED).intValue() != 0) {
            return 29;
        }
        return 28;
    }

    public static boolean numbersEqual(Number number, Number number2) {
        // True when both are null, or both are non-null and equals holds; a single null gives
        // false.
        return (number == null && number2 == null) || !(number == null || number2 == null || !number.equals(number2));
    }

    public static int nullSafeHashCode(Serializable serializable) {
        if (serializable == null) {
            return 0;
        }
        return serializable.hashCode();
    }
}

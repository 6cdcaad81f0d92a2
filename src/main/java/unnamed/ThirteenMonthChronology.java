/*
 * Joda chronology whose overrides work with fixed 30-day months, using the 1-based value that m
 * returns within an instant's year. K decides whether month 13 has 6 days. F, H, I, m and x are
 * inherited members.
 */
package unnamed;

import org.joda.time.Chronology;

// Calendar of twelve 30-day months followed by a thirteenth month of 5 or 6 days.
public abstract class ThirteenMonthChronology extends org.joda.time.chrono.a_2 {
    private static final long serialVersionUID = 261387371998L;

    @Override
    public final int A(long instant) {
        // Integer division by 30 groups values into months: 45 gives (44/30)+1 = 2, and 361 to 366
        // give 13.
        return ((m(F(instant), instant) - 1) / 30) + 1;
    }

    @Override
    public final long B(int year, int month) {
        // Ignores year. Month is widened to long before multiplying, so month 13 gives 360 days,
        // which is 31,104,000,000 ms, without int overflow.
        return (((long) (month - 1)) * 30 * 24 * 60 * 60 * 1000);
    }

    @Override
    public final long G(long minuendInstant, long subtrahendInstant) {
        int minuendYear = F(minuendInstant);
        int subtrahendYear = F(subtrahendInstant);
        long minuendRem = minuendInstant - H(minuendYear);
        long subtrahendRem = subtrahendInstant - H(subtrahendYear);
        int difference = minuendYear - subtrahendYear;
        // Counts whole years: with years 2010 and 2005 the result is 5, or 4 when the minuend lies
        // less far past H of its year than the subtrahend does past H of its own.
        return minuendRem < subtrahendRem ? (long) (difference - 1) : (long) difference;
    }

    @Override
    public final boolean K(int year) {
        // True when year mod 4 is 3: 2011 qualifies and 2012 does not; because & works on two's
        // complement, -1 also qualifies.
        return (year & 3) == 3;
    }

    @Override
    public final long L(int year, long instant) {
        int dayOfYear = m(F(instant), instant);
        int millisOfDay = org.joda.time.chrono.a_2.x(instant);
        // The extra day of a leap year does not exist in a common year.
        if (dayOfYear > 365 && !K(year)) {
            dayOfYear--;
        }
        return I(year, 1, dayOfYear) + ((long) millisOfDay);
    }

    @Override
    public final long d() {
        // 30 days in milliseconds: 30 × 86,400,000.
        return 2592000000L;
    }

    @Override
    public final long f() {
        // 365.25 days in milliseconds; g() returns half of this.
        return 31557600000L;
    }

    @Override
    public final long g() {
        return 15778800000L;
    }

    @Override
    public final int k(long instant) {
        // The remainder gives the position within the month: 45 gives 15, and 361 gives 1.
        return ((m(F(instant), instant) - 1) % 30) + 1;
    }

    @Override
    public final int o() {
        return 30;
    }

    @Override
    public final int p(int month) {
        if (month != 13) {
            return 30;
        }
        // Month 13's upper bound of 6 holds for every year; t narrows it to 5 when K is false.
        return 6;
    }

    @Override
    public final int t(int year, int month) {
        if (month != 13) {
            return 30;
        }
        if (K(year)) {
            return 6;
        }
        return 5;
    }

    @Override
    public final int v() {
        return 13;
    }

    @Override
    public final int z(int year, long instant) {
        // Counts whole 30-day blocks since H(year), plus one: an offset of 45 days gives 2.
        return ((int) ((instant - H(year)) / d())) + 1;
    }

    public ThirteenMonthChronology(int i, Chronology chronology) {
        super(i, chronology);
    }
}

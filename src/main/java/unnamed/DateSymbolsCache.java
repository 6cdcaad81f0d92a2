/*
 * Builds, per locale, era, weekday, month and AM/PM symbols in a 1-based layout, plus
 * case-insensitive maps from symbol text to its numeric value and the longest length of each
 * symbol set. Instances come from forLocale, which keeps one per locale in a shared concurrent
 * map. The constructor does all the work and every field is final afterwards; the shifted arrays
 * feed both putSymbols and maxLength.
 */
package unnamed;

import java.text.DateFormatSymbols;
import java.util.Locale;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

import org.joda.time.DateTimeUtils;

public final class DateSymbolsCache {
    /**
     * Shared across threads and keyed by Locale; forLocale fills it, and nothing here removes
     * entries.
     */
    public static final ConcurrentHashMap cache = new ConcurrentHashMap<>();
    public final String[] amPmStrings;
    public final TreeMap<String, Integer> dayLookup;
    public final String[] eras;
    public final TreeMap<String, Integer> eraLookup;
    public final int maxAmPmLength;
    public final int maxDayLength;
    public final int maxEraLength;
    public final int maxMonthLength;
    public final int maxShortDayLength;
    public final int maxShortMonthLength;
    public final String[] months;
    public final TreeMap<String, Integer> monthLookup;
    public final String[] shortMonths;
    public final String[] shortWeekdays;
    public final String[] weekdays;

    public DateSymbolsCache(Locale locale) {
        DateFormatSymbols dateFormatSymbols = DateTimeUtils.getDateFormatSymbols(locale);
        this.eras = dateFormatSymbols.getEras();
        // Reorder the Sunday-first symbols so that index 1 is Monday and 7 is Sunday
        String[] weekdays = dateFormatSymbols.getWeekdays();
        String[] shiftedWeekdays = new String[8];
        // Stays at 1 until the month-number loop near the end of the constructor uses it as its
        // counter.
        int i = 1;
        for (int day = 1; day < 8; day++) {
            // For day 1 this reads weekdays[2] and for day 6 weekdays[7]; day 7 wraps to
            // weekdays[1], and index 0 stays null.
            shiftedWeekdays[day] = weekdays[day < 7 ? day + 1 : 1];
        }
        this.weekdays = shiftedWeekdays;
        String[] shortWeekdays = dateFormatSymbols.getShortWeekdays();
        String[] shiftedShortWeekdays = new String[8];
        for (int day = 1; day < 8; day++) {
            shiftedShortWeekdays[day] = shortWeekdays[day < 7 ? day + 1 : 1];
        }
        this.shortWeekdays = shiftedShortWeekdays;
        String[] months = dateFormatSymbols.getMonths();
        String[] monthNames = new String[13];
        for (int month = 1; month < 13; month++) {
            // Moves the 0-based month names up by one, so index 1 holds the first month and index
            // 0 stays null; only twelve entries are copied.
            monthNames[month] = months[month - 1];
        }
        this.months = monthNames;
        String[] shortMonths = dateFormatSymbols.getShortMonths();
        String[] shortMonthNames = new String[13];
        for (int month = 1; month < 13; month++) {
            shortMonthNames[month] = shortMonths[month - 1];
        }
        this.shortMonths = shortMonthNames;
        this.amPmStrings = dateFormatSymbols.getAmPmStrings();
        // One boxed value for each index from 0 to 12, shared by all three maps, so each key maps
        // to the same Integer as its array position.
        Integer[] values = new Integer[13];
        for (int value = 0; value < 13; value++) {
            values[value] = Integer.valueOf(value);
        }
        TreeMap<String, Integer> eraMap = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        this.eraLookup = eraMap;
        putSymbols(eraMap, this.eras, values);
        // English locales also accept BCE and CE, mapped to eras 0 and 1.
        if ("en".equals(locale.getLanguage())) {
            this.eraLookup.put("BCE", values[0]);
            this.eraLookup.put("CE", values[1]);
        }
        TreeMap<String, Integer> dayMap = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        this.dayLookup = dayMap;
        putSymbols(dayMap, this.weekdays, values);
        putSymbols(this.dayLookup, this.shortWeekdays, values);
        // The digits 1 to 7 also parse as day numbers, so "3" maps to 3.
        for (int day = 1; day <= 7; day++) {
            this.dayLookup.put(String.valueOf(day).intern(), values[day]);
        }
        TreeMap<String, Integer> monthMap = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        this.monthLookup = monthMap;
        putSymbols(monthMap, this.months, values);
        putSymbols(this.monthLookup, this.shortMonths, values);
        // Uses the counter declared before the weekday loop, still 1 here, so "1" to "12" map to
        // months 1 to 12.
        while (i <= 12) {
            this.monthLookup.put(String.valueOf(i).intern(), values[i]);
            i++;
        }
        this.maxEraLength = maxLength(this.eras);
        this.maxDayLength = maxLength(this.weekdays);
        this.maxShortDayLength = maxLength(this.shortWeekdays);
        this.maxMonthLength = maxLength(this.months);
        this.maxShortMonthLength = maxLength(this.shortMonths);
        this.maxAmPmLength = maxLength(this.amPmStrings);
    }

    /**
     * Stores each non-null symbol with the Integer at its own index. Because the walk runs from
     * the end, a symbol that appears twice keeps the lower index. The values array must be at
     * least as long as symbols.
     */
    public static void putSymbols(TreeMap<String, Integer> map, String[] symbols, Integer[] values) {
        int length = symbols.length;
        while (--length >= 0) {
            String symbol = symbols[length];
            if (symbol != null) {
                map.put(symbol, values[length]);
            }
        }
    }

    /**
     * A null locale means the JVM default. On a miss a new instance is built without a lock; if
     * another thread stored one first, putIfAbsent returns that one and the fresh one is dropped,
     * so every caller for a locale gets the stored instance.
     */
    public static DateSymbolsCache forLocale(Locale locale) {
        if (locale == null) {
            locale = Locale.getDefault();
        }
        ConcurrentHashMap map = cache;
        DateSymbolsCache cached = (DateSymbolsCache) map.get(locale);
        if (cached != null) {
            return cached;
        }
        DateSymbolsCache created = new DateSymbolsCache(locale);
        DateSymbolsCache existing = (DateSymbolsCache) map.putIfAbsent(locale, created);
        return existing != null ? existing : created;
    }

    /**
     * Returns the length of the longest non-null entry, or 0 for an empty or all-null array; if
     * the longest month name has nine letters, the result is 9.
     */
    public static int maxLength(String[] symbols) {
        int max = 0;
        int length = symbols.length;
        while (--length >= 0) {
            String symbol = symbols[length];
            if (symbol != null) {
                int symbolLength = symbol.length();
                if (symbolLength > max) {
                    max = symbolLength;
                }
            }
        }
        return max;
    }
}

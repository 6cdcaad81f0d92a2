/*
 * Evaluates one audience-filter condition against a string or decimal value and returns a
 * three-state Boolean: true or false for a decided match, and null when the filter is incomplete
 * or malformed or the value cannot be judged. Subclasses supply key, type and the three abstract
 * queries. The static helpers need no instance and share one rule: any failed guard gives null,
 * never false. negateBoolean flips a decided result and leaves null unchanged, so an undecided
 * filter stays undecided.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzfl;
import com.google.android.gms.internal.measurement.zzfr;
import com.google.android.gms.measurement.internal.zzgu;
import com.google.android.gms.measurement.internal.zzpk;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public abstract class AudienceFilter {
    public final String key;
    public final int type;
    public Boolean cachedBoolean;
    public Long cachedLongCopy;
    public Long cachedLong;
    public Boolean cachedNegatedBoolean;

    public AudienceFilter(String key, int type) {
        this.key = key;
        this.type = type;
    }

    public abstract int getFilterType();

    public abstract boolean isEvaluable();

    public abstract boolean isNegatable();

    /**
     * Returns value XOR negate, so negate=true with value=true gives false, and negate=false
     * returns value as it is.
     */
    public static Boolean negateBoolean(boolean negate, Boolean value) {
        return value == null ? null : value != negate;
    }

    public static Boolean evaluateStringFilter(String value, zzfr filter, zzgu logger) {
        boolean missing = true;
        Preconditions.checkNotNull(filter);
        // A null value, a filter whose zza() is false, or a matchType of 1 all fall through to the
        // final null.
        if (value != null && filter.zza() && filter.zzj() != 1) {
            // matchType 7 needs zzg() to be nonzero; every other type needs zzb() to be true.
            if (filter.zzj() == 7) {
                if (filter.zzg() == 0) {
                    return null;
                }
            } else if (!filter.zzb()) {
                return null;
            }

            int matchType = filter.zzj();
            boolean caseSensitive = filter.zze();
            // When matching ignores case, expected is upper-cased in Locale.ENGLISH so it can be
            // compared with the upper-cased value below. The regex type (2) keeps its text because
            // case is handled by Pattern flags, and type 7 never reads expected.
            String expected = caseSensitive || matchType == 2 || matchType == 7 ? filter.zzc() : filter.zzc().toUpperCase(Locale.ENGLISH);
            List expectedList;
            // The list is read only when zzg() is nonzero. It is upper-cased item by item under
            // the same case rule and then wrapped read-only.
            if (filter.zzg() != 0) {
                expectedList = filter.zzf();
                if (!caseSensitive) {
                    ArrayList<String> upperCased = new ArrayList<>(expectedList.size());
                    for (String item : (List<String>) expectedList) {
                        upperCased.add(item.toUpperCase(Locale.ENGLISH));
                    }
                    expectedList = Collections.unmodifiableList(upperCased);
                }
            } else {
                expectedList = null;
            }

            String regex = matchType == 2 ? expected : null;
            // Type 7 needs a non-empty list and every other type needs expected; if either is
            // missing, the result is null.
            if (matchType == 7) {
                if (expectedList != null && !expectedList.isEmpty()) {
                    missing = false;
                }

                if (missing) {
                    return null;
                }
            } else if (expected == null) {
                return null;
            }

            // This upper-cases the value to match expected. The regex branch is excluded so the
            // pattern runs on the original text with the case flags.
            if (!caseSensitive && matchType != 2) {
                value = value.toUpperCase(Locale.ENGLISH);
            }

            // Subtracting 1 maps type 2 to regex, 3 to prefix, 4 to suffix, 5 to substring, 6 to
            // exact equality and 7 to list membership. For example, type 4 with expected "ABC" and
            // the case-insensitive value "xabc" compares "XABC" and returns true.
            switch (matchType - 1) {
                case 1:
                    if (regex != null) {
                        // 66 = CASE_INSENSITIVE | UNICODE_CASE
                        int flags = true != caseSensitive ? 66 : 0;

                        try {
                            return Pattern.compile(regex, flags).matcher(value).matches();
                        } catch (PatternSyntaxException e) {
                            // A pattern that does not compile is logged when a logger is given and
                            // yields null rather than false.
                            if (logger != null) {
                                logger.zze().zzb("Invalid regular expression in REGEXP audience filter. expression", regex);
                            }

                            return null;
                        }
                    }
                    break;
                case 2:
                    return value.startsWith(expected);
                case 3:
                    return value.endsWith(expected);
                case 4:
                    return value.contains(expected);
                case 5:
                    return value.equals(expected);
                case 6:
                    if (expectedList != null) {
                        return expectedList.contains(value);
                    }
                    break;
                default:
                    break;
            }
        }

        return null;
    }

    /**
     * Type 5 parses two bounds from zzg() and zzi(); every other type parses one comparand from
     * zze(). The parsed numbers are then compared with value.
     */
    public static Boolean evaluateNumericFilter(BigDecimal value, zzfl filter, double epsilon) {
        Preconditions.checkNotNull(filter);
        boolean result;
        // As in the string case, zza() false or type 1 ends in null; type 5 needs both zzf() and
        // zzh(), and other types need zzd().
        if (filter.zza() && filter.zzm() != 1) {
            if (filter.zzm() == 5) {
                if (!filter.zzf() || !filter.zzh()) {
                    return null;
                }
            } else if (!filter.zzd()) {
                return null;
            }

            int comparisonType = filter.zzm();
            BigDecimal comparand;
            BigDecimal lowerBound;
            BigDecimal upperBound;
            if (filter.zzm() == 5) {
                // Each string must pass zzpk.x before it is parsed; a failed check or a
                // NumberFormatException gives null.
                if (!zzpk.x(filter.zzg()) || !zzpk.x(filter.zzi())) {
                    return null;
                }

                try {
                    lowerBound = new BigDecimal(filter.zzg());
                    upperBound = new BigDecimal(filter.zzi());
                    comparand = null;
                } catch (NumberFormatException e) {
                    return null;
                }
            } else {
                if (!zzpk.x(filter.zze())) {
                    return null;
                }

                try {
                    comparand = new BigDecimal(filter.zze());
                    lowerBound = null;
                    upperBound = null;
                } catch (NumberFormatException e) {
                    return null;
                }
            }

            if (comparisonType == 5) {
                if (lowerBound == null) {
                    return null;
                }
            } else if (comparand == null) {
                return null;
            }

            // Type 2 tests less-than, 3 greater-than, 4 equality and 5 an inclusive range; any
            // other type falls out to null.
            switch (comparisonType - 1) {
                case 1:
                    if (value.compareTo(comparand) < 0) {
                        result = true;
                    } else {
                        result = false;
                    }

                    return result;
                case 2:
                    if (value.compareTo(comparand) > 0) {
                        result = true;
                    } else {
                        result = false;
                    }

                    return result;
                case 3:
                    // A nonzero epsilon makes equality approximate: the result is true only when
                    // value lies strictly inside comparand ± 2·epsilon. With comparand 10 and
                    // epsilon 0.5, value 10.9 gives true and 11 gives false.
                    if (epsilon != 0.0D) {
                        if (value.compareTo(comparand.subtract((new BigDecimal(epsilon)).multiply(new BigDecimal(2)))) <= 0
                                || value.compareTo(comparand.add((new BigDecimal(epsilon)).multiply(new BigDecimal(2)))) >= 0) {
                            result = true;
                        } else {
                            result = false;
                        }

                        return result ^ true;
                    }

                    // With epsilon 0 the check uses compareTo, so 2.0 and 2.00 count as equal
                    // despite their different scales.
                    if (value.compareTo(comparand) == 0) {
                        result = true;
                    } else {
                        result = false;
                    }

                    return result;
                case 4:
                    // Both bounds are inclusive: with bounds 1 and 5, the values 1 and 5 both give
                    // true.
                    if (value.compareTo(lowerBound) >= 0 && value.compareTo(upperBound) <= 0) {
                        result = true;
                    } else {
                        result = false;
                    }

                    return result;
            }
        }

        return null;
    }
}

/*
 * Hands back the position of ICU's 11-hour cycle constant within its enum as a plain int.
 */
package unnamed;

import android.icu.text.DateFormat;

public final class DateFormatHelper {

    /*
     * Returns the ordinal of android.icu.text.DateFormat.HourCycle.HOUR_CYCLE_11.
     */
    public static int getHourCycle11Ordinal() {
        return DateFormat.HourCycle.HOUR_CYCLE_11.ordinal();
    }
}

package com.valbelio.itvplayerlibrary.utils;

import android.support.annotation.NonNull;

/**
 * Miscellaneous functions
 *
 */
public class MiscUtils {

    /**
     * True only for a non-null string with at least one character left after trim(). For example,
     * null, "" and "   " all return false.
     */
    public static boolean checkString(String aStr) {
        return ((aStr != null) && (aStr.trim().length() > 0));
    }

    /**
     * Converts an ITV time code to milliseconds. Format is
     * "hours:minutes:seconds:milliseconds as float. That is:
     * 
     * eg: "00:00:10:0 = 10 seconds, eg: "00:01:02:500" = 1minute and 2.5seconds
     *
     * @param numberString expects string in the form "00:00:00:0"
     * @return the integer in milliseconds that conforms to the "00:00:00:0"
     *         pattern.
     */

    public static int convertItvTimeCodeToInteger(@NonNull String numberString) {
        int ret = 0;
        
        boolean aPreciseToMilliseconds = true;

        // Only exactly four colon-separated chunks are converted; any other count returns 0. A
        // non-numeric chunk throws NumberFormatException.
        String[] chunks = numberString.split(":");
        if (chunks != null && chunks.length == 4) {
            int hr = Integer.parseInt(chunks[0]) * 60 * 60;
            int min = Integer.parseInt(chunks[1]) * 60;
            int sec = Integer.parseInt(chunks[2]);
            // The fraction is truncated, so "500.7" gives 500.
            int mill = (int) Float.parseFloat(chunks[3]);

            if (!aPreciseToMilliseconds) {
                ret = hr + min + sec;
            } else {
                // For "00:01:02:500", (0 + 60 + 2) * 1000 + 500 = 62500.
                ret = (hr + min + sec) * 1000 + mill;
            }
        }

        return ret;
    }

    /**
     * Format the production id to remove non URL safe characters
     * @param aProductionId production id containing '/' and '#'
     * @return new string with '/' and '#' replaced with '_' and '.'.
     */
    public static String formatProductionIdForPlaylistService(String aProductionId) {
        // For example, "1/2345#001" becomes "1_2345.001". A null id throws NullPointerException.
        return aProductionId.replace("/", "_").replace("#", ".");
    }
}

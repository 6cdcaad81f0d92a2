package com.valbelio.itvplayerlibrary.shared.utils;

import android.os.Build;

/**
 * This class exposes methods to check an android device's SDK Level.
 */
public class AndroidSdkChecker {

    /**
     * @return true is the device SDK Level is 18 or above, false otherwise
     */
    public boolean isSdkLevelAtLeast18() {
        // JELLY_BEAN_MR2 is API 18. The check is inclusive, so a device at exactly 18 returns
        // true.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2;
    }

    /**
     * @return true is the device SDK Level is 23 or above, false otherwise
     */
    public boolean isSdkLevelAtLeast23() {
        // M is API 23.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * @return true is the device SDK Level is 17 or above, false otherwise
     */
    public boolean isSdkLevelAtLeast17() {
        // JELLY_BEAN_MR1 is API 17.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1;
    }
}

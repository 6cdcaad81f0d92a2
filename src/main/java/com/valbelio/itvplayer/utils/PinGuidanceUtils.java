/*
 * Answers PIN and guidance questions by reading preferences through the wrapper, and can switch
 * guidance content on; it keeps no state of its own.
 */
package com.valbelio.itvplayer.utils;

import android.support.annotation.NonNull;

public class PinGuidanceUtils {

    @NonNull
    private final ItvPlayerPreferencesWrapper itvPlayerPreferencesWrapper;

    public PinGuidanceUtils(@NonNull ItvPlayerPreferencesWrapper itvPlayerPreferencesWrapper) {
        this.itvPlayerPreferencesWrapper = itvPlayerPreferencesWrapper;
    }

    public boolean isPinSet() {
        return itvPlayerPreferencesWrapper.isPinBeenSet();
    }

    public void allowGuidanceContent() {
        itvPlayerPreferencesWrapper.allowGuidanceContent();
    }

    /**
     * Reflects only the stored guidance flag; the PIN is not checked here.
     */
    public boolean canWatchGuidanceContent() {
        return itvPlayerPreferencesWrapper.isGuidanceContentAllowed();
    }

}

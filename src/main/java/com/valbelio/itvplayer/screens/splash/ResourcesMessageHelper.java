/*
 * Checks whether a dialog button label is the upgrade or the skip button by comparing it with the
 * localized label strings from the context's resources.
 */
package com.valbelio.itvplayer.screens.splash;

import air.ITVMobilePlayer.R;

import android.content.Context;

public class ResourcesMessageHelper implements AppMessageHelper {

    private final Context context;

    public ResourcesMessageHelper(Context context) {
        this.context = context;
    }

    @Override
    public boolean isUpgradeButton(String buttonLabel) {
        // The comparison is exact and case-sensitive, and a null label throws because equals is
        // called on it.
        return buttonLabel.equals(context.getString(R.string.button_label_upgrade));
    }

    @Override
    public boolean isSkipButton(String buttonLabel) {
        return buttonLabel.equals(context.getString(R.string.button_label_skip));
    }

}

/*
 * Instance facade over the static ItvPlayerPreferences calls for the broadcaster, region, PIN and
 * guidance settings. Each method forwards its arguments unchanged and returns the static result.
 * This lets classes such as BroadcasterProviderImpl and PinGuidanceUtils take preferences as a
 * constructor dependency.
 */
package com.valbelio.itvplayer.utils;

import android.support.annotation.NonNull;

import com.valbelio.itvplayer.ItvPlayerPreferences;

public class ItvPlayerPreferencesWrapper {

    @NonNull
    public String getBroadcaster() {
        return ItvPlayerPreferences.getBroadcaster();
    }

    public boolean isBroadcasterCached() {
        return ItvPlayerPreferences.isBroadcasterCached();
    }

    public void resetBroadcaster() {
        ItvPlayerPreferences.resetBroadcaster();
    }

    /**
     * The broadcaster and region are stored together in one call.
     */
    public void storeBroadcaster(String broadcaster, String region) {
        ItvPlayerPreferences.storeBroadcaster(broadcaster, region);
    }

    public void setPin(String aPinNumber) {
        ItvPlayerPreferences.setPin(aPinNumber);
    }

    public void allowGuidanceContent() {
        ItvPlayerPreferences.allowGuidanceContent();
    }

    public boolean isPinBeenSet() {
        return ItvPlayerPreferences.isPinBeenSet();
    }

    public void resetPin() {
        ItvPlayerPreferences.resetPin();
    }

    public String getPin() {
        return ItvPlayerPreferences.getPin();
    }

    public boolean isGuidanceContentAllowed() {
        return ItvPlayerPreferences.isGuidanceContentAllowed();
    }
}

package com.valbelio.itvplayer.screens.splash;

/**
 * Helper to check types of app message button.
 */

public interface AppMessageHelper {
    /**
     * Returns whether a button message is a upgrade button or not.
     *
     * @param buttonText the text from the button.
     * @return true if the button is a upgrade button.
     */
    boolean isUpgradeButton(String buttonText);

    /**
     * Returns whether a button message is a skip button or not.
     *
     * @param buttonText the text from the button.
     * @return true if the button is a skip button.
     */
    boolean isSkipButton(String buttonText);
}

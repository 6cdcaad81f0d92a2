package com.valbelio.itvplayer.googleanalytics;

import com.valbelio.itvplayer.utils.GaHelper;

/**
 * This interface is for sending the tracking data through Google Analytics.
 */
public interface GoogleAnalyticsSender {

    /**
     * Called when the episode page is opened.
     *
     * @param productionId - This is reporting ID of a particular episode.
     */
    void sendEpisodePageOpen(final String productionId);

    /**
     * Called when the application started due to opening deep link.
     *
     * @param referrerName - This holds information about where the deep link was opened from
     */
    void sendDeepLinkOpened(final String referrerName);

    /**
     * Called when setting a location for content.
     *
     * @param location - the user's location e.g. London
     * @param locationSetAction
     */
    void sendLocationSet(final String location, final String locationSetAction);

    /**
     * Called when the parental controls screen is opened
     *
     * @param referrerName
     */
    void sendParentalControlsOpened(final String referrerName);

    /**
     * Called when the main screen of the app is opened
     */
    void sendMainScreenOpened();

    /**
     * Setting parental guidance
     * @param guidanceSetAction - ON/OFF
     * @param referrer - referrer
     */
    void sendParentalGuidanceAction(GaHelper.GuidanceSetAction guidanceSetAction, String referrer);

    /**
     * Called when postcode screen opened
     */
    void sendPostcodeScreenOpened();

    /**
     * Called when content playback started
     *
     * @param referrer
     * @param contentType
     * @param productionId
     */
    void sendPlaybackStarted(String referrer, String contentType, String productionId);
}

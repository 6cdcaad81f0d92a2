package com.valbelio.itvplayer.screens.channel.hero;

public interface ChannelHeroView {

    /**
     * Triggered when the whats on data for the channel is ready. Handles the update of the view
     */
    void onWhatsNowDataReady(String nowHeader, String nowDescription);

    /**
     * Triggered when the whats on data for the channel is ready. Handles the update of the view
     */
    void onWhatsNextDataReady(String nextHeader, String nextDescription);

    /**
     * Triggered when the whats on service fails
     */
    void onWhatsOnDataFailed(String nowDescription, String nextDescription);

    /**
     * simulcastSuffix is the channel's simulcast playlist suffix.
     */
    void onStartPlayback(String channelName, String simulcastSuffix);

    /**
     * Called when the page becomes inactive.
     */
    void onDeactivatePlayback();
}

package com.valbelio.itvplayer.textprovider;

/**
 * Provides strings, most of them come from the strings resource file.
 */
public interface TextProvider {

    String getDefaultClickThroughTitle();

    /**
     * contentTitle is substituted into a formatted string resource.
     */
    String getContentStartText(String contentTitle);

    String getPlayerControlsShowingText();

    String getPlayerControlsHiddenText();

    String getPlayerHelpText();

    /**
     * Builds the up-button label around the episode title.
     */
    String getUpButtonTextForVod(String episodeTitle);

    /**
     * Builds the up-button label around the given title.
     */
    String getUpButtonTextForSimulcast(String programmeMaxiTitle);

    String getPlayerSeekingDisabledInSimulcastText();

    String getPlayerSeekingDisabledInAdBreakText();
}

/*
 * Turns Android string resources into the labels and spoken accessibility texts the player shows.
 * Some texts take a title, either formatted into a resource pattern or joined between two resource
 * strings. Every method reads from the Resources given at construction.
 */
package com.valbelio.itvplayer.textprovider;

import air.ITVMobilePlayer.R;

import android.content.res.Resources;
import android.support.annotation.NonNull;

/**
 * Provides strings, most of them come from the strings resource file.
 */
public class TextProviderImpl implements TextProvider {

    @NonNull
    private final Resources resources;

    public TextProviderImpl(@NonNull Resources resources) {
        this.resources = resources;
    }

    @Override
    public String getDefaultClickThroughTitle() {
        return getString(R.string.click_throug_link_label);
    }

    @NonNull
    private String getString(int stringId) {
        return resources.getString(stringId);
    }

    @Override
    public String getContentStartText(String contentTitle) {
        // The resource is used as a format pattern with contentTitle as its only argument; a %s in
        // it receives the title, and a null title shows as null.
        return String.format(getString(R.string.accessible_episode_content_playing), contentTitle);
    }

    @Override
    public String getPlayerControlsShowingText() {
        return getString(R.string.accessible_video_controls_onscreen);
    }

    @Override
    public String getPlayerControlsHiddenText() {
        return getString(R.string.accessible_video_controls_offscreen);
    }

    @Override
    public String getPlayerHelpText() {
        return getString(R.string.accessible_video_controls_help);
    }

    @Override
    public String getUpButtonTextForVod(String episodeTitle) {
        String backTo = getString(R.string.back_to);
        String episodePage = getString(R.string.episode_page);
        // Joined with single spaces: for the title Pilot the result is the back_to text, a space,
        // Pilot, a space, then the episode_page text. A null title appears as null.
        return backTo + " " + episodeTitle + " " + episodePage;
    }

    @Override
    public String getUpButtonTextForSimulcast(String chanelName) {
        String backTo = getString(R.string.back_to);
        String page = getString(R.string.page);
        // Same joining as the VOD text, but it ends with the page string instead of the episode
        // page string.
        return backTo + " " + chanelName + " " + page;
    }

    @Override
    public String getPlayerSeekingDisabledInSimulcastText() {
        // Calls Resources directly rather than through getString, which gives the same string.
        return resources.getString(R.string.accessible_video_live_seek_disabled);
    }

    @Override
    public String getPlayerSeekingDisabledInAdBreakText() {
        return resources.getString(R.string.accessible_video_ad_seek_disabled);
    }
}

/*
 * Read-only values that an episode grid cell needs: its id, metadata, activation state, image,
 * accessibility texts, play progress and last-played date strings.
 */
package com.valbelio.itvplayer.screens.episode.model;

import com.valbelio.itvplayerlibrary.shared.api.programme.ProgrammeMetadata;

public interface EpisodeGridData {

    String getItemId();

    ProgrammeMetadata getProgrammeMetadata();

    boolean isActivated();

    String getImageUrl();

    String getContentDescription();

    String getImageContentDescription();

    float getPercentPlayed();

    String getEpisodeLastPlayedRelativeDate();

    String getEpisodeLastPlayedDayTime();
}

/*
 * Identifies a programme and an episode by string ids, along with an audio-described flag. It is a
 * plain mutable holder whose getters return the fields as stored.
 */
package com.valbelio.itvplayer.features.history.legacy;

import org.jetbrains.annotations.Nullable;

public class RxStorePersisterProgrammeMetadata {

    public String programmeId;
    public String episodeId;
    public String episodeProductionId;
    public boolean isAudioDescribed;

    public RxStorePersisterProgrammeMetadata(String programmeId, String episodeId, String episodeProductionId, boolean isAudioDescribed) {
        this.programmeId = programmeId;
        this.episodeId = episodeId;
        this.episodeProductionId = episodeProductionId;
        this.isAudioDescribed = isAudioDescribed;
    }

    /**
     * With this constructor, all three ids start as null and the flag starts as false.
     */
    public RxStorePersisterProgrammeMetadata() {
    }

    public String getProgrammeId() {
        return programmeId;
    }

    public String getEpisodeId() {
        return episodeId;
    }

    /**
     * Only this getter is annotated as nullable, although the other id getters can also return
     * null when the no-arg constructor was used.
     */
    @Nullable
    public String getEpisodeProductionId() {
        return episodeProductionId;
    }

    public boolean isAudioDescribed() {
        return isAudioDescribed;
    }
}

/*
 * Concrete ProgrammeMetadata that the history item's programmeMetadata field is read into. It
 * holds plain values filled by deserialization, and the getters return them unchanged.
 */
package com.valbelio.itvplayer.history.perister;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.valbelio.itvplayerlibrary.shared.api.programme.ProgrammeMetadata;

class RxStorePersisterProgrammeMetadata implements ProgrammeMetadata {

    private String programmeId;
    private String episodeId;
    private String episodeProductionId;
    private boolean isAudioDescribed;

    @NonNull
    @Override
    public String getProgrammeId() {
        return programmeId;
    }

    @Nullable
    @Override
    public String getEpisodeId() {
        // This is null when the stored entry has no episode id, which the @Nullable contract
        // allows.
        return episodeId;
    }

    @Nullable
    @Override
    public String getEpisodeProductionId() {
        return episodeProductionId;
    }

    @Override
    public boolean isAudioDescribed() {
        return isAudioDescribed;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("RxStorePersisterProgrammeMetadata{");
        // Each string value is wrapped in single quotes, so a null field prints as 'null' inside
        // the quotes.
        sb.append("programmeId='").append(programmeId).append('\'');
        sb.append(", episodeId='").append(episodeId).append('\'');
        sb.append(", episodeProductionId='").append(episodeProductionId).append('\'');
        sb.append(", isAudioDescribed=").append(isAudioDescribed);
        sb.append('}');
        return sb.toString();
    }

}

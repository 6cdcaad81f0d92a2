/*
 * Holds the three identifiers used to request an ITV programme and episode, copied once at
 * construction from the Mercury Programme and, optionally, Episode models. The getters return them
 * unchanged, isAudioDescribed is fixed at false, and toString prints all three for logging.
 */
package com.valbelio.itvplayerlibrary.mercury.model.programme;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.valbelio.itvplayerlibrary.mercury.model.shared.Episode;
import com.valbelio.itvplayerlibrary.mercury.model.shared.Programme;
import com.valbelio.itvplayerlibrary.shared.api.programme.ProgrammeMetadata;

/**
 * Represents metadata about the ITV programme (and episode) that is to be fetched
 *
 */

public class MercuryProgrammeMetadata implements ProgrammeMetadata {

    private final String programmeId;
    private final String episodeId;
    private final String episodeProductionId;

    /**
     * Constructor for MercuryProgrammeMetadata
     * @param programme A Programme
     */
    public MercuryProgrammeMetadata(Programme programme) {
        // Without an explicit episode, the episode id comes from the programme's latest episode,
        // while the production id is read from the programme itself, not from that episode.
        this.programmeId = programme.getId();
        this.episodeId = programme.getLatestEpisode().getId();
        this.episodeProductionId = programme.getProductionId();
    }

    /**
     * Constructor for MercuryProgrammeMetadata
     * @param programme A Programme
     * @param episode An Episode
     */
    public MercuryProgrammeMetadata(Programme programme, Episode episode) {
        // Here both episode fields are taken from the given episode.
        this.programmeId = programme.getId();
        this.episodeId = episode.getId();
        this.episodeProductionId = episode.getProductionId();
    }

    @NonNull
    @Override
    public String getProgrammeId() {
        return programmeId;
    }

    @Nullable
    @Override
    public String getEpisodeId() {
        return episodeId;
    }

    @Nullable
    @Override
    public String getEpisodeProductionId() {
        return episodeProductionId;
    }

    @Override
    public boolean isAudioDescribed() {
        return false;
    }

    @Override
    public String toString() {
        // For example, ids p1, e1 and x1 give MercuryProgrammeMetadata{programmeId='p1',
        // episodeId='e1', episodeProductionId='x1'}; a null field prints as null.
        final StringBuilder sb = new StringBuilder("MercuryProgrammeMetadata{");
        sb.append("programmeId='").append(programmeId).append('\'');
        sb.append(", episodeId='").append(episodeId).append('\'');
        sb.append(", episodeProductionId='").append(episodeProductionId).append('\'');
        sb.append('}');
        return sb.toString();
    }
}

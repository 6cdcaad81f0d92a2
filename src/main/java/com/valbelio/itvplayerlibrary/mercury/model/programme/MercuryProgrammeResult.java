/*
 * Turns a Mercury programme response into the episode list and the current episode for one
 * programme. The constructor wraps the response, fills allEpisodes from every episode of the first
 * programme detail, then picks the current episode using the metadata's episode id. Both values
 * are fixed once construction ends. A response with no groups makes the constructor throw
 * ProgrammeNotFoundException.
 */
package com.valbelio.itvplayerlibrary.mercury.model.programme;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.valbelio.itvplayerlibrary.mercury.model.shared.Episode;
import com.valbelio.itvplayerlibrary.mercury.model.shared.MercuryResponse;
import com.valbelio.itvplayerlibrary.shared.api.common.ViewItemData;
import com.valbelio.itvplayerlibrary.shared.api.programme.ProgrammeMetadata;
import com.valbelio.itvplayerlibrary.shared.api.programme.ProgrammeNotFoundException;
import com.valbelio.itvplayerlibrary.shared.api.programme.ProgrammeResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Represents information about a specific episode of an ITV programme.
 *
 */

public class MercuryProgrammeResult implements ProgrammeResult {

    /**
     * Filled only during construction, in the response's episode order, and returned as is by
     * getAllEpisodes.
     */
    private final List<ViewItemData> allEpisodes = new ArrayList<>();
    private final ViewItemData currentEpisode;

    /**
     * Constructor for MercuryProgrammeResult
     * @param programmeMetadata metadata describing a programme
     * @param mercuryResponse A MercuryResponse object
     * @throws ProgrammeNotFoundException
     */
    public MercuryProgrammeResult(final ProgrammeMetadata programmeMetadata,
                                  final MercuryResponse mercuryResponse)
            throws ProgrammeNotFoundException {
        // Throws ProgrammeNotFoundException before anything is added when the response has no
        // groups.
        MercuryResponseWrapper wrapper = new MercuryResponseWrapper(mercuryResponse);
        addOtherEpisodes(wrapper);
        // With an episode id, currentEpisode is the episode with that id, or the programme's latest
        // episode if none matches. Without one, it is the programme's latest episode.
        if (programmeMetadata.getEpisodeId() != null) {
            final ViewItemData found = findEpisodeById(wrapper, programmeMetadata.getEpisodeId());
            // The latest-episode lookup returns null when no listed episode has the programme's
            // latest episode id, and that null is then passed into the item.
            currentEpisode = found != null ? found
                    : new MercuryProgrammeDataItem(wrapper.getProgramme(), wrapper.getLatestEpisode());
        } else {
            currentEpisode = new MercuryProgrammeDataItem(wrapper.getProgramme(), wrapper.getLatestEpisode());
        }
    }

    @NonNull
    @Override
    public ViewItemData getCurrentEpisode() {
        return currentEpisode;
    }

    @NonNull
    @Override
    public List<ViewItemData> getAllEpisodes() {
        return allEpisodes;
    }


    private void addOtherEpisodes(MercuryResponseWrapper wrapper) throws ProgrammeNotFoundException {
        for (final Episode episode : wrapper.getAllEpisodes()) {
            allEpisodes.add(new MercuryProgrammeDataItem(wrapper.getProgramme(), episode));
        }
    }

    /**
     * Returns an item for the first episode whose id equals episodeId, or null when none matches
     * or the programme cannot be found. For example, episodes e1 and e2 with episodeId e2 give the
     * item for e2.
     */
    @Nullable
    private ViewItemData findEpisodeById(MercuryResponseWrapper wrapper, String episodeId) {
        try {
            for (final Episode episode : wrapper.getAllEpisodes()) {
                if (episode.getId().equals(episodeId)) {
                    return new MercuryProgrammeDataItem(wrapper.getProgramme(), episode);
                }
            }
        } catch (ProgrammeNotFoundException e) {
            return null;
        }
        return null;
    }
}

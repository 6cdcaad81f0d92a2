/*
 * Reads the programme and its episodes out of a Mercury response, always from the first programme
 * detail of the first group. The programme is extracted once in the constructor, while episode
 * lookups walk the response again on each call. An empty group list is reported as
 * ProgrammeNotFoundException.
 */
package com.valbelio.itvplayerlibrary.mercury.model.programme;

import com.valbelio.itvplayerlibrary.mercury.model.shared.Episode;
import com.valbelio.itvplayerlibrary.mercury.model.shared.MercuryResponse;
import com.valbelio.itvplayerlibrary.mercury.model.shared.Programme;
import com.valbelio.itvplayerlibrary.shared.api.programme.ProgrammeNotFoundException;

import java.util.List;

/**
 * Convenience class for dealing with mercury response, which is a bit of a mess
 */
class MercuryResponseWrapper {

    private final Programme programme;
    private final MercuryResponse mercuryResponse;

    MercuryResponseWrapper(MercuryResponse mercuryResponse) throws ProgrammeNotFoundException {
        this.mercuryResponse = mercuryResponse;
        this.programme = getProgrammeDetails(mercuryResponse).getProgramme();
    }

    Programme getProgramme() {
        return programme;
    }

    Episode getLatestEpisode() throws ProgrammeNotFoundException {
        // Iterate over episodes to see which episode is latest
        for (final Episode episode : getProgrammeDetails(mercuryResponse).getEpisodes()) {
            // Returns the listed episode whose id equals the programme's latest episode id, or
            // null when none matches. For example, episodes e1 and e2 with latest e2 return e2.
            if (episode.getId().equals(programme.getLatestEpisode().getId())) {
                return episode;
            }
        }

        return null;
    }

    List<Episode> getAllEpisodes() throws ProgrammeNotFoundException {
        return getProgrammeDetails(mercuryResponse).getEpisodes();
    }

    private MercuryResponse.Results.Group.ProgrammeDetail getProgrammeDetails(MercuryResponse mercuryResponse)
            throws ProgrammeNotFoundException {
        return getFirstGroup(mercuryResponse).getProgrammeDetails().get(0);
    }

    private MercuryResponse.Results.Group getFirstGroup(MercuryResponse mercuryResponse) throws ProgrammeNotFoundException {
        // Only an empty group list becomes ProgrammeNotFoundException; the first group's programme
        // details are then read at index 0 with no further check.
        if (mercuryResponse.getResults().getGroups().isEmpty()) {
            throw new ProgrammeNotFoundException("Could not find requested programme");
        } else {
            return mercuryResponse.getResults().getGroups().get(0);
        }
    }
}

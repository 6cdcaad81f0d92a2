/*
 * Flattens the titles of the response into EpisodeIds entries, each tagged as the episode itself,
 * its previous episode or its next episode.
 */
package air.ITVMobilePlayer.previousAndNextEpisodes.data

import air.ITVMobilePlayer.previousAndNextEpisodes.data.model.PreviousAndNextTitles
import air.ITVMobilePlayer.previousAndNextEpisodes.domain.model.EpisodeIds
import air.ITVMobilePlayer.previousAndNextEpisodes.domain.model.EpisodeIdsType
import javax.inject.Inject

class PreviousAndNextEpisodesMapper @Inject constructor() {

    operator fun invoke(previousAndNextTitles: PreviousAndNextTitles?): List<EpisodeIds> {
        val episodesId = mutableListOf<EpisodeIds>()

        // Each title adds exactly three entries, in the order ACTUAL, PREVIOUS, NEXT, so two
        // titles give six. A null argument or null titles gives an empty list.
        previousAndNextTitles?.titles?.map {
            episodesId.add(EpisodeIds(
                    EpisodeIdsType.ACTUAL_EPISODE,
                    it.ccId,
                    it.legacyId
            ))

            // This entry is added even when there is no previous title, with both ids null. The
            // next entry works the same way.
            episodesId.add(EpisodeIds(
                    EpisodeIdsType.PREVIOUS_EPISODE,
                    it.previousAvailableTitle?.ccId,
                    it.previousAvailableTitle?.legacyId
            ))

            episodesId.add(EpisodeIds(
                    EpisodeIdsType.NEXT_EPISODE,
                    it.nextAvailableTitle?.ccId,
                    it.nextAvailableTitle?.legacyId
            ))

        }

        return episodesId
    }
}

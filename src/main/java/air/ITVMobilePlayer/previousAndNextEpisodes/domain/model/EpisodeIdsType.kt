/*
 * Tells whether an id set is for the current, previous or next episode.
 */
package air.ITVMobilePlayer.previousAndNextEpisodes.domain.model

enum class EpisodeIdsType {
    ACTUAL_EPISODE,
    PREVIOUS_EPISODE,
    NEXT_EPISODE
}

/*
 * Pairs an episode's role with its two optional identifiers.
 */
package air.ITVMobilePlayer.previousAndNextEpisodes.domain.model

data class EpisodeIds(
    val type: EpisodeIdsType,
    val ccId: String?,
    val legacyId: String?
)

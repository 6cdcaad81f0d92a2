/*
 * Holds two nullable strings, letterA and underscore, for an episode id.
 */
package air.ITVMobilePlayer.repository.programmeapi.domain

data class EncodedEpisodeId(
    val letterA: String?,
    val underscore: String?
)

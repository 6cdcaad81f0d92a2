/*
 * Holds nullable letterA and underscore strings; Programme carries one as encodedProgrammeId.
 */
package air.ITVMobilePlayer.repository.programmeapi.domain

data class EncodedProgrammeId(
    val letterA: String?,
    val underscore: String?
)

/*
 * Pairs a partnership with a content owner; either may be null.
 */
package air.ITVMobilePlayer.repository.programmeapi.domain

data class Attribution(
    val partnership: String?,
    val contentOwner: String?
)

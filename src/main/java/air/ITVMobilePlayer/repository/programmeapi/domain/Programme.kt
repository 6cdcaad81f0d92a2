/*
 * Immutable programme record in which every field is nullable, so any value may be absent.
 */
package air.ITVMobilePlayer.repository.programmeapi.domain

import air.ITVMobilePlayer.repository.programmeapi.Genres

import java.util.ArrayList

/**
 * attribution is typed by full name as programmeapi.Attribution, not the domain Attribution in
 * this package.
 */
data class Programme(
    val ccid: String?,
    val channel: String?,
    val contentOwner: String?,
    val description: String?,
    val encodedProgrammeId: EncodedProgrammeId?,
    val genres: ArrayList<Genres>?,
    val image: String?,
    val imageUrl: String?,
    val longDescription: String?,
    val numberOfAvailableSeries: Int?,
    val partnership: String?,
    val programmeId: String?,
    val tier: List<String>?,
    val title: String?,
    val titleSlug: String?,
    val visuallySigned: Boolean?,
    val attribution: air.ITVMobilePlayer.repository.programmeapi.Attribution?
)

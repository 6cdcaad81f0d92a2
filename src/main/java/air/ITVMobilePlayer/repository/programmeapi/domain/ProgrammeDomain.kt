/*
 * Groups a programme with its series list; every field may be null.
 */
package air.ITVMobilePlayer.repository.programmeapi.domain

data class ProgrammeDomain (
    val seriesList: List<Series>?,
    val programme: Programme?,
    val titlesToRedirect: List<String>?,
    val initialSelectedSeries: String?
)

/*
 * Describes one series and its episodes; every field is nullable, so callers must handle missing
 * values.
 */
package air.ITVMobilePlayer.repository.programmeapi.domain

data class Series (
    val seriesNumber: String?,
    val seriesLabel: String?,
    val legacyId: String?,
    val fullSeries: Boolean?,
    val seriesType: String?,
    val longRunning: Boolean?,
    val numberOfAvailableEpisodes: Int?,
    val titles: List<Episode>?
)

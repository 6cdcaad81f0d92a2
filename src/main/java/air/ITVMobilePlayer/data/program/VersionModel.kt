/*
 * Immutable record holding identifiers, availability window, playlist URL, tier, premium flags and
 * episode and series metadata for a programme version. Durations and dates stay raw strings and
 * are not parsed here.
 */
package air.ITVMobilePlayer.data.program

/**
 * Equality, hashCode and copy cover every constructor property, lists included, so instances with
 * equal values compare equal; nullable properties may be null, while the rest must always be
 * given.
 */
data class VersionModel(
    val versionCcid: String,
    val brandCcid: String?,
    val productionId: String,
    val duration: String?,
    val guidance: String?,
    val availabilityFrom: String?,
    val availabilityUntil: String?,
    val adRule: String?,
    val dateTime: String?,
    val playlistUrl: String?,
    val visuallySigned: Boolean,
    val tier: List<String>,
    val isPremium: Boolean,
    val linearContent: Boolean,
    val availabilityFeatures: List<String>,
    val fullSeriesRange: List<String>,
    val title: String,
    val episodeTitle: String?,
    val ccid: String,
    val programmeId: String,
    val episodeId: String,
    val encodedEpisodeId: EncodedId,
    val encodedProgrammeId: EncodedId,
    val productionType: String,
    val episode: Int,
    val series: Int,
    val numberOfAvailableSeries: Int,
    val numberOfAvailableEpisodes: Int,
    val description: String?,
    val longDescription: String?,
    val isFullSeries: Boolean,
    val image: String?,
    val channel: String?,
    val categories: List<String>,
    val genres: List<Genres>,
    val nextProductionId: String?,
    val nextProductionCcid: String?,
    val longRunning: Boolean
)

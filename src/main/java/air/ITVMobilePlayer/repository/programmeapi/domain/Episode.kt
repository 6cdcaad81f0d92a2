/*
 * Holds one episode's programme data as an immutable set of nullable values, with genres typed by
 * the Genres class from the programmeapi package.
 */
package air.ITVMobilePlayer.repository.programmeapi.domain

import air.ITVMobilePlayer.repository.programmeapi.Genres

/**
 * Every property is nullable and has no default, so callers must supply all of them and readers
 * must handle null for each. Being a data class, equals and hashCode compare every property,
 * including list contents, and copy can change single fields.
 */
data class Episode(
	val ccid: String?,
	val accessibilityTags: List<String>?,
	val audioDescribed: Boolean?,
	val availabilityFeatures: List<String>?,
	val availabilityFrom: String?,
	val availabilityUntil: String?,
	val genres: ArrayList<Genres>?,
	val channel: String?,
	val fullSeriesRange: List<String>?,
	val heroCtaLabel: String?,
	val contentInfo: String?,
	val contentOwner: String?,
	val dateTime: String?,
	val description: String?,
	val duration: String?,
	val episode: Int?,
	val episodeId: String?,
	val encodedEpisodeId: EncodedEpisodeId?,
	val episodeTitle: String?,
	val guidance: String?,
	val image: String?,
	val isFullSeries: Boolean?,
	val linearContent: Boolean?,
	val longDescription: String?,
	val longRunning: Boolean?,
	val nextProductionId: String?,
	val notFormattedDuration: String?,
	val partnership: String?,
	val playlistUrl: String?,
	val premium: Boolean?,
	val productionId: String?,
	val productionType: String?,
	val contentType: String?,
	val productionYear: Int?,
	val programmeId: String?,
	val series: Int?,
	val subtitled: Boolean?,
	val tier: List<String>?,
	val visuallySigned: Boolean?,
	val regionalisation: Boolean?,
	val broadcastDateTime: String?,
	val adRule: String?,

	)

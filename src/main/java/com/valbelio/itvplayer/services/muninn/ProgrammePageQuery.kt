package com.valbelio.itvplayer.services.muninn

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valbelio.itvplayer.services.muninn.adapter.ProgrammePageQuery_ResponseAdapter
import com.valbelio.itvplayer.services.muninn.adapter.ProgrammePageQuery_VariablesAdapter
import com.valbelio.itvplayer.services.muninn.fragment.TitleFields
import com.valbelio.itvplayer.services.muninn.selections.ProgrammePageQuerySelections
import com.valbelio.itvplayer.services.muninn.type.Broadcaster
import com.valbelio.itvplayer.services.muninn.type.Category
import com.valbelio.itvplayer.services.muninn.type.ChannelId
import com.valbelio.itvplayer.services.muninn.type.Feature

/**
 * Every variable defaults to Optional.Absent, which leaves it out of the request entirely, while
 * Optional.Present(null) sends an explicit null. Broadcaster only filters titles, but brandCcid
 * and brandLegacyId filter both brands and titles. Features filters titles and also the variants
 * inside the VariantsFields fragment.
 */
data class ProgrammePageQuery(
  val broadcaster: Optional<Broadcaster?> = Optional.Absent,
  val brandCcid: Optional<String?> = Optional.Absent,
  val brandLegacyId: Optional<String?> = Optional.Absent,
  val features: Optional<List<Feature>?> = Optional.Absent
) : Query<ProgrammePageQuery.Data> {
  /**
   * Returns the fixed hash in OPERATION_ID, which Apollo can send to identify the operation in
   * place of the full document text.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Delegates to the variables adapter, passing withDefaultValues unchanged, so the choice of
    // which variables appear in the JSON belongs to that adapter.
    ProgrammePageQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * The obj() wrapper turns the field-level adapter into one that reads a whole JSON object into
   * Data.
   */
  override fun adapter(): Adapter<Data> = ProgrammePageQuery_ResponseAdapter.Data.obj()

  /**
   * Exposes the root selections against the schema Query type, which Apollo uses to walk the
   * response, for example when normalizing it into a cache.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.valbelio.itvplayer.services.muninn.type.Query.type
  ).selections(ProgrammePageQuerySelections.__root).build()

  /**
   * Both lists are non-null, so the server always returns at least an empty list for each. Brands
   * come from the brands field, and titles are sorted SEQUENCE_ASC.
   */
  data class Data(
    val brands: List<Brand>,
    val titles: List<Title>
  ) : Query.Data

  /**
   * Nullability here follows the schema. Ccid, tier, categories, series, genres,
   * numberOfAvailableSeries and visuallySigned are required, and everything else may be missing.
   * The genres list only holds hubCategory genres, and series is sorted SEQUENCE_ASC.
   */
  data class Brand(
    val title: String?,
    val ccid: String,
    val legacyId: String?,
    val tier: List<String>,
    val imageUrl: String?,
    val categories: List<Category>,
    val synopses: Synopses?,
    val earliestAvailableTitle: EarliestAvailableTitle?,
    val latestAvailableTitle: LatestAvailableTitle?,
    val latestAvailableEpisode: LatestAvailableEpisode?,
    val series: List<Series>,
    val genres: List<Genre>,
    val channel: Channel?,
    val earliestAvailableSeries: EarliestAvailableSeries?,
    val latestAvailableSeries: LatestAvailableSeries?,
    val numberOfAvailableSeries: Int,
    val visuallySigned: Boolean
  )

  /**
   * The three synopsis lengths are requested together, and any of them may be null independently.
   */
  data class Synopses(
    val thousand: String?,
    val ninety: String?,
    val epg: String?
  )

  data class EarliestAvailableTitle(
    val ccid: String
  )

  data class LatestAvailableTitle(
    val ccid: String
  )

  data class LatestAvailableEpisode(
    val ccid: String,
    val title: String?
  )

  data class Series(
    val seriesNumber: Int?
  )

  data class Genre(
    val name: String
  )

  data class Channel(
    val name: ChannelId
  )

  data class EarliestAvailableSeries(
    val seriesNumber: Int?,
    val productionYear: Int?
  )

  /**
   * Named LatestAvailableEpisode1 because LatestAvailableEpisode already holds the brand-level
   * shape with ccid and title. This nested one selects broadcastDateTime and episodeNumber
   * instead.
   */
  data class LatestAvailableSeries(
    val seriesNumber: Int?,
    val longRunning: Boolean?,
    val fullSeries: Boolean?,
    val productionYear: Int?,
    val latestAvailableEpisode: LatestAvailableEpisode1?
  )

  data class LatestAvailableEpisode1(
    val broadcastDateTime: Long?,
    val episodeNumber: Int?
  )

  /**
   * The __typename tells the response adapter which of the Episode, Film or Special branches
   * inside TitleFields apply.
   */
  data class Title(
    val __typename: String,
    val titleFields: TitleFields
  )

  companion object {
    const val OPERATION_ID: String =
        "4d97a82c5c7ce8a8e42395e7d0977cc31dd2331c5985e034264d18d23574b66b"

    // Each ${'$'} inserts a literal dollar sign, so variable references such as $brandCcid reach
    // the server intact. The fragments after the query body must stay in this text because
    // TitleFields depends on them.
    val OPERATION_DOCUMENT: String
      get() = "query ProgrammePage(${'$'}broadcaster: Broadcaster, ${'$'}brandCcid: CCId, ${'$'}brandLegacyId: BrandLegacyId, ${'$'}features: [Feature!]) { brands(filter: { ccid: ${'$'}brandCcid legacyId: ${'$'}brandLegacyId tiers: [\"FREE\",\"PAID\"] } ) { title ccid legacyId tier imageUrl(imageType: ITVX) categories synopses { thousand ninety epg } earliestAvailableTitle { ccid } latestAvailableTitle { ccid } latestAvailableEpisode { ccid title } series(sortBy: SEQUENCE_ASC) { seriesNumber } genres(filter: { hubCategory: true } ) { name } channel { name } earliestAvailableSeries { seriesNumber productionYear } latestAvailableSeries { seriesNumber longRunning fullSeries productionYear latestAvailableEpisode { broadcastDateTime episodeNumber } } numberOfAvailableSeries visuallySigned } titles(filter: { brandLegacyId: ${'$'}brandLegacyId brandCCId: ${'$'}brandCcid broadcaster: ${'$'}broadcaster available: \"NOW\" platform: MOBILE features: ${'$'}features tiers: [\"FREE\",\"PAID\"] } , sortBy: SEQUENCE_ASC) { __typename ...TitleFields } }  fragment VariantsFields on Version { variants(filter: { features: ${'$'}features } ) { features } }  fragment TitleAttributionFragment on Title { attribution { partnership { name imageUrls { appsRoku } } contentOwner { name imageUrls { appsRoku } } } }  fragment SeriesInfo on Series { longRunning fullSeries seriesNumber numberOfAvailableEpisodes }  fragment EpisodeInfo on Episode { series { __typename ...SeriesInfo } episodeNumber tier }  fragment FilmInfo on Title { __typename ... on Film { title tier imageUrl(imageType: ITVX) synopses { ninety epg } categories productionYear genres { id name hubCategory } } }  fragment SpecialInfo on Special { title tier imageUrl(imageType: ITVX) synopses { ninety epg } categories productionYear genres { id name hubCategory } series { longRunning fullSeries seriesNumber } episodeNumber }  fragment TitleFields on Title { __typename titleType ccid legacyId brandLegacyId title nextAvailableTitle { latestAvailableVersion { ccid legacyId } } channel { name strapline } broadcastDateTime synopses { thousand ninety epg } imageUrl(imageType: ITVX) regionalisation latestAvailableVersion { __typename ccid legacyId duration playlistUrl compliance { displayableGuidance } availability { downloadable end start maxResolution adRule } scheduleEvent { originalBroadcastDateTime } ...VariantsFields linearContent visuallySigned bsl { playlistUrl } } ...TitleAttributionFragment ... on Episode { __typename ...EpisodeInfo } ... on Film { __typename ...FilmInfo } ... on Special { __typename ...SpecialInfo } }"

    // Must match the operation name declared in the document text.
    const val OPERATION_NAME: String = "ProgrammePage"
  }
}

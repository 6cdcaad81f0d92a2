package com.valbelio.itvplayer.services.muninn

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valbelio.itvplayer.services.muninn.adapter.NewsCategoryLatestProgrammeQuery_ResponseAdapter
import com.valbelio.itvplayer.services.muninn.adapter.NewsCategoryLatestProgrammeQuery_VariablesAdapter
import com.valbelio.itvplayer.services.muninn.fragment.CategoryPageBrandFields
import com.valbelio.itvplayer.services.muninn.fragment.CategoryPageTitleFields
import com.valbelio.itvplayer.services.muninn.selections.NewsCategoryLatestProgrammeQuerySelections
import java.io.IOException

/**
 * query NewsCategoryLatestProgramme($ccids: [CCId!]) {
 *   bycategories: brands(filter: {categories: [NEWS], available: "NOW"} , sortBy: TITLE_ASC) {
 *     __typename
 *     ...CategoryPageBrandFields
 *   }
 *   bytitles: titles(filter: {category: NEWS, available: "NOW"} , sortBy: TITLE_ASC) {
 *     __typename
 *     ...CategoryPageTitleFields
 *   }
 *   byids: brands(filter: {ccids: $ccids, available: "NOW"}) {
 *     __typename
 *     ...CategoryPageBrandFields
 *   }
 * }
 * fragment TitleAttributionFragment on Title {
 *   attribution {
 *     partnership {
 *       name
 *       imageUrls {
 *         appsRoku
 *       }
 *     }
 *     contentOwner {
 *       name
 *       imageUrls {
 *         appsRoku
 *       }
 *     }
 *   }
 * }
 * fragment CategoryPageTitleFields on Title {
 *   __typename
 *   ccid
 *   brandLegacyId
 *   legacyId
 *   imageUrl(imageType: ITVX)
 *   title
 *   channel {
 *     name
 *   }
 *   brand {
 *     ccid
 *   }
 *   titleType
 *   broadcastDateTime
 *   latestAvailableVersion {
 *     ccid
 *     legacyId
 *     duration
 *   }
 *   synopses {
 *     ninety
 *     epg
 *   }
 *   availableNow
 *   tier
 *   timeDependentTags {
 *     label
 *   }
 *   ...TitleAttributionFragment
 *   series {
 *     seriesNumber
 *     longRunning
 *     numberOfAvailableEpisodes
 *     fullSeries
 *   }
 * }
 * fragment BrandAttributionFragment on Brand {
 *   attribution {
 *     partnership {
 *       name
 *       imageUrls {
 *         appsRoku
 *       }
 *     }
 *     contentOwner {
 *       name
 *       imageUrls {
 *         appsRoku
 *       }
 *     }
 *   }
 * }
 * fragment CategoryPageBrandFields on Brand {
 *   __typename
 *   ccid
 *   legacyId
 *   imageUrl(imageType: ITVX)
 *   title
 *   latestAvailableTitle {
 *     __typename
 *     ...CategoryPageTitleFields
 *   }
 *   tier
 *   ...BrandAttributionFragment
 *   categories
 *   series(sortBy: SEQUENCE_ASC) {
 *     seriesNumber
 *     longRunning
 *     numberOfAvailableEpisodes
 *     fullSeries
 *   }
 *   synopses {
 *     ninety
 *     epg
 *   }
 *   timeDependentTags {
 *     label
 *   }
 * }
 */
data class NewsCategoryLatestProgrammeQuery(
  val ccids: Optional<List<String>?> = Optional.Absent
) : Query<NewsCategoryLatestProgrammeQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Declared for Java callers, since JsonWriter calls can fail with IOException.
   */
  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // With ccids left Absent, the variable is not written, so the server applies its own handling
    // of a missing $ccids. Optional.Present(null) sends an explicit null instead.
    NewsCategoryLatestProgrammeQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() adapts the response's "data" object into Data.
   */
  override fun adapter(): Adapter<Data> = NewsCategoryLatestProgrammeQuery_ResponseAdapter.Data.obj()

  /**
   * Root selection tree over the schema's Query type. It must list the same fields as
   * OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.valbelio.itvplayer.services.muninn.type.Query.type
  ).selections(NewsCategoryLatestProgrammeQuerySelections.__root).build()

  /**
   * Each list is non-null. brands appears twice under different aliases (bycategories, byids)
   * because GraphQL needs a distinct response name for each filter. byids has no sortBy, so its
   * order is whatever the server returns.
   */
  data class Data(
    val bycategories: List<Bycategory>,
    val bytitles: List<Bytitle>,
    val byids: List<Byid>
  ) : Query.Data

  data class Bycategory(
    val __typename: String,
    val categoryPageBrandFields: CategoryPageBrandFields
  )

  /**
   * Same shape as Bycategory, but kept as a separate type so each alias maps to its own class.
   */
  data class Byid(
    val __typename: String,
    val categoryPageBrandFields: CategoryPageBrandFields
  )

  data class Bytitle(
    val __typename: String,
    val categoryPageTitleFields: CategoryPageTitleFields
  )

  companion object {
    /**
     * Returned by id() and tied to the exact text of OPERATION_DOCUMENT, so any edit to the
     * document needs a matching new value.
     */
    const val OPERATION_ID: String =
        "c7ab282477bc94d52750993813a0a13841003af76c3662e9dc6fbb73004ad7de"

    const val OPERATION_NAME: String = "NewsCategoryLatestProgramme"

    /**
     * The dollar signs are escaped so Kotlin does not treat $ccids as string interpolation. The
     * text must stay in step with OPERATION_ID and the selections, because all three describe the
     * same operation.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query NewsCategoryLatestProgramme(\$ccids: [CCId!]) { bycategories: brands(filter: { categories: [NEWS] available: \"NOW\" } , sortBy: TITLE_ASC) { __typename ...CategoryPageBrandFields } bytitles: titles(filter: { category: NEWS available: \"NOW\" } , sortBy: TITLE_ASC) { __typename ...CategoryPageTitleFields } byids: brands(filter: { ccids: \$ccids available: \"NOW\" } ) { __typename ...CategoryPageBrandFields } }  fragment TitleAttributionFragment on Title { attribution { partnership { name imageUrls { appsRoku } } contentOwner { name imageUrls { appsRoku } } } }  fragment CategoryPageTitleFields on Title { __typename ccid brandLegacyId legacyId imageUrl(imageType: ITVX) title channel { name } brand { ccid } titleType broadcastDateTime latestAvailableVersion { ccid legacyId duration } synopses { ninety epg } availableNow tier timeDependentTags { label } ...TitleAttributionFragment series { seriesNumber longRunning numberOfAvailableEpisodes fullSeries } }  fragment BrandAttributionFragment on Brand { attribution { partnership { name imageUrls { appsRoku } } contentOwner { name imageUrls { appsRoku } } } }  fragment CategoryPageBrandFields on Brand { __typename ccid legacyId imageUrl(imageType: ITVX) title latestAvailableTitle { __typename ...CategoryPageTitleFields } tier ...BrandAttributionFragment categories series(sortBy: SEQUENCE_ASC) { seriesNumber longRunning numberOfAvailableEpisodes fullSeries } synopses { ninety epg } timeDependentTags { label } }"
  }
}

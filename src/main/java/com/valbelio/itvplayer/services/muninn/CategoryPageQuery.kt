/*
 * Describes one GraphQL query that fetches brands and standalone titles for a category page, and
 * how its variables are written out and its response is parsed. Callers set only the variables
 * they need; the rest stay absent. serializeVariables hands the variables to the generated
 * variables adapter. The client sends the operation document or its id along with those variables.
 * The response is then parsed by the adapter from adapter() into Data, which holds the two lists.
 * Each brand or title item carries its __typename plus the data of its fragment.
 */
package com.valbelio.itvplayer.services.muninn

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valbelio.itvplayer.services.muninn.adapter.CategoryPageQuery_ResponseAdapter
import com.valbelio.itvplayer.services.muninn.adapter.CategoryPageQuery_VariablesAdapter
import com.valbelio.itvplayer.services.muninn.fragment.CategoryPageBrandFields
import com.valbelio.itvplayer.services.muninn.fragment.CategoryPageTitleFields
import com.valbelio.itvplayer.services.muninn.selections.CategoryPageQuerySelections
import com.valbelio.itvplayer.services.muninn.type.Broadcaster
import com.valbelio.itvplayer.services.muninn.type.Category
import com.valbelio.itvplayer.services.muninn.type.Feature
import com.valbelio.itvplayer.services.muninn.type.TitleType

/**
 * Each variable defaults to Optional.Absent, which Apollo leaves out of the variables JSON,
 * whereas Optional.Present(null) sends an explicit null. broadcaster, features and tiers feed both
 * the brands and the titles filter. brandCategory reaches only brands, while titleCategory and
 * titleType reach only titles.
 */
data class CategoryPageQuery(
  val broadcaster: Optional<Broadcaster?> = Optional.Absent,
  val features: Optional<List<Feature>?> = Optional.Absent,
  val brandCategory: Optional<Category?> = Optional.Absent,
  val titleCategory: Optional<Category?> = Optional.Absent,
  val tiers: Optional<List<String>?> = Optional.Absent,
  val titleType: Optional<TitleType?> = Optional.Absent,
) : Query<CategoryPageQuery.Data> {
  /**
   * Parses the response JSON into Data by following the generated response adapter, which knows
   * the fragment layout of each list item.
   */
  override fun adapter(): Adapter<Data> = CategoryPageQuery_ResponseAdapter.Data.obj()

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * The root is a field named data of the schema's Query type. Its selection tree mirrors the
   * fields requested in OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.valbelio.itvplayer.services.muninn.type.Query.type
  ) 
    .selections(CategoryPageQuerySelections.__root)
    .build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // withDefaultValues is passed through unchanged, so this class makes no choice about default
    // values itself.
    CategoryPageQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * Both lists are non-null, so an empty page arrives as two empty lists rather than null.
   */
  data class Data(
    val brands: List<Brand>,
    val titles: List<Title>,
  ) : Query.Data

  /**
   * __typename is kept beside the fragment data because the document requests it on every brand
   * and title item.
   */
  data class Brand(
    val __typename: String,
    val categoryPageBrandFields: CategoryPageBrandFields,
  )

  data class Title(
    val __typename: String,
    val categoryPageTitleFields: CategoryPageTitleFields,
  )

  companion object {
    /**
     * Operation identifier returned by id(). It is sent in place of the full document when the
     * operation is requested by id.
     */
    const val OPERATION_ID: String =
        "d3006b07a3dc40bb78b03865f9f9e4bad83b9a1a97ffa7017337c465873ca075"

    /**
     * The titles filter adds hasBrand: false, so titles that belong to a brand are left out of
     * titles and appear only through each brand's latestAvailableTitle. Every fragment spread used
     * in the query has its definition appended to this same string.
     */
    val OPERATION_DOCUMENT: String =
        "query CategoryPage(\$broadcaster: Broadcaster, \$features: [Feature!], \$brandCategory: Category, \$titleCategory: Category, \$tiers: [Tier!], \$titleType: TitleType) { brands(filter: { category: \$brandCategory tiers: \$tiers available: \"NOW\" broadcaster: \$broadcaster features: \$features } , sortBy: TITLE_ASC) { __typename ...CategoryPageBrandFields } titles(filter: { hasBrand: false category: \$titleCategory titleType: \$titleType tiers: \$tiers available: \"NOW\" broadcaster: \$broadcaster features: \$features } , sortBy: TITLE_ASC) { __typename ...CategoryPageTitleFields } }  fragment TitleAttributionFragment on Title { attribution { partnership { name imageUrls { appsRoku } } contentOwner { name imageUrls { appsRoku } } } }  fragment CategoryPageTitleFields on Title { __typename ccid brandLegacyId legacyId imageUrl(imageType: ITVX) title channel { name } brand { ccid } titleType broadcastDateTime latestAvailableVersion { ccid legacyId duration } synopses { ninety epg } availableNow tier timeDependentTags { label } ...TitleAttributionFragment series { seriesNumber longRunning numberOfAvailableEpisodes fullSeries } }  fragment BrandAttributionFragment on Brand { attribution { partnership { name imageUrls { appsRoku } } contentOwner { name imageUrls { appsRoku } } } }  fragment CategoryPageBrandFields on Brand { __typename ccid legacyId imageUrl(imageType: ITVX) title latestAvailableTitle { __typename ...CategoryPageTitleFields } tier ...BrandAttributionFragment categories series(sortBy: SEQUENCE_ASC) { seriesNumber longRunning numberOfAvailableEpisodes fullSeries } synopses { ninety epg } timeDependentTags { label } }"

    const val OPERATION_NAME: String = "CategoryPage"
  }
}

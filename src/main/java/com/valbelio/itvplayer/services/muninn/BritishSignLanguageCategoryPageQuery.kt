/*
 * Describes a GraphQL query, run through Apollo Kotlin, that fetches brands and titles marked
 * visually signed, each filter narrowed by the same optional broadcaster, features and tiers
 * variables. The variables adapter writes this object's three fields as request variables. The
 * response adapter parses the reply into Data, whose brands and titles each pair a __typename with
 * the fields of a shared fragment. The operation text, name and id come from the companion object
 * and are handed out unchanged by document(), name() and id().
 */
package com.valbelio.itvplayer.services.muninn

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valbelio.itvplayer.services.muninn.adapter.BritishSignLanguageCategoryPageQuery_ResponseAdapter
import com.valbelio.itvplayer.services.muninn.adapter.BritishSignLanguageCategoryPageQuery_VariablesAdapter
import com.valbelio.itvplayer.services.muninn.fragment.CategoryPageBrandFields
import com.valbelio.itvplayer.services.muninn.fragment.CategoryPageTitleFields
import com.valbelio.itvplayer.services.muninn.selections.BritishSignLanguageCategoryPageQuerySelections
import com.valbelio.itvplayer.services.muninn.type.Broadcaster
import com.valbelio.itvplayer.services.muninn.type.Feature

/**
 * Being a data class, two queries with equal variable values compare equal and hash alike.
 * Optional separates a variable left out (Absent, the default for all three) from one given as an
 * explicit null.
 */
data class BritishSignLanguageCategoryPageQuery(
  val broadcaster: Optional<Broadcaster?> = Optional.Absent,
  val features: Optional<List<Feature>?> = Optional.Absent,
  val tiers: Optional<List<String>?> = Optional.Absent
) : Query<BritishSignLanguageCategoryPageQuery.Data> {
    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // Passes this whole instance, so any field added to the constructor is only sent if the
        // generated adapter also writes it.
        BritishSignLanguageCategoryPageQuery_VariablesAdapter.serializeVariables(writer, this,
                customScalarAdapters, withDefaultValues)
    }

    /**
     * obj() wraps the field-by-field adapter so that it reads and writes a whole JSON object.
     */
    override fun adapter(): Adapter<Data> =
            BritishSignLanguageCategoryPageQuery_ResponseAdapter.Data.obj()

    /**
     * Builds the selection tree under a root field named data of the schema's Query type, taking
     * the selections from the generated selections object.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.valbelio.itvplayer.services.muninn.type.Query.type
    ).selections(BritishSignLanguageCategoryPageQuerySelections.__root).build()

    /**
     * brands come back sorted by title ascending; titles are limited to ones with no brand that
     * are available now.
     */
    data class Data(
        val brands: List<Brand>,
        val titles: List<Title>
    ) : Query.Data

    /**
     * __typename is kept with the fragment so that the concrete GraphQL type of each item stays
     * known.
     */
    data class Brand(
        val __typename: String,
        val categoryPageBrandFields: CategoryPageBrandFields
    )

    data class Title(
        val __typename: String,
        val categoryPageTitleFields: CategoryPageTitleFields
    )

    companion object {
        const val OPERATION_ID: String =
          "b167b8d7dd841d8cfe090900ada13eedf5069d79600ddf5fe520b8474a14728f"

        const val OPERATION_NAME: String = "BritishSignLanguageCategoryPage"

        /**
         * Computed again on each read. The escaped dollar signs keep variable names such as $tiers
         * literal instead of Kotlin templates. Every fragment named by a spread is defined in the
         * same string.
         */
        val OPERATION_DOCUMENT: String
          get() = "query BritishSignLanguageCategoryPage(\$broadcaster: Broadcaster, \$features: [Feature!], \$tiers: [Tier!]) { brands(filter: { tiers: \$tiers broadcaster: \$broadcaster visuallySigned: true features: \$features } , sortBy: TITLE_ASC) { __typename ...CategoryPageBrandFields } titles(filter: { hasBrand: false tiers: \$tiers available: \"NOW\" broadcaster: \$broadcaster visuallySigned: true features: \$features } ) { __typename ...CategoryPageTitleFields } }  fragment TitleAttributionFragment on Title { attribution { partnership { name imageUrls { appsRoku } } contentOwner { name imageUrls { appsRoku } } } }  fragment CategoryPageTitleFields on Title { __typename ccid brandLegacyId legacyId imageUrl(imageType: ITVX) title channel { name } brand { ccid } titleType broadcastDateTime latestAvailableVersion { ccid legacyId duration } synopses { ninety epg } availableNow tier timeDependentTags { label } ...TitleAttributionFragment series { seriesNumber longRunning numberOfAvailableEpisodes fullSeries } }  fragment BrandAttributionFragment on Brand { attribution { partnership { name imageUrls { appsRoku } } contentOwner { name imageUrls { appsRoku } } } }  fragment CategoryPageBrandFields on Brand { __typename ccid legacyId imageUrl(imageType: ITVX) title latestAvailableTitle { __typename ...CategoryPageTitleFields } tier ...BrandAttributionFragment categories series(sortBy: SEQUENCE_ASC) { seriesNumber longRunning numberOfAvailableEpisodes fullSeries } synopses { ninety epg } timeDependentTags { label } }"
    }
}

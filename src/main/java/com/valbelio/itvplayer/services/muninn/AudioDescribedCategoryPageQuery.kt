/*
 * Defines a GraphQL query that fetches audio-described brands and brandless titles for a category
 * page, optionally narrowed by broadcaster, features and tiers. Apollo calls serializeVariables to
 * write the three variables and sends the document text or its id. It then parses the reply
 * through the response adapter into Data, whose brand and title entries each pair a typename with
 * a fragment-backed field set.
 */
package com.valbelio.itvplayer.services.muninn

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valbelio.itvplayer.services.muninn.adapter.AudioDescribedCategoryPageQuery_ResponseAdapter
import com.valbelio.itvplayer.services.muninn.adapter.AudioDescribedCategoryPageQuery_VariablesAdapter
import com.valbelio.itvplayer.services.muninn.fragment.CategoryPageBrandFields
import com.valbelio.itvplayer.services.muninn.fragment.CategoryPageTitleFields
import com.valbelio.itvplayer.services.muninn.selections.AudioDescribedCategoryPageQuerySelections
import com.valbelio.itvplayer.services.muninn.type.Broadcaster
import com.valbelio.itvplayer.services.muninn.type.Feature

/**
 * Each variable defaults to Optional.Absent, which leaves it out of the written variables, while
 * Optional.Present(null) sends an explicit null.
 */
data class AudioDescribedCategoryPageQuery(
    val broadcaster: Optional<Broadcaster?> = Optional.Absent,
    val features: Optional<List<Feature>?> = Optional.Absent,
    val tiers: Optional<List<String>?> = Optional.Absent
) : Query<AudioDescribedCategoryPageQuery.Data> {

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Delegates to the generated variables adapter and passes withDefaultValues through unchanged.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        AudioDescribedCategoryPageQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }

    override fun adapter(): Adapter<Data> = AudioDescribedCategoryPageQuery_ResponseAdapter.Data.obj()

    /**
     * Describes the selection tree under the root "data" field of the schema's Query type, so
     * Apollo can match response fields, for example in its normalized cache, without parsing the
     * document.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.valbelio.itvplayer.services.muninn.type.Query.type
).selections(AudioDescribedCategoryPageQuerySelections.__root).build()

    /**
     * Elements of both lists may be null; brands come sorted by title ascending, while titles are
     * limited to items with hasBrand false.
     */
    data class Data(
        val brands: List<Brand?>,
        val titles: List<Title?>
    ) : Query.Data

    /**
     * The fragment's fields are read from the same JSON object as __typename rather than from a
     * nested key.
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

        /**
         * Inlines audioDescribed true in both filters and available "NOW" for titles, and appends
         * every fragment that the selections spread.
         */
        val OPERATION_DOCUMENT: String
            get() = "query AudioDescribedCategoryPage(\$broadcaster: Broadcaster, \$features: [Feature!], \$tiers: [Tier!]) { brands(filter: { tiers: \$tiers broadcaster: \$broadcaster audioDescribed: true features: \$features } , sortBy: TITLE_ASC) { __typename ...CategoryPageBrandFields } titles(filter: { hasBrand: false tiers: \$tiers available: \"NOW\" broadcaster: \$broadcaster audioDescribed: true features: \$features } ) { __typename ...CategoryPageTitleFields } }  fragment TitleAttributionFragment on Title { attribution { partnership { name imageUrls { appsRoku } } contentOwner { name imageUrls { appsRoku } } } }  fragment CategoryPageTitleFields on Title { __typename ccid brandLegacyId legacyId imageUrl(imageType: ITVX) title channel { name } brand { ccid } titleType broadcastDateTime latestAvailableVersion { ccid legacyId duration } synopses { ninety epg } availableNow tier timeDependentTags { label } ...TitleAttributionFragment series { seriesNumber longRunning numberOfAvailableEpisodes fullSeries } }  fragment BrandAttributionFragment on Brand { attribution { partnership { name imageUrls { appsRoku } } contentOwner { name imageUrls { appsRoku } } } }  fragment CategoryPageBrandFields on Brand { __typename ccid legacyId imageUrl(imageType: ITVX) title latestAvailableTitle { __typename ...CategoryPageTitleFields } tier ...BrandAttributionFragment categories series(sortBy: SEQUENCE_ASC) { seriesNumber longRunning numberOfAvailableEpisodes fullSeries } synopses { ninety epg } timeDependentTags { label } }"

        /**
         * Returned by id(); Apollo can send it in place of the full document when persisted
         * queries are used.
         */
        const val OPERATION_ID: String = "8d4feca8a0ea38067b03afdffce401a2143e58e480a0587775b37ea88492c30f"

        /**
         * Must match the operation name written in the document text.
         */
        const val OPERATION_NAME: String = "AudioDescribedCategoryPage"
    }
}

/*
 * Defines a GraphQL query that fetches one regional rail (a title plus its clips) for the given
 * Region. The region property is the query's only variable. serializeVariables passes it to the
 * variables adapter, and adapter() parses the reply into Data, then RegionalRail, then a list of
 * Clip. As a data class, two queries are equal exactly when their regions are equal.
 */
package com.valbelio.itvplayer.services.shortform

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valbelio.itvplayer.services.shortform.adapter.CategoryNewsRegionalFeedsRailsQuery_ResponseAdapter
import com.valbelio.itvplayer.services.shortform.adapter.CategoryNewsRegionalFeedsRailsQuery_VariablesAdapter
import com.valbelio.itvplayer.services.shortform.fragment.ClipFields
import com.valbelio.itvplayer.services.shortform.fragment.LiveFields
import com.valbelio.itvplayer.services.shortform.fragment.LongformFields
import com.valbelio.itvplayer.services.shortform.selections.CategoryNewsRegionalFeedsRailsQuerySelections
import com.valbelio.itvplayer.services.shortform.type.Region

data class CategoryNewsRegionalFeedsRailsQuery(
    val region: Region
) : Query<CategoryNewsRegionalFeedsRailsQuery.Data> {
    override fun adapter(): Adapter<Data> {
        // The generated Data adapter is wrapped with obj() so it can read the response's JSON
        // object.
        return CategoryNewsRegionalFeedsRailsQuery_ResponseAdapter.Data.obj()
    }

    override fun document(): String {
        return OPERATION_DOCUMENT
    }

    override fun id(): String {
        return OPERATION_ID
    }

    override fun name(): String {
        return OPERATION_NAME
    }

    override fun rootField(): CompiledField {
        // Describes the root "data" field, typed as the schema's Query type and carrying this
        // operation's selection tree.
        return CompiledField.Builder(
                name = "data",
                type = com.valbelio.itvplayer.services.shortform.type.Query.type
        ).selections(selections = CategoryNewsRegionalFeedsRailsQuerySelections.__root)
                .build()
    }

    override fun serializeVariables(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            withDefaultValues: Boolean
    ) {
        // Only the region variable is written, and the withDefaultValues flag is passed through
        // unchanged.
        CategoryNewsRegionalFeedsRailsQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }

    /**
     * regionalRail is non-nullable, so a response must carry it.
     */
    data class Data(
            val regionalRail: RegionalRail
    ) : Query.Data

    /**
     * Which fragment field is filled depends on __typename: a Live item gives liveFields, a Clip
     * item gives clipFields, and the other fragment fields stay null.
     */
    data class Clip(
            val __typename: String,
            val clipFields: ClipFields?,
            val longformFields: LongformFields?,
            val liveFields: LiveFields?
    )

    data class RegionalRail(val title: String, val clips: List<Clip>)

    companion object {
        /**
         * Returned by id() and kept paired with OPERATION_DOCUMENT, so the two must change
         * together.
         */
        const val OPERATION_ID: String =
                "5c40735dc003b30ff4b9a13affcdbb16cc6f290288bde00f04ca223dbddca9aa"

        /**
         * The dollar signs are escaped so that "$region" reaches the server literally as a
         * variable reference. The three fragments follow the operation so the document is
         * self-contained.
         */
        val OPERATION_DOCUMENT: String
            get() = "query CategoryNewsRegionalFeedsRails(\$region: Region!) { regionalRail(region: \$region) { title clips { __typename ...ClipFields ...LongformFields ...LiveFields } } }  fragment ClipFields on Clip { ccid title dateTime description playlistLink image duration }  fragment LongformFields on Longform { id title image programmeId }  fragment LiveFields on Live { title image channel }"

        const val OPERATION_NAME: String = "CategoryNewsRegionalFeedsRails"
    }
}

/*
 * Defines a GraphQL query with no variables that fetches every topic rail, each with a title and
 * its clips. Because the query holds no state, equals and hashCode depend only on the class, so
 * any two instances count as the same query. serializeVariables writes nothing. The response
 * adapter parses replies into Data, then a list of Rail, then a list of Clip.
 */
package com.valbelio.itvplayer.services.shortform

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valbelio.itvplayer.services.shortform.adapter.CategoryTopicRailsQuery_ResponseAdapter
import com.valbelio.itvplayer.services.shortform.fragment.ClipFields
import com.valbelio.itvplayer.services.shortform.fragment.LiveFields
import com.valbelio.itvplayer.services.shortform.fragment.LongformFields
import com.valbelio.itvplayer.services.shortform.selections.CategoryTopicRailsQuerySelections

class CategoryTopicRailsQuery : Query<CategoryTopicRailsQuery.Data> {
    override fun adapter(): Adapter<Data> {
        return CategoryTopicRailsQuery_ResponseAdapter.Data.obj()
    }

    override fun document(): String {
        return OPERATION_DOCUMENT
    }

    override fun equals(other: Any?): Boolean {
        // Equality is by runtime class alone, so null or any other type gives false, and every
        // instance of this class is equal to every other.
        return other != null && other::class == CategoryTopicRailsQuery::class
    }

    override fun hashCode(): Int {
        // Hashes the class itself so that equal instances always share a hash code, which keeps it
        // consistent with equals.
        return CategoryTopicRailsQuery::class.hashCode()
    }

    override fun id(): String {
        return OPERATION_ID
    }

    override fun name(): String {
        return OPERATION_NAME
    }

    override fun rootField(): CompiledField {
        // Describes the root "data" field, typed as the schema's Query type and carrying this
        // query's selection tree.
        return CompiledField.Builder(
            name = "data",
            type = com.valbelio.itvplayer.services.shortform.type.Query.type
        ).selections(selections = CategoryTopicRailsQuerySelections.__root).build()
    }

    // This operation has no variables to write.
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
    }

    /**
     * This is a separate type from the regional query's Clip even though the fields are the same.
     * The fragment field that matches __typename is the one expected to be filled.
     */
    data class Clip(
        val __typename: String,
        val clipFields: ClipFields?,
        val longformFields: LongformFields?,
        val liveFields: LiveFields?
    )

    /**
     * rails may be empty but not null.
     */
    data class Data(
        val rails: List<Rail>
    ) : Query.Data

    data class Rail(val title: String, val clips: List<Clip>)

    companion object {
        /**
         * Returned by id(). Any edit to OPERATION_DOCUMENT needs a matching id.
         */
        const val OPERATION_ID: String =
            "b427bbae996af1ddbecdf5dc2253ab5ed37f3fef09568fd5d584be965b131e8b"

        /**
         * With no variables, this document can be sent as it is.
         */
        val OPERATION_DOCUMENT: String
            get() = "query CategoryTopicRails { rails { title clips { __typename ...ClipFields ...LongformFields ...LiveFields } } }  fragment ClipFields on Clip { ccid title dateTime description playlistLink image duration }  fragment LongformFields on Longform { id title image programmeId }  fragment LiveFields on Live { title image channel }"

        const val OPERATION_NAME: String = "CategoryTopicRails"
    }
}

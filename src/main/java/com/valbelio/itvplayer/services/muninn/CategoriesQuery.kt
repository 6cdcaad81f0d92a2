/*
 * Describes a GraphQL query with no variables that fetches the genres flagged as hub categories,
 * sorted by title, each parsed into a name and an id. Because the query carries no state, equality
 * and hashing depend only on the class, and serializing variables writes nothing.
 */
package com.valbelio.itvplayer.services.muninn

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valbelio.itvplayer.services.muninn.adapter.CategoriesQuery_ResponseAdapter
import com.valbelio.itvplayer.services.muninn.selections.CategoriesQuerySelections

class CategoriesQuery : Query<CategoriesQuery.Data> {
    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    /**
     * Left empty because the operation declares no variables.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
    }

    override fun adapter(): Adapter<Data> = CategoriesQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.valbelio.itvplayer.services.muninn.type.Query.type
    ).selections(CategoriesQuerySelections.__root).build()

    /**
     * Every instance compares equal to any other instance of the same class, matching hashCode
     * below, since there are no fields to compare.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == this::class

    override fun hashCode(): Int = this::class.hashCode()

    data class Data(
        val genres: List<Genre>
    ) : Query.Data

    data class Genre(
        val name: String,
        val id: String
    )

    companion object {
        const val OPERATION_ID: String =
          "93a71a0bf9ce347da5817a8e992411f193978dc43741f6c1d9ef9100b4b06842"

        const val OPERATION_NAME: String = "Categories"

        /**
         * The filter is fixed inside the text, so every request asks for the same hub-category
         * genres.
         */
        val OPERATION_DOCUMENT: String
          get() = "query Categories { genres(filter: { hubCategory: true } , sortBy: TITLE_ASC) { name id } }"
    }
}

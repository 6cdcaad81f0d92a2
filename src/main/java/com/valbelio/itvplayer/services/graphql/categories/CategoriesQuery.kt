/*
 * Defines a fixed GraphQL query, with no variables, that asks for the genres filtered to hub
 * categories and sorted by title, and turns the JSON reply into typed objects. composeRequestBody
 * builds the request from QUERY_DOCUMENT and the operation name. Each parse overload ends in
 * SimpleOperationResponseParser, which reads the reply through responseFieldMapper, then
 * Data.invoke, then Genre.invoke for each list item. The marshaller methods walk the same
 * RESPONSE_FIELDS arrays to write a Data back out. Both the reading and the writing code depend on
 * the array indexes.
 */
package com.valbelio.itvplayer.services.graphql.categories

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.valbelio.itvplayer.services.graphql.type.CustomType

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

class CategoriesQuery : Query<CategoriesQuery.Data, CategoriesQuery.Data, Operation.Variables> {
    override fun name(): OperationName = OPERATION_NAME

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Data is both the raw and the wrapped data type here, so the parsed object is passed on
     * unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

    /**
     * Without arguments, the body carries the full query text, does not use automatic persisted
     * queries, and uses the default scalar adapters.
     */
    override fun composeRequestBody(): ByteString {
        return OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
        )
    }

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = scalarTypeAdapters
        )
    }

    /**
     * This is the only overload that lets the caller choose persisted-query mode or leave out the
     * query text.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = autoPersistQueries,
            withQueryDocument = withQueryDocument,
            scalarTypeAdapters = scalarTypeAdapters
        )
    }

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    /**
     * The bytes are copied into an okio Buffer so that every parse path reaches the BufferedSource
     * overload below.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    data class Genre(
        val __typename: String = "Genre",
        val name: String,
        val id: String
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], name)
            // id is declared as the custom scalar GENREID, so it must be written through
            // writeCustom with the field cast to CustomTypeField, matching how invoke reads it.
            writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, id)
        }

        companion object {
            /**
             * The order of this array fixes the indexes 0, 1 and 2 used by marshaller and invoke,
             * so reordering it without updating both would mix up the fields.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("name", "name", null, false, null),
                ResponseField.forCustomType(
                    "id", "id", null, false, CustomType.GENREID, null
                )
            )

            /**
             * Every field is asserted non-null, so a reply with a null name, typename or id throws
             * NullPointerException instead of building a Genre.
             */
            operator fun invoke(reader: ResponseReader): Genre = Genre(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                name = reader.readString(RESPONSE_FIELDS[1])!!,
                id = reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
            )

            fun Mapper(): ResponseFieldMapper<Genre> = ResponseFieldMapper { invoke(it) }
        }
    }

    data class Data(
        val genres: List<Genre>
    ) : Operation.Data {
        /**
         * The list writer gets each Genre's own marshaller, so a Genre is written with its three
         * fields as a nested object.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeList(RESPONSE_FIELDS[0], genres) { value, listItemWriter ->
                value?.forEach { listItemWriter.writeObject(it.marshaller()) }
            }
        }

        companion object {
            /**
             * These arguments repeat the filter and sortBy written in QUERY_DOCUMENT, and the two
             * must be kept the same.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forList(
                    "genres", "genres", mapOf(
                        "filter" to mapOf("hubCategory" to "true"),
                        "sortBy" to "TITLE_ASC"
                    ), false, null
                )
            )

            /**
             * A null genres list or a null item throws at the !! checks, while an empty list gives
             * an empty genres.
             */
            operator fun invoke(reader: ResponseReader): Data = Data(
                genres = reader.readList<Genre>(RESPONSE_FIELDS[0]) {
                    it.readObject<Genre> { objectReader ->
                        Genre.invoke(objectReader)
                    }
                }!!.map { it!! }
            )

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
        }
    }

    companion object {
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "Categories"
        }

        /**
         * This minified text is what is sent when withQueryDocument is true. Its arguments must
         * stay in step with Data.RESPONSE_FIELDS.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "query Categories {\n" +
                    "  genres(filter: {hubCategory: true}, sortBy: TITLE_ASC) {\n" +
                    "    __typename\n" +
                    "    name\n" +
                    "    id\n" +
                    "  }\n" +
                    "}"
        )

        /**
         * This constant is returned by operationId as the identifier of this operation.
         */
        const val OPERATION_ID: String = "8648953e7915555f47423b9316d722161c5f2d7f04624a2467c676b98a08aa33"
    }

    override fun operationId() = OPERATION_ID
}

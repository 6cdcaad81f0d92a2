/*
 * Builds an Apollo GraphQL query that looks up titles by legacy id, broadcaster and feature list,
 * and reads the reply into a list of Title values carrying a typename and brandLegacyId. Only
 * inputs marked defined go into the variables, both for the value map and for the JSON writer.
 * Request bodies come from OperationRequestBodyComposer, and every parse overload ends in
 * SimpleOperationResponseParser. That parser calls responseFieldMapper, which hands each reader to
 * Data.invoke and then to Title.invoke per list item. The fixed filter values in QUERY_DOCUMENT
 * are repeated in Data's RESPONSE_FIELDS arguments, so the two must change together.
 */
package com.valbelio.itvplayer.services.graphql

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.valbelio.itvplayer.services.graphql.type.Broadcaster
import com.valbelio.itvplayer.services.graphql.type.CustomType
import com.valbelio.itvplayer.services.graphql.type.Feature
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class TitleLegacyIdQuery(
  val broadcaster: Input<Broadcaster?> = Input.absent(),
  val titleLegacyId: Input<String?> = Input.absent(),
  val features: Input<List<Feature>?> = Input.absent()
) : Query<TitleLegacyIdQuery.Data, TitleLegacyIdQuery.Data, Operation.Variables> {
  /**
   * Java serialization skips this field. The anonymous object reads the three Input properties
   * each time it is called and does not copy them.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      // An input that is defined but holds null is still put, so it reaches the server as an
      // explicit null, while an absent input is left out of the map entirely.
      if (broadcaster.defined) {
        put("broadcaster", broadcaster.value)
      }
      if (titleLegacyId.defined) {
        put("titleLegacyId", titleLegacyId.value)
      }
      if (features.defined) {
        put("features", features.value)
      }
    }

    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      if (broadcaster.defined) {
        // Enums are sent as their rawValue strings. A defined null broadcaster is written as null.
        writer.writeString("broadcaster", broadcaster.value?.rawValue)
      }
      if (titleLegacyId.defined) {
        // The value goes through the scalar adapter registered for CustomType.TITLELEGACYID,
        // falling back to the defaults when none is given.
        writer.writeCustom("titleLegacyId", CustomType.TITLELEGACYID, titleLegacyId.value)
      }
      if (features.defined) {
        // Each Feature is written as its rawValue, keeping list order. A defined null list writes
        // null instead of an empty array.
        writer.writeList("features", features.value?.let { value ->
          InputFieldWriter.ListWriter { listItemWriter ->
            value.forEach { listItemWriter.writeString(it.rawValue) }
          }
        })
      }
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      ResponseFieldMapper { Data.invoke(it) }

  /**
   * The default body always embeds the full query text and never uses automatic persisted queries.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
          operation = this,
          autoPersistQueries = false,
          withQueryDocument = true,
          scalarTypeAdapters = scalarTypeAdapters
      )

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Each shorthand overload supplies ScalarTypeAdapters.DEFAULT. ByteString input is copied into a
   * Buffer so that every path reaches the BufferedSource parser.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters
  )

  data class Data(
    val titles: List<Title>
  ) : Operation.Data {
    // Writes titles back out in the same field shape, with each Title using its own marshaller.
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeList(RESPONSE_FIELDS[0], titles) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
    }

    companion object {
      /**
       * The argument map must stay in step with the titles filter in QUERY_DOCUMENT. The Variable
       * entries name the operation variables that fill legacyId, broadcaster and features.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forList("titles", "titles", mapOf<String, Any?>(
            "filter" to mapOf<String, Any?>(
                "legacyId" to mapOf<String, Any?>(
                    "kind" to "Variable",
                    "variableName" to "titleLegacyId"
                ),
                "broadcaster" to mapOf<String, Any?>(
                    "kind" to "Variable",
                    "variableName" to "broadcaster"
                ),
                "available" to "NOW",
                "platform" to "MOBILE",
                "features" to mapOf<String, Any?>(
                    "kind" to "Variable",
                    "variableName" to "features"
                ),
                "tiers" to listOf("FREE", "PAID")
            )
        ), false, null)
      )

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        Data(
            titles = readList(RESPONSE_FIELDS[0]) { listItemReader -> listItemReader.readObject {
                Title.invoke(it)
              }
            }!!.map { it!! }
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data.invoke(it) }
    }
  }

  data class Title(
    val __typename: String = "Title",
    val brandLegacyId: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The cast holds because index 1 is built with forCustomType below.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, brandLegacyId)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("brandLegacyId", "brandLegacyId", null, true,
            CustomType.BRANDLEGACYID, null)
      )

      operator fun invoke(reader: ResponseReader): Title = reader.run {
        Title(
            __typename = readString(RESPONSE_FIELDS[0])!!,
            brandLegacyId = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)
        )
      }

      fun Mapper(): ResponseFieldMapper<Title> = ResponseFieldMapper { Title.invoke(it) }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "fa1cbac9a97cab19207ead6447b7eaa6d62283019b168e6efd4e5b123c63d44f"

    /**
     * Inside the raw string, ${'$'} yields a literal $ for the GraphQL variable names. The
     * minifier then collapses the indented text into the single-line document that is sent.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
          |query TitleLegacyId(${'$'}broadcaster: Broadcaster, ${'$'}titleLegacyId: TitleLegacyId, ${'$'}features: [Feature!]) {
          |  titles(filter: {legacyId: ${'$'}titleLegacyId, broadcaster: ${'$'}broadcaster, available: "NOW", platform: MOBILE, features: ${'$'}features, tiers: ["FREE", "PAID"]}) {
          |    __typename
          |    brandLegacyId
          |  }
          |}
      """.trimMargin()
    )

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "TitleLegacyId"
    }
  }
}

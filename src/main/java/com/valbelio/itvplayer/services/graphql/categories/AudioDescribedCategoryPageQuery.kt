/*
 * Describes a GraphQL query, run through Apollo, that fetches audio-described brands and titles
 * for a category page, optionally filtered by broadcaster, features and tiers. The three optional
 * inputs become request variables through the variables object, which both serializes them into
 * the request body and exposes them as a map. QUERY_DOCUMENT supplies the query text and its two
 * fragments. When a response is parsed, Data's companion reads the brands and titles lists, and
 * each item hands the same reader on to its Fragments class so the fragment's fields come from the
 * same JSON object. Each marshaller writes a parsed value back in the same field order.
 */
package com.valbelio.itvplayer.services.graphql.categories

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
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.valbelio.itvplayer.services.graphql.fragment.CategoryPageBrandFields
import com.valbelio.itvplayer.services.graphql.fragment.CategoryPageTitleFields
import com.valbelio.itvplayer.services.graphql.type.Broadcaster
import com.valbelio.itvplayer.services.graphql.type.CustomType
import com.valbelio.itvplayer.services.graphql.type.Feature
import java.io.IOException

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Each input defaults to Input.absent(), which leaves that variable out of the request entirely.
 * Input.fromNullable(null) instead marks it defined, so it is sent as an explicit null.
 */
data class AudioDescribedCategoryPageQuery(
  val broadcaster: Input<Broadcaster?> = Input.absent(),
  val features: Input<List<Feature>?> = Input.absent(),
  val tiers: Input<List<String>?> = Input.absent()
) : Query<AudioDescribedCategoryPageQuery.Data, AudioDescribedCategoryPageQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The query's data type and its wrapped type are both Data, so no conversion is needed and the
   * value is returned as is.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  /**
   * The parser calls this mapper on the root response object, and it builds Data through the
   * companion's invoke operator.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }

  /**
   * Reads the response JSON from the source and uses responseFieldMapper() to build Data. Network
   * or syntax problems surface as IOException.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh okio Buffer so that the BufferedSource overload does the
   * parsing.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Sets autoPersistQueries to false and withQueryDocument to true, so the body carries the full
   * query text and no persisted-query request is made.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Lets the caller choose persisted-query behaviour and whether the document text is included. It
   * uses the same composer as the other overloads.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Adds only the defined inputs as keys. For example, broadcaster set as defined with a null
    // value and features left absent gives a map containing only the entry broadcaster to null.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      if (broadcaster.defined) {
        result["broadcaster"] = broadcaster.value
      }
      if (features.defined) {
        result["features"] = features.value
      }
      if (tiers.defined) {
        result["tiers"] = tiers.value
      }
      return result
    }

    // Broadcaster and Feature values are written as their rawValue strings. Tier entries go
    // through CustomType.TIER, so the scalar adapters in use decide how each string is encoded. A
    // defined but null list is passed to writeList as null.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      if (broadcaster.defined) {
        writer.writeString("broadcaster", broadcaster.value?.rawValue)
      }
      if (features.defined) {
        writer.writeList("features", features.value?.let { value ->
          InputFieldWriter.ListWriter { listItemWriter ->
            value.forEach { value ->
              listItemWriter.writeString(value.rawValue)
            }
          }
        })
      }
      if (tiers.defined) {
        writer.writeList("tiers", tiers.value?.let { value ->
          InputFieldWriter.ListWriter { listItemWriter ->
            value.forEach { value ->
              listItemWriter.writeCustom(CustomType.TIER, value)
            }
          }
        })
      }
    }
  }

  data class Data(
    val brands: List<Brand>,
    val titles: List<Title>
  ) : Operation.Data {
    /**
     * Writes brands, then titles, in RESPONSE_FIELDS order, and each item delegates to its own
     * marshaller.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeList(RESPONSE_FIELDS[0], brands) { value, listItemWriter -> value?.forEach { value ->
        listItemWriter.writeObject(value.marshaller())
      } }
      writer.writeList(RESPONSE_FIELDS[1], titles) { value, listItemWriter -> value?.forEach { value ->
        listItemWriter.writeObject(value.marshaller())
      } }
    }

    companion object {
      /**
       * The argument maps mirror the arguments in QUERY_DOCUMENT. Entries of kind Variable name
       * the query variable supplying the value, while audioDescribed, hasBrand, available and
       * sortBy are fixed literals. The false flag marks both lists as non-optional.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forList(
          "brands",
          "brands",
          mapOf(
            "filter" to mapOf(
              "tiers" to mapOf(
                "kind" to "Variable",
                "variableName" to "tiers"
                ),
              "broadcaster" to mapOf(
                "kind" to "Variable",
                "variableName" to "broadcaster"
                ),
              "audioDescribed" to "true",
              "features" to mapOf(
                "kind" to "Variable",
                "variableName" to "features"
                )
              ),
            "sortBy" to "TITLE_ASC"
            ),
          false,
          null
        ),
        ResponseField.forList(
          "titles",
          "titles",
          mapOf(
            "filter" to mapOf(
              "hasBrand" to "false",
              "tiers" to mapOf(
                "kind" to "Variable",
                "variableName" to "tiers"
                ),
              "available" to "NOW",
              "broadcaster" to mapOf(
                "kind" to "Variable",
                "variableName" to "broadcaster"
                ),
              "audioDescribed" to "true",
              "features" to mapOf(
                "kind" to "Variable",
                "variableName" to "features"
                )
              )
            ),
          false,
          null
        )
      )

      /**
       * The !! on each list and map { it!! } on each item throw NullPointerException if either
       * list or any element is null. Parsing therefore requires both lists to be present with no
       * null entries.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        val brands = readList<Brand>(RESPONSE_FIELDS[0]) { reader ->
          reader.readObject<Brand> { reader ->
            Brand(reader)
          }
        }!!.map { it!! }
        val titles = readList<Title>(RESPONSE_FIELDS[1]) { reader ->
          reader.readObject<Title> { reader ->
            Title(reader)
          }
        }!!.map { it!! }
        AudioDescribedCategoryPageQuery.Data(
          brands = brands,
          titles = titles
        )
      }

      /**
       * Wraps invoke so the companion can be used where a ResponseFieldMapper is expected.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Holds the brand's __typename together with the CategoryPageBrandFields fragment read from the
   * same JSON object.
   */
  data class Brand(
    val __typename: String = "Brand",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment writes into the same writer, so its fields sit beside __typename rather than
      // in a nested object.
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString(
          "__typename",
          "__typename",
          null,
          false,
          null
        ),
        ResponseField.forString(
          "__typename",
          "__typename",
          null,
          false,
          null
        )
      )

      /**
       * __typename must be read first. The same reader is then passed to Fragments, which reads
       * the fragment's fields from the current brand object.
       */
      operator fun invoke(reader: ResponseReader): Brand = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        AudioDescribedCategoryPageQuery.Brand(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Brand> = ResponseFieldMapper { invoke(it) }
    }

    data class Fragments(
      val categoryPageBrandFields: CategoryPageBrandFields
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(categoryPageBrandFields.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment(
            "__typename",
            "__typename",
            null
          )
        )

        /**
         * The !! means the fragment must be readable for every brand. A null result throws
         * NullPointerException.
         */
        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          val categoryPageBrandFields = readFragment<CategoryPageBrandFields>(RESPONSE_FIELDS[0]) { reader ->
            CategoryPageBrandFields(reader)
          }!!
          AudioDescribedCategoryPageQuery.Brand.Fragments(
            categoryPageBrandFields = categoryPageBrandFields
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }
  }

  /**
   * Mirrors Brand, but carries the CategoryPageTitleFields fragment.
   */
  data class Title(
    val __typename: String = "Title",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString(
          "__typename",
          "__typename",
          null,
          false,
          null
        ),
        ResponseField.forString(
          "__typename",
          "__typename",
          null,
          false,
          null
        )
      )

      /**
       * Reads __typename, then reuses the reader so the title fragment fields come from the same
       * object.
       */
      operator fun invoke(reader: ResponseReader): Title = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        AudioDescribedCategoryPageQuery.Title(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Title> = ResponseFieldMapper { invoke(it) }
    }

    data class Fragments(
      val categoryPageTitleFields: CategoryPageTitleFields
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(categoryPageTitleFields.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment(
            "__typename",
            "__typename",
            null
          )
        )

        /**
         * Throws NullPointerException if the title fragment reads as null.
         */
        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          val categoryPageTitleFields = readFragment<CategoryPageTitleFields>(RESPONSE_FIELDS[0]) { reader ->
            CategoryPageTitleFields(reader)
          }!!
          AudioDescribedCategoryPageQuery.Title.Fragments(
            categoryPageTitleFields = categoryPageTitleFields
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "071d65e0f751984311baaffdae4b4c8d5b9c5638bec1d062208407c9b2e6ca57"

    /**
     * ${'$'} produces a literal dollar sign, because a bare $ would start a Kotlin string
     * template. trimMargin strips everything up to and including each leading "|", and the
     * minifier then compacts the text. Both fragment definitions are needed:
     * CategoryPageBrandFields spreads CategoryPageTitleFields inside latestAvailableTitle. Only
     * the brands field is sorted, while titles is limited to items with no brand that are
     * available now.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |query AudioDescribedCategoryPage(${'$'}broadcaster: Broadcaster, ${'$'}features: [Feature!], ${'$'}tiers: [Tier!]) {
        |  brands(filter: {tiers: ${'$'}tiers, broadcaster: ${'$'}broadcaster, audioDescribed: true, features: ${'$'}features}, sortBy: TITLE_ASC) {
        |    __typename
        |    ...CategoryPageBrandFields
        |  }
        |  titles(filter: {hasBrand: false, tiers: ${'$'}tiers, available: "NOW", broadcaster: ${'$'}broadcaster, audioDescribed: true, features: ${'$'}features}) {
        |    __typename
        |    ...CategoryPageTitleFields
        |  }
        |}
        |fragment CategoryPageBrandFields on Brand {
        |  __typename
        |  ccid
        |  legacyId
        |  imageUrl(imageType: ITVX)
        |  title
        |  latestAvailableTitle {
        |    __typename
        |    ...CategoryPageTitleFields
        |  }
        |  tier
        |  partnership
        |  contentOwner
        |}
        |fragment CategoryPageTitleFields on Title {
        |  __typename
        |  ccid
        |  brandLegacyId
        |  legacyId
        |  imageUrl(imageType: ITVX)
        |  title
        |  channel {
        |    __typename
        |    name
        |  }
        |  titleType
        |  broadcastDateTime
        |  latestAvailableVersion {
        |    __typename
        |    legacyId
        |    duration
        |  }
        |  synopses {
        |    __typename
        |    ninety
        |    epg
        |  }
        |  availableNow
        |  tier
        |  partnership
        |  contentOwner
        |}
        """.trimMargin()
    )

    /**
     * The name returned here matches the operation name declared after "query" in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "AudioDescribedCategoryPage"
    }
  }
}

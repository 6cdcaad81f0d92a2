/*
 * Defines the Apollo GraphQL "Children" query, which asks for every brand in the CHILDREN category
 * sorted by title, with each brand's fields read through the BrandItemFields fragment. Incoming
 * response bytes go to SimpleOperationResponseParser, which uses responseFieldMapper to build
 * Data. Data then reads the brands list, each Brand reads its __typename, and Fragments reads
 * BrandItemFields. Each marshaller writes the same fields back out in that same nested order. The
 * optional broadcaster and features variables are serialised only when they are defined.
 */
package com.valbelio.itvplayer.services.graphql.home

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
import com.valbelio.itvplayer.services.graphql.fragment.BrandItemFields
import com.valbelio.itvplayer.services.graphql.type.Broadcaster
import com.valbelio.itvplayer.services.graphql.type.Feature

import java.io.IOException

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

import kotlin.jvm.Transient

/**
 * Both inputs default to Input.absent(), so a query built with no arguments sends no variable keys
 * at all rather than sending nulls.
 */
data class ChildrenQuery(
  val broadcaster: Input<Broadcaster> = Input.absent(),
  val features: Input<List<Feature>> = Input.absent()
) : Query<ChildrenQuery.Data, ChildrenQuery.Data, Operation.Variables> {
  /**
   * Fixed identifier for this operation; composeRequestBody's flags decide whether it travels with
   * or without the full query text.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in a Buffer and delegates, so every parse overload ends in the same
   * SimpleOperationResponseParser call.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The fixed flags (false, true) send the whole query document and do not use automatic persisted
   * queries.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Built once per instance; its methods read the current broadcaster and features, which are
   * vals, so the output is the same on every call.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller {
        // A defined input whose value is null still writes the "broadcaster" key with a null
        // value; only an absent input leaves the key out.
        if (broadcaster.defined) {
          it.writeString("broadcaster", broadcaster.value?.rawValue)
        }
        if (features.defined) {
          // Each Feature is written as its rawValue string, so [A, B] becomes a list of two
          // strings; a defined but null list writes a null list.
          it.writeList("features", features.value?.let { list ->
            InputFieldWriter.ListWriter { listItemWriter ->
              list.forEach { item ->
                listItemWriter.writeString(item.rawValue)
              }
            }
          })
        }
      }
    }

    // Holds the same keys as the marshaller, but stores the enum objects themselves rather than
    // their raw strings; LinkedHashMap keeps broadcaster before features.
    override fun valueMap(): Map<String, Any?> {
      val result = LinkedHashMap<String, Any?>()
      if (broadcaster.defined) {
        result["broadcaster"] = broadcaster.value
      }
      if (features.defined) {
        result["features"] = features.value
      }
      return result
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "5481587a5016fadaf37a07c7d65d1e716e39cdc3b0b1b26cc2cab39928821df8"

    /**
     * Minified once, when the companion object is initialised; it has to stay in step with
     * RESPONSE_FIELDS and with the fragment reader.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |query Children(${'$'}broadcaster: Broadcaster, ${'$'}features: [Feature!]) {
        |  brands(filter: {categories: [CHILDREN]}, sortBy: TITLE_ASC) {
        |    __typename
        |    ...BrandItemFields
        |  }
        |}
        |fragment BrandItemFields on Brand {
        |  __typename
        |  ccid
        |  legacyId
        |  title
        |  imageUrl(imageType: ITVX)
        |  synopses {
        |    __typename
        |    ninety
        |    epg
        |  }
        |  channel {
        |    __typename
        |    name
        |  }
        |  series {
        |    __typename
        |    seriesNumber
        |    longRunning
        |    numberOfAvailableEpisodes
        |  }
        |  latestAvailableTitle {
        |    __typename
        |    ccid
        |    legacyId
        |    broadcastDateTime
        |    availableNow
        |    title
        |    imageUrl(imageType: ITVX)
        |    channel {
        |      __typename
        |      name
        |    }
        |    latestAvailableVersion {
        |      __typename
        |      ccid
        |      legacyId
        |    }
        |    synopses {
        |      __typename
        |      ninety
        |      epg
        |    }
        |  }
        |  tier
        |}
        """.trimMargin()
    )

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "Children"
    }
  }

  data class Brand(
    val __typename: String = "Brand",

    val fragments: Fragments
  ) {
    /**
     * Writes __typename and then the fragment's fields into the same writer, matching the order in
     * which invoke reads them.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@Brand.__typename)
        this@Brand.fragments.marshaller().marshal(writer)
      }
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * The !! throws NullPointerException if __typename is missing, so a brand without it fails
       * the whole parse.
       */
      operator fun invoke(reader: ResponseReader): Brand {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The fragment is read from the same reader as __typename, because its fields sit at the
        // same level in the response object.
        val fragments = Fragments(reader)
        return Brand(
            __typename = __typename,
            fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Brand> = ResponseFieldMapper { invoke(it) }
    }

    data class Fragments(
      val brandItemFields: BrandItemFields
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(this@Fragments.brandItemFields.marshaller())
        }
      }

      companion object {
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // The !! means that a null result from readFragment fails the parse instead of producing
          // a Brand without fields.
          val brandItemFields = reader.readFragment<BrandItemFields>(RESPONSE_FIELDS[0]) { fragmentReader ->
            BrandItemFields(fragmentReader)
          }!!
          return Fragments(
              brandItemFields = brandItemFields
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }
  }

  /**
   * Written out by hand as a class that behaves like a data class, giving equals, hashCode,
   * toString, component1 and copy over brands alone.
   */
  class Data(val brands: List<Brand>) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeList(RESPONSE_FIELDS[0], this@Data.brands) { value, listItemWriter ->
          value?.forEach {
            listItemWriter.writeObject(it.marshaller())
          }
        }
      }
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (this.brands != other.brands) return false
      return true
    }

    override fun hashCode(): Int = this.brands.hashCode()

    override fun toString(): String {
      return "Data(" +
          "brands=$brands" +
          ")"
    }

    operator fun component1(): List<Brand> = brands

    fun copy(brands: List<Brand> = this.brands): Data = Data(brands = brands)

    companion object {
      // The argument map mirrors the literal filter and sortBy in QUERY_DOCUMENT, so the field is
      // described with the same arguments as the request.
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forList(
              "brands", "brands", mapOf<String, Any>(
              "filter" to mapOf<String, Any>(
                  "categories" to listOf<String>(
                      "CHILDREN"
                  )
              ),
              "sortBy" to "TITLE_ASC"
          ), false, null
          )
      )

      operator fun invoke(reader: ResponseReader): Data {
        // Each list item is read as an object and built through Brand(reader), which in turn reads
        // the fragment.
        val brands = reader.readList<Brand>(RESPONSE_FIELDS[0]) { listItemReader ->
          listItemReader.readObject<Brand> { objectReader ->
            Brand(objectReader)
          }
        }!!.map {
          // Both a null list and a null element throw NullPointerException, so Data.brands never
          // contains null.
          it!!
        }
        return Data(
            brands = brands
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
    }
  }
}

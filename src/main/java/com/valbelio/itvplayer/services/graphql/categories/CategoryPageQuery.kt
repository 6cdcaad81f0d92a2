/*
 * Defines a GraphQL query, built on Apollo's API, that fetches the brands and the titles with
 * hasBrand false for a category page. Both lists are filtered by optional broadcaster, features,
 * category and tiers, fixed to available "NOW" and sorted TITLE_ASC. The query object supplies its
 * minified document, id and name, serializes only the variables that are defined, and parses
 * response bytes through SimpleOperationResponseParser, which builds Data through
 * responseFieldMapper. Data reads each element as a Brand or Title, and each one reads __typename
 * and then passes the same reader to its Fragments, which delegates to CategoryPageBrandFields or
 * CategoryPageTitleFields; the marshallers write the same shape back out.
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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.valbelio.itvplayer.services.graphql.fragment.CategoryPageBrandFields
import com.valbelio.itvplayer.services.graphql.fragment.CategoryPageTitleFields
import com.valbelio.itvplayer.services.graphql.type.Broadcaster
import com.valbelio.itvplayer.services.graphql.type.Category
import com.valbelio.itvplayer.services.graphql.type.CustomType
import com.valbelio.itvplayer.services.graphql.type.Feature
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Every Input defaults to absent, so CategoryPageQuery() sends no variables at all. An absent
 * Input is left out of both the marshaller and valueMap, while a defined Input whose value is null
 * is still written, as null. Data-class equality covers only these four constructor values.
 */
@SuppressWarnings("ClassNaming")
data class CategoryPageQuery(
  val broadcaster: Input<Broadcaster> = Input.absent(),
  val features: Input<List<Feature>> = Input.absent(),
  val category: Input<Category> = Input.absent(),
  val tiers: Input<List<String>> = Input.absent()
) : Query<CategoryPageQuery.Data, CategoryPageQuery.Data, Operation.Variables> {
  /**
   * Returns the fixed companion constant, which OperationRequestBodyComposer can send beside the
   * document or instead of it.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Enums are written as their rawValue strings, the names the server schema uses, and never as
    // Kotlin enum names; fields go out in the order broadcaster, features, category, tiers.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      if (broadcaster.defined) {
        writer.writeString("broadcaster", broadcaster.value?.rawValue)
      }
      if (features.defined) {
        // When the Input is defined but its list is null, let yields null and the variable is
        // written as null; an empty list yields a ListWriter that writes nothing, so the server
        // receives an empty array.
        writer.writeList("features", features.value?.let { features_ ->
          InputFieldWriter.ListWriter { listItemWriter ->
            features_.forEach { features_Item ->
              listItemWriter.writeString(features_Item.rawValue)
            }
          }
        })
      }
      if (category.defined) {
        writer.writeString("category", category.value?.rawValue)
      }
      if (tiers.defined) {
        // Each tier string goes through the adapter registered for CustomType.TIER in the
        // ScalarTypeAdapters handed to composeRequestBody, not through writeString.
        writer.writeList("tiers", tiers.value?.let { tiers_ ->
          InputFieldWriter.ListWriter { listItemWriter ->
            tiers_.forEach { tiers_Item ->
              listItemWriter.writeCustom(CustomType.TIER, tiers_Item)
            }
          }
        })
      }
    }

    // Unlike the marshaller, this map holds the raw Kotlin values (enums and lists, not rawValue
    // strings) under the same defined-only rule. For example, a query built with only category
    // defined yields a one-entry map keyed "category".
    override fun valueMap(): Map<String, Any?> {
      return mutableMapOf<String, Any?>().apply {
        if (broadcaster.defined) {
          put("broadcaster", broadcaster.value)
        }
        if (features.defined) {
          put("features", features.value)
        }
        if (category.defined) {
          put("category", category.value)
        }
        if (tiers.defined) {
          put("tiers", tiers.value)
        }
      }
    }
  }

  override fun variables(): Operation.Variables = variables

  /**
   * Identity, because this operation declares the same type for its raw data and its wrapped data.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * A new mapper on each call; every mapper reads through Data.invoke, which is also what
   * Data.Mapper() uses.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data = Data(responseReader)
  }

  /**
   * The other three parse overloads end here, and SimpleOperationResponseParser maps the data
   * object through responseFieldMapper.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh okio Buffer so they can be read as a BufferedSource.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Uses autoPersistQueries false and withQueryDocument true, so these two overloads always send
   * the full document; only the three-argument overload lets a caller change that.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  /**
   * Both lists and all their elements are non-null once built, since invoke rejects nulls instead
   * of filtering them out.
   */
  @SuppressWarnings("ClassNaming")
  data class Data(
    val brands: List<Brand>,
    val titles: List<Title>
  ) : Operation.Data {
    // Writes brands and then titles under the same ResponseField entries that invoke reads, so a
    // marshalled Data reads back into an equal one.
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeList(RESPONSE_FIELDS[0], brands) { value, listItemWriter -> value?.forEach { value_ ->
        listItemWriter.writeObject(value_.marshaller())
      } }
      writer.writeList(RESPONSE_FIELDS[1], titles) { value, listItemWriter -> value?.forEach { value_ ->
        listItemWriter.writeObject(value_.marshaller())
      } }
    }

    companion object {
      /**
       * These arguments must stay in step with the filters in QUERY_DOCUMENT, because the reader
       * and writer look up fields through these entries. Variables are referenced by name, so
       * renaming one in the document needs the same rename here.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forList("brands", "brands", mapOf<String, Any>(
            "filter" to mapOf<String, Any>(
                "category" to mapOf<String, Any>(
                    "kind" to "Variable", 
                    "variableName" to "category"
                  ),
                "tiers" to mapOf<String, Any>(
                    "kind" to "Variable", 
                    "variableName" to "tiers"
                  ),
                "available" to "NOW",
                "broadcaster" to mapOf<String, Any>(
                    "kind" to "Variable", 
                    "variableName" to "broadcaster"
                  ),
                "features" to mapOf<String, Any>(
                    "kind" to "Variable",
                    "variableName" to "features"
                  )
              ),
            "sortBy" to "TITLE_ASC"
          ), false, null),
        ResponseField.forList("titles", "titles", mapOf<String, Any>(
            "filter" to mapOf<String, Any>(
                "hasBrand" to "false",
                "category" to mapOf<String, Any>(
                    "kind" to "Variable", 
                    "variableName" to "category"
                  ),
                "tiers" to mapOf<String, Any>(
                    "kind" to "Variable", 
                    "variableName" to "tiers"
                  ),
                "available" to "NOW",
                "broadcaster" to mapOf<String, Any>(
                    "kind" to "Variable", 
                    "variableName" to "broadcaster"
                  ),
                "features" to mapOf<String, Any>(
                    "kind" to "Variable",
                    "variableName" to "features"
                  )
              ),
            "sortBy" to "TITLE_ASC"
          ), false, null)
      )

      fun Mapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data = invoke(responseReader)
      }

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        // readList yields null when the field is null or missing, and then !! throws a
        // NullPointerException; map { it!! } throws the same way on any null element. An empty
        // array passes through as an empty list.
        val brands = readList(RESPONSE_FIELDS[0]) { reader ->
            reader.readObject<Brand> { reader ->
                Brand(reader)
            }
          }!!.map {  it!! } 
        val titles = readList(RESPONSE_FIELDS[1]) { reader ->
            reader.readObject<Title> { reader ->
                Title(reader)
            }
          }!!.map {  it!! } 
        Data(
          brands = brands,
          titles = titles
        )
      }
    }
  }

  /**
   * __typename defaults to "Brand" for hand-built instances, but invoke always takes the value
   * from the response.
   */
  @SuppressWarnings("ClassNaming")
  data class Brand(
    val __typename: String = "Brand",
    val fragments: Fragments
  ) {
    /**
     * The fragment writes into the same writer right after __typename, so its fields land in this
     * same object and not in a nested one, matching the ...CategoryPageBrandFields spread.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Brand> = object : ResponseFieldMapper<Brand> {
        override fun map(responseReader: ResponseReader): Brand = invoke(responseReader)
      }

      operator fun invoke(reader: ResponseReader): Brand = reader.run {
        // A missing or null __typename throws here before any fragment field is read.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Fragments gets this same reader, so the fragment fields come from the current brand
        // object.
        val fragments = Fragments(reader)
        Brand(
          __typename = __typename,
          fragments = fragments
        )
      }
    }

    @SuppressWarnings("ClassNaming")
    data class Fragments(
      val categoryPageBrandFields: CategoryPageBrandFields
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(categoryPageBrandFields.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = object : ResponseFieldMapper<Fragments> {
          override fun map(responseReader: ResponseReader): Fragments = invoke(responseReader)
        }

        /**
         * readFragment hands the reader to CategoryPageBrandFields, and !! throws when it returns
         * null rather than leaving the fragment empty.
         */
        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          val readerFields = readFragment(RESPONSE_FIELDS[0]) { reader ->
              CategoryPageBrandFields(reader)
            }!!
          Fragments(
            categoryPageBrandFields = readerFields
          )
        }
      }
    }
  }

  /**
   * Follows the same pattern as Brand, but its fragment is CategoryPageTitleFields.
   */
  @SuppressWarnings("ClassNaming")
  data class Title(
    val __typename: String = "Title",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Title> = object : ResponseFieldMapper<Title> {
        override fun map(responseReader: ResponseReader): Title = invoke(responseReader)
      }

      operator fun invoke(reader: ResponseReader): Title = reader.run {
        // Throws when __typename is absent, before any fragment field is read.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Reads the fragment from the same reader and therefore from the same title object.
        val fragments = Fragments(reader)
        Title(
          __typename = __typename,
          fragments = fragments
        )
      }
    }

    @SuppressWarnings("ClassNaming")
    data class Fragments(
      val categoryPageTitleFields: CategoryPageTitleFields
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(categoryPageTitleFields.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = object : ResponseFieldMapper<Fragments> {
          override fun map(responseReader: ResponseReader): Fragments = invoke(responseReader)
        }

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // As with Brand, a null result from readFragment throws here rather than producing a
          // Title without fields.
          val readerFields = readFragment(RESPONSE_FIELDS[0]) { reader ->
              CategoryPageTitleFields(reader)
            }!!
          Fragments(
            categoryPageTitleFields = readerFields
          )
        }
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "e47c0c90d15a26934fbb2d03b93e52338e03998739c83c7bae300afd9adf0214"
    /**
     * trimMargin strips each leading "|" and its indent, and ${'$'} inserts a literal "$" for
     * GraphQL variables inside the raw string; minify then collapses whitespace. Both fragment
     * definitions must stay in this one document because the query spreads them, and
     * CategoryPageBrandFields itself spreads CategoryPageTitleFields for latestAvailableTitle, so
     * the reader types have to stay in step with these fields.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |query CategoryPage(${'$'}broadcaster: Broadcaster, ${'$'}features: [Feature!], ${'$'}category: Category, ${'$'}tiers: [Tier!]) {
      |  brands(filter: {category: ${'$'}category, tiers: ${'$'}tiers, available: "NOW", broadcaster: ${'$'}broadcaster, features: ${'$'}features}, sortBy: TITLE_ASC) {
      |    __typename
      |    ...CategoryPageBrandFields
      |  }
      |  titles(filter: {hasBrand: false, category: ${'$'}category, tiers: ${'$'}tiers, available: "NOW", broadcaster: ${'$'}broadcaster, features: ${'$'}features}, sortBy: TITLE_ASC) {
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
     * Returns "CategoryPage", the same name the document gives the query.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "CategoryPage"
    }
  }
}

/*
 * Builds and decodes a GraphQL query that fetches collections, each with its title and the fields
 * of the shared CollectionItems fragment, filtered by optional caller-supplied variables. A caller
 * constructs the query with Input values; variables() reports only the defined ones, and
 * composeRequestBody sends them with QUERY_DOCUMENT. On the way back, parse feeds the JSON to
 * SimpleOperationResponseParser, which calls responseFieldMapper, so reading runs Data, then
 * Collection, then Fragments, then CollectionItems. The marshaller methods walk the same tree in
 * the same order to write a parsed result back out. Each RESPONSE_FIELDS array must match the
 * selections in QUERY_DOCUMENT field for field.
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
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.valbelio.itvplayer.services.graphql.fragment.CollectionItems
import com.valbelio.itvplayer.services.graphql.type.Broadcaster
import com.valbelio.itvplayer.services.graphql.type.CustomType
import com.valbelio.itvplayer.services.graphql.type.Feature
import com.valbelio.itvplayer.services.graphql.type.ImageType
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Each variable defaults to Input.absent(), whose defined flag is false, so it is left out of the
 * request entirely. This differs from a defined Input holding null, which is sent as an explicit
 * null. Because this is a data class, two queries with equal inputs compare equal.
 */
@Suppress("unused", "MagicNumber")
data class CollectionRailsQuery(
  val id: Input<String> = Input.absent(),
  val tiers: Input<List<String>> = Input.absent(),
  val broadcaster: Input<Broadcaster> = Input.absent(),
  val features: Input<List<Feature>> = Input.absent(),
  val imageType: Input<ImageType> = Input.absent()
) : Query<CollectionRailsQuery.Data, CollectionRailsQuery.Data, Operation.Variables> {

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Writes the variables JSON. The defined checks mirror those in valueMap, so both views always
    // agree on which variables are present.
    override fun marshaller(): InputFieldMarshaller {
      return object : InputFieldMarshaller {
        override fun marshal(writer: InputFieldWriter) {
          // id goes out as the COLLECTIONID custom scalar, so the ScalarTypeAdapters passed to
          // composeRequestBody decide its JSON form. A defined but null id is written as null.
          if (id.defined) {
            writer.writeCustom("id", CustomType.COLLECTIONID, id.value)
          }
          if (tiers.defined) {
            // When tiers is defined but holds null, the let yields null and writeList writes a
            // null list. Otherwise, every element is written as a TIER custom scalar, in list
            // order.
            writer.writeList("tiers", tiers.value?.let { value -> object : InputFieldWriter.ListWriter {
              override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
                for (item in value) {
                  listItemWriter.writeCustom(CustomType.TIER, item)
                }
              }
            } })
          }
          if (broadcaster.defined) {
            // Enums travel as their rawValue string. A defined but null broadcaster gives null
            // through the safe call and is written as null.
            writer.writeString("broadcaster", broadcaster.value?.rawValue)
          }
          if (features.defined) {
            // This follows the same null-list rule as tiers, but each Feature is written by its
            // rawValue rather than through a custom scalar adapter.
            writer.writeList("features", features.value?.let { value -> object : InputFieldWriter.ListWriter {
              override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
                for (item in value) {
                  listItemWriter.writeString(item.rawValue)
                }
              }
            } })
          }
          if (imageType.defined) {
            writer.writeString("imageType", imageType.value?.rawValue)
          }
        }
      }
    }

    // Holds the raw Kotlin values, such as enum objects and unconverted lists, keyed by variable
    // name, with absent inputs omitted. For example, a query built with only id set yields a
    // one-entry map. The "Variable" arguments in Data.RESPONSE_FIELDS refer to the keys "id" and
    // "tiers" of this map.
    override fun valueMap(): Map<String, Any?> {
      val valueMap: MutableMap<String, Any?> = mutableMapOf()
      if (id.defined) {
        valueMap["id"] = id.value
      }
      if (tiers.defined) {
        valueMap["tiers"] = tiers.value
      }
      if (broadcaster.defined) {
        valueMap["broadcaster"] = broadcaster.value
      }
      if (features.defined) {
        valueMap["features"] = features.value
      }
      if (imageType.defined) {
        valueMap["imageType"] = imageType.value
      }
      return valueMap
    }
  }

  /**
   * Every instance returns the same constant, whatever its variables.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * This overload omits automatic persisted queries, includes the full query document, and uses
   * the default scalar adapters.
   */
  override fun composeRequestBody(): ByteString {
    return OperationRequestBodyComposer.compose(this, false, true,
      ScalarTypeAdapters.DEFAULT)
  }

  /**
   * The flags are the same as in the no-argument overload, but the caller's adapters are used,
   * which matters for the COLLECTIONID and TIER custom scalars.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
  }

  /**
   * All three settings are passed through unchanged. With withQueryDocument false, the request
   * relies on operationId alone to identify the query.
   */
  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
        scalarTypeAdapters)
  }

  /**
   * The operation's data type and its wrapped type are both Data, so the value passes through as
   * is.
   */
  override fun wrapData(`data`: Data?): Data? = `data`

  override fun variables(): Operation.Variables = variables

  /**
   * The response parser calls this with a reader positioned on the "data" object. Data's invoke
   * operator then reads the collections field from it.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return object : ResponseFieldMapper<Data> {
      override fun map(responseReader: ResponseReader): Data {
        return Data(responseReader)
      }
    }
  }

  /**
   * Each parse overload funnels into the BufferedSource version below, filling in
   * ScalarTypeAdapters.DEFAULT when none is given.
   */
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * The bytes are copied into a fresh okio Buffer so that they can be read as a BufferedSource.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  /**
   * The parser reads the JSON and uses responseFieldMapper() to build Data. It returns it inside a
   * Response together with any errors the parser reports.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Root of the result. The list is non-null, and so is each element in it.
   */
  data class Data(
    val collections: List<Collection>
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
          // Each collection writes itself as a nested object through its own marshaller. The null
          // check only guards the lambda's nullable parameter.
          it.writeList(RESPONSE_FIELDS[0], collections) { value: List<Collection>?, listItemWriter ->
            value?.forEach{ listItemWriter.writeObject(it.marshaller()) }
          }
        }
    }

    companion object {
      /**
       * The field is declared with optional false, so collections is expected non-null. Its filter
       * argument binds the id and tiers variables, matching collections(filter: ...) in
       * QUERY_DOCUMENT.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forList(
          "collections",
          "collections",
          mapOf(
            "filter"  to mapOf(
              "id" to mapOf(
                "kind" to "Variable",
                "variableName" to "id"
              ),
              "tiers" to mapOf(
                "kind" to "Variable",
                "variableName" to "tiers"
              )
            )
          ),
          false,
          null
        )
      )

      /**
       * The outer !! throws a NullPointerException if the collections list comes back null. The
       * map { it!! } throws if any element is null: a list of three collections whose second entry
       * is null fails as a whole instead of yielding two.
       */
      operator fun invoke(reader: ResponseReader): Data =
              Data(
                      collections = reader.readList<Collection>(
                              RESPONSE_FIELDS[0]) { listItemReader ->
                              listItemReader.readObject<Collection> {
                                      // Each list element gets its own object reader, so
                                      // Collection reads __typename, title and the fragment fields
                                      // from that element alone.
                                      Collection(
                                      it
                                      )
                              }
                      }!!.map { it!! }
              )
    }
  }

  /**
   * __typename defaults to "Collection" only for direct construction; invoke always reads it from
   * the response. title may be null, while fragments is always present.
   */
  data class Collection(
    val __typename: String = "Collection",
    val title: String?,
    val fragments: Fragments
  ) {
    /**
     * The fragment's fields are written into the same writer as __typename and title. They
     * therefore end up in one flat object, as in the response.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeString(RESPONSE_FIELDS[1], title)
          fragments.marshaller().marshal(writer)
        }
    }

    /**
     * Wraps the CollectionItems fragment, whose selections appear in QUERY_DOCUMENT as
     * ...CollectionItems.
     */
    data class Fragments(
      val collectionItems: CollectionItems
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(collectionItems.marshaller())
        }
      }

      companion object {
        /**
         * The fragment is keyed on __typename with no type conditions, so it is read for every
         * collection.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * readFragment hands the same reader to CollectionItems. The !! turns a null fragment
         * result into a NullPointerException rather than leaving a null field in the result.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
          collectionItems = reader.readFragment<CollectionItems>(RESPONSE_FIELDS[0]) {
            CollectionItems(
              reader = it
            )
          }!!
        )
      }
    }

    companion object {
      /**
       * Index 0 is the non-null __typename and index 1 is the nullable title. invoke reads only
       * these two.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("title", "title", null, true, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * The !! makes a missing __typename throw, while a missing title becomes null. Fragments is
       * built from this same reader, not a nested one, because the fragment's fields sit alongside
       * __typename and title.
       */
      operator fun invoke(reader: ResponseReader): Collection = Collection(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        title = reader.readString(RESPONSE_FIELDS[1]),
        fragments = Fragments(
          reader = reader
        )
      )
    }
  }

  companion object {
    /**
     * Fixed identifier that operationId() returns; it is not computed from QUERY_DOCUMENT at
     * runtime.
     */
    const val OPERATION_ID: String =
        "e8ee62105caeafb07b3a751052517158d55456a33b96061997c63a1bfd912426"

    /**
     * Minified once when the class loads. ${'$'} yields a literal dollar sign, so Kotlin does not
     * treat $id and similar names as string templates. Both fragment definitions are included
     * because the query spreads CollectionItems, and CollectionItems in turn spreads
     * CollectionItemFields. The items filter fixes platform MOBILE and available "NOW", while
     * features and broadcaster come from the variables. Changing any selection here requires
     * matching changes to the RESPONSE_FIELDS arrays and the fragment classes.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      "query CollectionRails(${'$'}id: CollectionId, ${'$'}tiers: [Tier!], ${'$'}broadcaster: Broadcaster, ${'$'}features: [Feature!], ${'$'}imageType: ImageType)" +
              " {\n" +
              "  collections(filter: {id: ${'$'}id, tiers: ${'$'}tiers}) {\n" +
              "    __typename\n" +
              "    title\n" +
              "    ...CollectionItems\n" +
              "  }\n" +
              "}\n" +
              "fragment CollectionItems on Collection {\n" +
              "  __typename\n" +
              "  id\n" +
              "  items(filter: {platform: MOBILE, features: ${'$'}features, available: \"NOW\", broadcaster: ${'$'}broadcaster}) {\n" +
              "    __typename\n" +
              "    ...CollectionItemFields\n" +
              "  }\n" +
              "}\n" +
              "fragment CollectionItemFields on CollectionItem {\n" +
              "  __typename\n" +
              "  itemType\n" +
              "  imageUrl\n" +
              "  ... on TitleCollectionItem {\n" +
              "    titleItem {\n" +
              "      __typename\n" +
              "      ccid\n" +
              "      legacyId\n" +
              "      brandLegacyId\n" +
              "      titleType\n" +
              "      title\n" +
              "      imageUrl(imageType: ITVX)\n" +
              "      broadcastDateTime\n" +
              "      availableNow\n" +
              "      channel {\n" +
              "        __typename\n" +
              "        name\n" +
              "      }\n" +
              "      brand {\n" +
              "        __typename\n" +
              "        ccid\n" +
              "        legacyId\n" +
              "        title\n" +
              "        categories\n" +
              "        genres {\n" +
              "          __typename\n" +
              "          name\n" +
              "        }\n" +
              "        imageUrl(imageType: ITVX)\n" +
              "      }\n" +
              "      synopses {\n" +
              "        __typename\n" +
              "        ninety\n" +
              "        epg\n" +
              "      }\n" +
              "      merchandisingTags {\n" +
              "        __typename\n" +
              "        id\n" +
              "      }\n" +
              "      latestAvailableVersion {\n" +
              "        __typename\n" +
              "        ccid\n" +
              "        legacyId\n" +
              "        duration\n" +
              "      }\n" +
              "      tier\n" +
              "      ... on Episode {\n" +
              "        seriesNumber\n" +
              "        episodeNumber\n" +
              "      }\n" +
              "      ... on Film {\n" +
              "        categories\n" +
              "        productionYear\n" +
              "        genres {\n" +
              "          __typename\n" +
              "          name\n" +
              "        }\n" +
              "      }\n" +
              "      ... on Special {\n" +
              "        categories\n" +
              "        productionYear\n" +
              "        genres {\n" +
              "          __typename\n" +
              "          name\n" +
              "        }\n" +
              "      }\n" +
              "      series {\n" +
              "        __typename\n" +
              "        longRunning\n" +
              "      }\n" +
              "      partnership\n" +
              "      contentOwner\n" +
              "    }\n" +
              "  }\n" +
              "  ... on BrandCollectionItem {\n" +
              "    brandItem {\n" +
              "      __typename\n" +
              "      ccid\n" +
              "      legacyId\n" +
              "      title\n" +
              "      categories\n" +
              "      genres {\n" +
              "        __typename\n" +
              "        name\n" +
              "      }\n" +
              "      imageUrl(imageType: ITVX)\n" +
              "      synopses {\n" +
              "        __typename\n" +
              "        ninety\n" +
              "        epg\n" +
              "      }\n" +
              "      channel {\n" +
              "        __typename\n" +
              "        name\n" +
              "      }\n" +
              "      series(sortBy: SEQUENCE_ASC) {\n" +
              "        __typename\n" +
              "        seriesNumber\n" +
              "        longRunning\n" +
              "        numberOfAvailableEpisodes\n" +
              "        fullSeries\n" +
              "      }\n" +
              "      numberOfAvailableSeries\n" +
              "      latestAvailableTitle {\n" +
              "        __typename\n" +
              "        ccid\n" +
              "        legacyId\n" +
              "        broadcastDateTime\n" +
              "        availableNow\n" +
              "        title\n" +
              "        imageUrl(imageType: ITVX)\n" +
              "        channel {\n" +
              "          __typename\n" +
              "          name\n" +
              "        }\n" +
              "        latestAvailableVersion {\n" +
              "          __typename\n" +
              "          ccid\n" +
              "          legacyId\n" +
              "        }\n" +
              "        synopses {\n" +
              "          __typename\n" +
              "          ninety\n" +
              "          epg\n" +
              "        }\n" +
              "      }\n" +
              "      tier\n" +
              "      partnership\n" +
              "      contentOwner\n" +
              "    }\n" +
              "  }\n" +
              "  ... on SeriesCollectionItem {\n" +
              "    itemType\n" +
              "    imageUrl\n" +
              "    seriesItem {\n" +
              "      __typename\n" +
              "      seriesNumber\n" +
              "      ccid\n" +
              "      legacyId\n" +
              "      title\n" +
              "      imageUrl(imageType: ITVX)\n" +
              "      availableNow\n" +
              "      earliestAvailableTitle {\n" +
              "        __typename\n" +
              "        ccid\n" +
              "        legacyId\n" +
              "        imageUrl(imageType: ITVX)\n" +
              "        broadcastDateTime\n" +
              "        latestAvailableVersion {\n" +
              "          __typename\n" +
              "          legacyId\n" +
              "        }\n" +
              "        availableNow\n" +
              "        merchandisingTags {\n" +
              "          __typename\n" +
              "          id\n" +
              "        }\n" +
              "        channel {\n" +
              "          __typename\n" +
              "          name\n" +
              "        }\n" +
              "      }\n" +
              "      synopses {\n" +
              "        __typename\n" +
              "        ninety\n" +
              "        epg\n" +
              "      }\n" +
              "      channel {\n" +
              "        __typename\n" +
              "        name\n" +
              "      }\n" +
              "      brand {\n" +
              "        __typename\n" +
              "        ccid\n" +
              "        legacyId\n" +
              "        title\n" +
              "        categories\n" +
              "        genres {\n" +
              "          __typename\n" +
              "          name\n" +
              "        }\n" +
              "        imageUrl(imageType: ITVX)\n" +
              "      }\n" +
              "      tier\n" +
              "      partnership\n" +
              "      contentOwner\n" +
              "    }\n" +
              "  }\n" +
              "  ... on SimulcastSpotCollectionItem {\n" +
              "    title\n" +
              "    subtitle\n" +
              "    url\n" +
              "    channel {\n" +
              "      __typename\n" +
              "      name\n" +
              "    }\n" +
              "    linkedTitle {\n" +
              "      __typename\n" +
              "      brand {\n" +
              "        __typename\n" +
              "        imageUrl(imageType: ITVX)\n" +
              "        genres {\n" +
              "          __typename\n" +
              "          name\n" +
              "        }\n" +
              "      }\n" +
              "    }\n" +
              "  }\n" +
              "}"
    )

    /**
     * Returns the same name as the query declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "CollectionRails"
    }
  }
}

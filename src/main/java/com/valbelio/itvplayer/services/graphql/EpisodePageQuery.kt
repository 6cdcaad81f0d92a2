/*
 * Builds and decodes one GraphQL query that fetches a brand's details and the titles available now
 * for that brand, using the Apollo runtime. A caller creates an EpisodePageQuery with optional
 * inputs. The client asks it for the query document, the variables and the request body, sends
 * them, and hands the response bytes back to parse. Parsing runs each nested type's invoke
 * operator, which reads fields in the order of that type's RESPONSE_FIELDS array, and each
 * marshaller writes them back in that same order. The arguments declared in those arrays mirror
 * the query text in QUERY_DOCUMENT, so a change to one must be made to the other.
 */
package com.valbelio.itvplayer.services.graphql

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseField.CustomTypeField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.valbelio.itvplayer.services.graphql.fragment.TitleFields
import com.valbelio.itvplayer.services.graphql.type.Broadcaster
import com.valbelio.itvplayer.services.graphql.type.ChannelId
import com.valbelio.itvplayer.services.graphql.type.CustomType
import com.valbelio.itvplayer.services.graphql.type.Feature
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Each input is an Apollo Input: an absent input leaves its variable out of the request entirely,
 * while a defined value, even null, is sent. Because this is a data class, two queries with equal
 * inputs compare equal; the variables object below is declared in the body and takes no part in
 * equals or hashCode.
 */
data class EpisodePageQuery(
  val broadcaster: Input<Broadcaster> = Input.absent(),
  val brandLegacyId: Input<String> = Input.absent(),
  val features: Input<List<Feature>> = Input.absent(),
) : Query<EpisodePageQuery.Data, EpisodePageQuery.Data, Operation.Variables> {
  /**
   * Marked transient so Java serialization of the query skips this anonymous object; everything it
   * produces is derived from the three constructor properties.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a fresh map on each call that holds only the defined inputs, keyed by their GraphQL
    // variable names. For example, with only brandLegacyId defined the map has one entry, and the
    // other two variables are omitted rather than set to null.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().also { map ->
      if (broadcaster.defined) {
        // Stores the enum object itself; the marshaller below is what turns it into its raw
        // string.
        map["broadcaster"] = broadcaster.value
      }
      if (brandLegacyId.defined) {
        map["brandLegacyId"] = brandLegacyId.value
      }
      if (features.defined) {
        map["features"] = features.value
      }
    }

    // Writes the variables as JSON for the request body, skipping undefined inputs exactly as
    // valueMap does, so both views of the variables agree.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      if (this@EpisodePageQuery.broadcaster.defined) {
        // The enum is sent as its rawValue string; a defined but null value writes a JSON null.
        writer.writeString("broadcaster", this@EpisodePageQuery.broadcaster.value?.rawValue)
      }
      if (this@EpisodePageQuery.brandLegacyId.defined) {
        // BrandLegacyId is a custom scalar, so the value goes through whichever adapter the
        // ScalarTypeAdapters in use registers for CustomType.BRANDLEGACYID.
        writer.writeCustom("brandLegacyId", CustomType.BRANDLEGACYID,
            this@EpisodePageQuery.brandLegacyId.value)
      }
      if (this@EpisodePageQuery.features.defined) {
        // A null list is passed as null, so the field is written as JSON null. Otherwise each
        // Feature is written as its raw string in list order, and an empty list stays an empty
        // array.
        writer.writeList("features", this@EpisodePageQuery.features.value?.let { value ->
          InputFieldWriter.ListWriter { listItemWriter ->
            value.forEach { feature ->
              listItemWriter.writeString(feature.rawValue)
            }
          }
        })
      }
    }
  }

  /**
   * Always embeds the full query text and never asks for persisted-query handling; only the
   * three-argument overload below lets the caller change those flags.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
    OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
    )

  /**
   * Same as the overload above but with the default scalar adapters, which are what encode the
   * brandLegacyId custom scalar.
   */
  override fun composeRequestBody(): ByteString =
    OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
    )

  /**
   * When autoPersistQueries is true the composer can identify the operation by OPERATION_ID, and
   * when withQueryDocument is false the query text is left out.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters,
  ): ByteString = OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = autoPersistQueries,
    withQueryDocument = withQueryDocument,
    scalarTypeAdapters = scalarTypeAdapters
  )

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Returns the fixed identifier from the companion object. It is not computed from QUERY_DOCUMENT
   * here, so editing the document does not change it.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Returns the same variables object on every call; its map is rebuilt each time valueMap is
   * called.
   */
  override fun variables(): Operation.Variables = variables

  /**
   * The parser reads the JSON response and builds Data through responseFieldMapper; every other
   * parse overload ends up here.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Passes the default adapters to the overload below, which then wraps the bytes and reaches the
   * source-based parse.
   */
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Copies the bytes into a new Okio Buffer, which is a BufferedSource, and delegates to the
   * source-based parse.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Data serves both as the operation's data type and as its wrapped result, so the data is
   * returned unchanged, null included.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * The response parser uses this mapper, so every response is read by Data's invoke operator.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data(it)
  }

  /**
   * Root of the response. Both lists are non-null and hold no null items, and the reader enforces
   * this while parsing.
   */
  data class Data(
    val brands: List<Brand>,
    val titles: List<Title>,
  ) : Operation.Data {
    /**
     * Writes both lists back in the index order the reader uses, each item through its own type's
     * marshaller.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeList(RESPONSE_FIELDS[0], brands) { value, listItemWriter ->
        value?.forEach { brand -> listItemWriter.writeObject(brand.marshaller()) }
      }
      writer.writeList(RESPONSE_FIELDS[1], titles) { value, listItemWriter ->
        value?.forEach { title -> listItemWriter.writeObject(title.marshaller()) }
      }
    }

    companion object {
      /**
       * These argument maps mirror the arguments in QUERY_DOCUMENT. An entry of kind Variable
       * names a query variable whose value comes from variables(), while literal values such as
       * the tiers list are fixed. The false argument marks each list as non-nullable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forList("brands", "brands", mapOf<String, Any>(
          "filter" to mapOf<String, Any>(
          "legacyId" to mapOf<String, Any>(
          "kind" to "Variable",
          "variableName" to "brandLegacyId"
          ),
          "tiers" to listOf<String>("FREE", "PAID")
          )
        ), false, null),
        ResponseField.forList("titles", "titles", mapOf<String, Any>(
          "filter" to mapOf<String, Any>(
          "brandLegacyId" to mapOf<String, Any>(
          "kind" to "Variable",
          "variableName" to "brandLegacyId"
          ),
          "broadcaster" to mapOf<String, Any>(
          "kind" to "Variable",
          "variableName" to "broadcaster"
          ),
          "available" to "NOW",
          "platform" to "MOBILE",
          "features" to mapOf<String, Any>(
          "kind" to "Variable",
          "variableName" to "features"
          ),
          "tiers" to listOf<String>("FREE", "PAID")
          ),
          "sortBy" to "SEQUENCE_ASC"
        ), false, null)
      )

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        // Reads brands as a list of objects, each built by Brand's invoke operator from a nested
        // reader.
        val brandsList = readList<Brand>(RESPONSE_FIELDS[0]) { listItemReader ->
          listItemReader.readObject<Brand> { objectReader -> Brand(objectReader) }
        }
        // A missing brands list, or any null item in it, throws a NullPointerException here and
        // fails the parse; an empty list passes and yields no brands.
        val brands = brandsList!!.map { it!! }
        val titlesList = readList<Title>(RESPONSE_FIELDS[1]) { listItemReader ->
          listItemReader.readObject<Title> { objectReader -> Title(objectReader) }
        }
        // The same rule applies to titles: a null list or a null entry fails, and an empty list is
        // accepted.
        val titles = titlesList!!.map { it!! }
        return Data(
          brands = brands,
          titles = titles
        )
      }

      /**
       * Gives the same mapping as responseFieldMapper above, as a mapper for Data on its own.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }
    }
  }

  /**
   * One brand as selected in the query. The nullable properties match fields the query marks
   * optional, while __typename, tier and series are required. The default __typename is used only
   * when an instance is built by hand; parsing always passes the value read from the response.
   */
  data class Brand(
    val __typename: String = "Brand",
    val title: String?,
    val tier: List<String>,
    val imageUrl: String?,
    val synopses: Synopses?,
    val earliestAvailableTitle: EarliestAvailableTitle?,
    val latestAvailableTitle: LatestAvailableTitle?,
    val series: List<Series>,
    val channel: Channel?,
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], title)
      writer.writeList(RESPONSE_FIELDS[2], tier) { value, listItemWriter ->
        value?.forEach { tierValue -> listItemWriter.writeString(tierValue) }
      }
      // The cast is needed because the array is typed as ResponseField; index 3 is created with
      // forCustomType, so the cast holds. imageUrl is the URL custom scalar and goes through its
      // adapter.
      writer.writeCustom(RESPONSE_FIELDS[3] as CustomTypeField, imageUrl)
      writer.writeObject(RESPONSE_FIELDS[4], synopses?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[5], earliestAvailableTitle?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[6], latestAvailableTitle?.marshaller())
      // Series entries keep the server's order, which the query asks to be ascending by sequence.
      writer.writeList(RESPONSE_FIELDS[7], series) { value, listItemWriter ->
        value?.forEach { seriesItem -> listItemWriter.writeObject(seriesItem.marshaller()) }
      }
      writer.writeObject(RESPONSE_FIELDS[8], channel?.marshaller())
    }

    companion object {
      /**
       * The index order here is the contract shared with marshaller and invoke, so inserting a
       * field means shifting every index in both. The imageType argument must match the one in
       * QUERY_DOCUMENT.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("title", "title", null, true, null),
        ResponseField.forList("tier", "tier", null, false, null),
        ResponseField.forCustomType("imageUrl", "imageUrl", mapOf<String, Any>(
          "imageType" to "ITVX"
        ), true, CustomType.URL, null),
        ResponseField.forObject("synopses", "synopses", null, true, null),
        ResponseField.forObject("earliestAvailableTitle", "earliestAvailableTitle", null, true,
            null),
        ResponseField.forObject("latestAvailableTitle", "latestAvailableTitle", null, true, null),
        ResponseField.forList("series", "series", mapOf<String, Any>(
          "sortBy" to "SEQUENCE_ASC"
        ), false, null),
        ResponseField.forObject("channel", "channel", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Brand = reader.run {
        // __typename is required, so a missing value throws.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val title = readString(RESPONSE_FIELDS[1])
        // The tier list and each of its strings must be present. A null list or a null item
        // throws, while an empty list is allowed.
        val tier = readList<String>(RESPONSE_FIELDS[2]) { listItemReader ->
          listItemReader.readString()
        }!!.map { it!! }
        // Read through the adapter for CustomType.URL and typed as String; a null or missing value
        // stays null.
        val imageUrl = readCustomType<String>(RESPONSE_FIELDS[3] as CustomTypeField)
        // readObject returns null when the field is null, so synopses and the two title objects
        // below may be absent without failing the parse.
        val synopses = readObject<Synopses>(RESPONSE_FIELDS[4]) { objectReader ->
          Synopses(objectReader)
        }
        val earliestAvailableTitle =
            readObject<EarliestAvailableTitle>(RESPONSE_FIELDS[5]) { objectReader ->
              EarliestAvailableTitle(objectReader)
            }
        val latestAvailableTitle =
            readObject<LatestAvailableTitle>(RESPONSE_FIELDS[6]) { objectReader ->
              LatestAvailableTitle(objectReader)
            }
        // Unlike the optional objects, series must be a non-null list with no null items.
        val series = readList<Series>(RESPONSE_FIELDS[7]) { listItemReader ->
          listItemReader.readObject<Series> { objectReader -> Series(objectReader) }
        }!!.map { it!! }
        val channel = readObject<Channel>(RESPONSE_FIELDS[8]) { objectReader ->
          Channel(objectReader)
        }
        // The positional arguments follow the constructor's order, which matches the read order
        // above.
        return Brand(
          __typename,
          title,
          tier,
          imageUrl,
          synopses,
          earliestAvailableTitle,
          latestAvailableTitle,
          series,
          channel
        )
      }

      fun Mapper(): ResponseFieldMapper<Brand> = ResponseFieldMapper.invoke { Brand(it) }
    }
  }

  /**
   * Holds the one synopsis length the query selects; ninety may be null.
   */
  data class Synopses(
    val __typename: String = "Synopses",
    val ninety: String?,
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], ninety)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("ninety", "ninety", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Synopses = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val ninety = readString(RESPONSE_FIELDS[1])
        return Synopses(
          __typename,
          ninety
        )
      }

      fun Mapper(): ResponseFieldMapper<Synopses> = ResponseFieldMapper.invoke { Synopses(it) }
    }
  }

  /**
   * Identifies a title by ccid alone; ccid is a required CCID custom scalar.
   */
  data class EarliestAvailableTitle(
    val __typename: String = "Title",
    val ccid: String,
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as CustomTypeField, ccid)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("ccid", "ccid", null, false, CustomType.CCID, null)
      )

      operator fun invoke(reader: ResponseReader): EarliestAvailableTitle = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // A missing ccid throws here, which fails the parse of the enclosing brand and so of the
        // whole response.
        val ccid = readCustomType<String>(RESPONSE_FIELDS[1] as CustomTypeField)!!
        return EarliestAvailableTitle(
          __typename,
          ccid
        )
      }

      fun Mapper(): ResponseFieldMapper<EarliestAvailableTitle> = ResponseFieldMapper.invoke {
        EarliestAvailableTitle(it)
      }
    }
  }

  /**
   * Same shape and rules as EarliestAvailableTitle, but bound to a brand's latestAvailableTitle
   * field.
   */
  data class LatestAvailableTitle(
    val __typename: String = "Title",
    val ccid: String,
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as CustomTypeField, ccid)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("ccid", "ccid", null, false, CustomType.CCID, null)
      )

      operator fun invoke(reader: ResponseReader): LatestAvailableTitle = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val ccid = readCustomType<String>(RESPONSE_FIELDS[1] as CustomTypeField)!!
        return LatestAvailableTitle(
          __typename,
          ccid
        )
      }

      fun Mapper(): ResponseFieldMapper<LatestAvailableTitle> = ResponseFieldMapper.invoke {
        LatestAvailableTitle(it)
      }
    }
  }

  /**
   * seriesNumber is a nullable Int, so a series without a number parses to null rather than
   * failing.
   */
  data class Series(
    val __typename: String = "Series",
    val seriesNumber: Int?,
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], seriesNumber)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("seriesNumber", "seriesNumber", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Series = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val seriesNumber = readInt(RESPONSE_FIELDS[1])
        return Series(
          __typename,
          seriesNumber
        )
      }

      fun Mapper(): ResponseFieldMapper<Series> = ResponseFieldMapper.invoke { Series(it) }
    }
  }

  /**
   * name is read as a string and converted to ChannelId, and it is required.
   */
  data class Channel(
    val __typename: String = "Channel",
    val name: ChannelId,
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Written back as the enum's raw string, the same form in which it was read.
      writer.writeString(RESPONSE_FIELDS[1], name.rawValue)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forEnum("name", "name", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Channel = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // A null name throws before conversion. Otherwise safeValueOf turns the server string into
        // a ChannelId, and ChannelId decides how an unknown string maps.
        val name = ChannelId.safeValueOf(readString(RESPONSE_FIELDS[1])!!)
        return Channel(
          __typename,
          name
        )
      }

      fun Mapper(): ResponseFieldMapper<Channel> = ResponseFieldMapper.invoke { Channel(it) }
    }
  }

  /**
   * A title in the titles list. Apart from __typename, every selected field lives in the
   * TitleFields fragment held in fragments.
   */
  data class Title(
    val __typename: String = "Title",
    val fragments: Fragments,
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment writes into the same writer, so its fields sit beside __typename in one
      // object rather than in a nested one.
      this@Title.fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Title = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Passes the same reader, not a nested one, because the fragment's fields are read at this
        // title object's level.
        val fragments = com.valbelio.itvplayer.services.graphql.EpisodePageQuery.Title.Fragments.invoke(reader)
        return Title(
          __typename,
          fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Title> = ResponseFieldMapper.invoke { Title(it) }
    }

    /**
     * Wraps the fragment so that its fields are parsed and written by TitleFields' own reader and
     * marshaller.
     */
    data class Fragments(
      val titleFields: TitleFields,
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(this@Fragments.titleFields.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // The !! requires the fragment to be present; a null result throws and fails the parse.
          val titleFields = readFragment<TitleFields>(RESPONSE_FIELDS[0]) { fragmentReader ->
            TitleFields(fragmentReader)
          }!!
          return Fragments(
            titleFields
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
          Fragments(it)
        }
      }
    }
  }

  /**
   * These constants are returned by name, operationId and queryDocument for every instance of this
   * query.
   */
  companion object {
    /**
     * Fixed identifier for this operation. It is returned by operationId and can be used by the
     * body composer when persisted queries are requested.
     */
    const val OPERATION_ID: String =
        "9b08435f7c60a66c7e03f50c05ed3ee4e14fe2909521c6dfc4819fb25a0e7371"

    /**
     * trimMargin strips the leading bars, and minify compacts the whitespace once when the
     * companion is initialized. Each ${'$'} yields a literal dollar sign so the GraphQL variables
     * are not taken as Kotlin string templates. The fragment definitions after the query are sent
     * along with it, and $features is used both in the titles filter and in VariantsFields.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
        |query EpisodePage(${'$'}broadcaster: Broadcaster, ${'$'}brandLegacyId: BrandLegacyId, ${'$'}features: [Feature!]) {
        |  brands(filter: {legacyId: ${'$'}brandLegacyId, tiers: ["FREE", "PAID"]}) {
        |    __typename
        |    title
        |    tier
        |    imageUrl(imageType: ITVX)
        |    synopses {
        |      __typename
        |      ninety
        |    }
        |    earliestAvailableTitle {
        |      __typename
        |      ccid
        |    }
        |    latestAvailableTitle {
        |      __typename
        |      ccid
        |    }
        |    series(sortBy: SEQUENCE_ASC) {
        |      __typename
        |      seriesNumber
        |    }
        |    channel {
        |      __typename
        |      name
        |    }
        |  }
        |  titles(filter: {brandLegacyId: ${'$'}brandLegacyId, broadcaster: ${'$'}broadcaster, available: "NOW", platform: MOBILE, features: ${'$'}features, tiers: ["FREE", "PAID"]}, sortBy: SEQUENCE_ASC) {
        |    __typename
        |    ...TitleFields
        |  }
        |}
        |fragment TitleFields on Title {
        |  __typename
        |  titleType
        |  ccid
        |  legacyId
        |  brandLegacyId
        |  title
        |  brand {
        |    __typename
        |    title
        |    ccid
        |    legacyId
        |    synopses {
        |      __typename
        |      ninety
        |    }
        |    tier
        |    latestAvailableEpisode {
        |      __typename
        |      ccid
        |      title
        |    }
        |    genres(filter: {hubCategory: true}) {
        |      __typename
        |      name
        |    }
        |    channel {
        |      __typename
        |      name
        |    }
        |    earliestAvailableSeries {
        |      __typename
        |      seriesNumber
        |    }
        |    latestAvailableSeries {
        |      __typename
        |      seriesNumber
        |    }
        |    numberOfAvailableSeries
        |  }
        |  merchandisingTags {
        |    __typename
        |    id
        |  }
        |  nextAvailableTitle {
        |    __typename
        |    ccid
        |    legacyId
        |    latestAvailableVersion {
        |      __typename
        |      legacyId
        |    }
        |  }
        |  channel {
        |    __typename
        |    name
        |    strapline
        |  }
        |  broadcastDateTime
        |  synopses {
        |    __typename
        |    ninety
        |  }
        |  imageUrl(imageType: ITVX)
        |  regionalisation
        |  latestAvailableVersion {
        |    __typename
        |    legacyId
        |    duration
        |    playlistUrl
        |    duration
        |    compliance {
        |      __typename
        |      displayableGuidance
        |    }
        |    availability {
        |      __typename
        |      downloadable
        |      end
        |      start
        |      maxResolution
        |      adRule
        |    }
        |    ...VariantsFields
        |    linearContent
        |    visuallySigned
        |    duration
        |    scheduleEvent {
        |      __typename
        |      broadcastDateTime
        |      originalBroadcastDateTime
        |    }
        |  }
        |  contentOwner
        |  partnership
        |  ... on Episode {
        |    ...EpisodeInfo
        |  }
        |  ... on Film {
        |    ...FilmInfo
        |  }
        |  ... on Special {
        |    ...SpecialInfo
        |  }
        |}
        |fragment VariantsFields on Version {
        |  __typename
        |  variants(filter: {features: ${'$'}features}) {
        |    __typename
        |    features
        |    variantId
        |    platform
        |  }
        |}
        |fragment EpisodeInfo on Episode {
        |  __typename
        |  series {
        |    __typename
        |    ...SeriesInfo
        |  }
        |  episodeNumber
        |  tier
        |}
        |fragment SeriesInfo on Series {
        |  __typename
        |  longRunning
        |  fullSeries
        |  seriesNumber
        |  numberOfAvailableEpisodes
        |}
        |fragment FilmInfo on Title {
        |  __typename
        |  ... on Film {
        |    title
        |    tier
        |    imageUrl(imageType: ITVX)
        |    synopses {
        |      __typename
        |      ninety
        |    }
        |    categories
        |    genres {
        |      __typename
        |      id
        |      name
        |      hubCategory
        |    }
        |  }
        |}
        |fragment SpecialInfo on Special {
        |  __typename
        |  title
        |  tier
        |  imageUrl(imageType: ITVX)
        |  synopses {
        |    __typename
        |    ninety
        |    thousand
        |  }
        |  categories
        |  genres {
        |    __typename
        |    id
        |    name
        |    hubCategory
        |  }
        |}
      """.trimMargin()
    )

    /**
     * Must match the operation name declared in QUERY_DOCUMENT, EpisodePage.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "EpisodePage"
    }
  }
}

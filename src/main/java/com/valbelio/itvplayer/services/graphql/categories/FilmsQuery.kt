/*
 * Defines the GraphQL "Films" query for the Apollo runtime. The query carries three optional
 * filter inputs, builds its request body and parses a response into nested immutable data classes.
 * A caller builds a FilmsQuery from Input values. The private variables object turns the defined
 * inputs into a value map and a JSON marshaller. composeRequestBody joins those variables with
 * QUERY_DOCUMENT. Every parse overload ends in SimpleOperationResponseParser, which reads the data
 * through responseFieldMapper, then Data.invoke, then Title.invoke, then the Channel,
 * LatestAvailableVersion and Synopses readers. Each nested class keeps its own RESPONSE_FIELDS
 * array, and its reader and writer both depend on that array's index order.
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
import com.valbelio.itvplayer.services.graphql.type.Broadcaster
import com.valbelio.itvplayer.services.graphql.type.ChannelId
import com.valbelio.itvplayer.services.graphql.type.CustomType
import com.valbelio.itvplayer.services.graphql.type.Feature
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import kotlin.jvm.Transient

/**
 * Each input defaults to Input.absent(), so a variable left at its default is neither put in
 * valueMap nor written by the marshaller. An Input that is defined but holds null is still sent,
 * as a JSON null.
 */
data class FilmsQuery(
  val broadcaster: Input<Broadcaster> = Input.absent(),
  val features: Input<List<Feature>> = Input.absent(),
  val tiers: Input<List<String>> = Input.absent(),
) : Query<FilmsQuery.Data, FilmsQuery.Data, Operation.Variables> {
  /**
   * This overload turns off automatic persisted queries (false), includes the query document
   * (true) and uses the default scalar adapters, so Tier values go through whatever adapter
   * DEFAULT holds.
   */
  override fun composeRequestBody(): ByteString {
    return OperationRequestBodyComposer.compose(
        this,
        false,
        true,
        ScalarTypeAdapters.DEFAULT,
    )
  }

  /**
   * The flags are the same as the overload above, but custom scalars such as CustomType.TIER are
   * encoded with the caller's adapters instead of the defaults.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    return OperationRequestBodyComposer.compose(
        this,
        false,
        true,
        scalarTypeAdapters,
    )
  }

  /**
   * All four parse overloads funnel down to the BufferedSource form with adapters. This one fills
   * in ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<Data> {
    return parse(byteString, ScalarTypeAdapters.DEFAULT)
  }

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      com.apollographql.apollo.api.Response<Data> {
    // Writes the bytes into an okio Buffer so the source-based overload can read them as a stream.
    return parse(Buffer().write(byteString), scalarTypeAdapters)
  }

  override fun parse(source: BufferedSource): Response<Data> {
    return parse(source, ScalarTypeAdapters.DEFAULT)
  }

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    // The parser reads the JSON envelope and builds the typed Data through responseFieldMapper().
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
  }

  /**
   * Both flags are passed straight to the composer. The other two overloads fix them at false and
   * true.
   */
  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    return OperationRequestBodyComposer.compose(
        this,
        autoPersistQueries,
        withQueryDocument,
        scalarTypeAdapters,
    )
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data serves as both the wrapped type and the raw type in the Query generics, so the value
   * passes through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  /**
   * This mapper is the entry point for reading the data object; Data.invoke then reads the titles
   * list.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
      responseReader ->
    Data.invoke(responseReader)
  }

  /**
   * The anonymous Variables object reads the query's constructor properties each time it is
   * called. The annotation marks its backing field as transient for JVM serialization.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Only defined inputs become keys. For example, FilmsQuery(tiers =
    // Input.fromNullable(listOf("x"))) gives {"tiers" to ["x"]}, and the broadcaster and features
    // keys are left out.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().also {
      if (broadcaster.defined) {
        it["broadcaster"] = broadcaster.value
      }
      if (features.defined) {
        it["features"] = features.value
      }
      if (tiers.defined) {
        it["tiers"] = tiers.value
      }
    }

    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke {
        writer ->
      val __broadcaster = broadcaster
      if (__broadcaster.defined) {
        // Broadcaster is sent as its rawValue string. A defined null value writes a JSON null.
        writer.writeString("broadcaster", __broadcaster.value?.rawValue)
      }
      val __features = features
      if (__features.defined) {
        // A defined but null list turns into a null ListWriter and is written as null. Otherwise
        // each Feature goes out as its rawValue string, in list order.
        writer.writeList("features", __features.value?.let {
            value ->
          InputFieldWriter.ListWriter {
              listItemWriter ->
            value.forEach {
                value ->
              listItemWriter.writeString(value.rawValue)
            }
          }
        })
      }
      val __tiers = tiers
      if (__tiers.defined) {
        writer.writeList("tiers", __tiers.value?.let {
            value ->
          InputFieldWriter.ListWriter {
              listItemWriter ->
            value.forEach {
                value ->
              listItemWriter.writeCustom(CustomType.TIER, value)
            }
          }
        })
      }
    }
  }

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The titles list and each of its elements are non-null; the readers and writers below enforce
   * this.
   */
  data class Data(
    val titles: List<Title>,
  ) : Operation.Data {
    /**
     * Writes titles back under the same "titles" field, delegating each element to
     * Title.marshaller. This is the reverse of invoke, used when Apollo writes response data out.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeList(RESPONSE_FIELDS[0], titles) { value, listItemWriter ->
        value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
      }
    }

    companion object {
      /**
       * These arguments mirror the titles filter in QUERY_DOCUMENT. The "Variable" entries are
       * filled in from valueMap(), so cache keys differ by tiers, broadcaster and features.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forList(
            "titles",
            "titles",
            mapOf<String, Any?>(
                "filter" to mapOf<String, Any?>(
                    "titleType" to "FILM",
                    "available" to "NOW",
                    "tiers" to mapOf<String, Any?>(
                        "kind" to "Variable",
                        "variableName" to "tiers",
                    ),
                    "broadcaster" to mapOf<String, Any?>(
                        "kind" to "Variable",
                        "variableName" to "broadcaster",
                    ),
                    "features" to mapOf<String, Any?>(
                        "kind" to "Variable",
                        "variableName" to "features",
                    ),
                ),
                "sortBy" to "TITLE_ASC",
            ),
            false,
            null,
        ),
      )

      /**
       * The double-bang on the list and on each element throws NullPointerException if the
       * response has a null titles list or any null title. A response with an empty array gives an
       * empty list.
       */
      operator fun invoke(reader: ResponseReader): Data {
        val __titles = reader.readList<Title>(RESPONSE_FIELDS[0]!!) { reader ->
          reader.readObject<Title> { reader ->
            Title.invoke(reader)
          }
        }!!.map { it!! }
        return Data(
            titles = __titles,
        )
      }

      /**
       * This factory yields a mapper that calls invoke, so it produces the same result as calling
       * Data(reader) directly.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
          responseReader ->
        invoke(responseReader)
      }
    }
  }

  /**
   * __typename defaults to "Title" only for objects built in code; a parsed object carries
   * whatever the response sent.
   */
  data class Title(
    val __typename: String = "Title",
    val ccid: String,
    val legacyId: String?,
    val brandLegacyId: String?,
    val imageUrl: String?,
    val title: String?,
    val tier: List<String>,
    val channel: Channel?,
    val broadcastDateTime: Long?,
    val latestAvailableVersion: LatestAvailableVersion?,
    val availableNow: Boolean,
    val synopses: Synopses,
    val partnership: String?,
    val contentOwner: String?,
  ) {
    /**
     * Writes the fields in RESPONSE_FIELDS index order. The CustomTypeField casts hold because
     * those entries come from forCustomType. Null nested objects are written as null objects.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, ccid)
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, legacyId)
      writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, brandLegacyId)
      writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, imageUrl)
      writer.writeString(RESPONSE_FIELDS[5], title)
      // Tier values use the TIER adapter here, the same way the tiers variable does.
      writer.writeList(RESPONSE_FIELDS[6], tier) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeCustom(CustomType.TIER, value)
        }
      }
      writer.writeObject(RESPONSE_FIELDS[7], channel?.marshaller())
      writer.writeCustom(RESPONSE_FIELDS[8] as ResponseField.CustomTypeField, broadcastDateTime)
      writer.writeObject(RESPONSE_FIELDS[9], latestAvailableVersion?.marshaller())
      writer.writeBoolean(RESPONSE_FIELDS[10], availableNow)
      writer.writeObject(RESPONSE_FIELDS[11], synopses.marshaller())
      writer.writeCustom(RESPONSE_FIELDS[12] as ResponseField.CustomTypeField, partnership)
      writer.writeCustom(RESPONSE_FIELDS[13] as ResponseField.CustomTypeField, contentOwner)
    }

    companion object {
      /**
       * Index order is shared by marshaller and invoke, so inserting or reordering entries shifts
       * every later index in both. The fourth argument marks a field as optional and matches the
       * Kotlin nullability of the property. imageUrl carries the same fixed imageType argument as
       * QUERY_DOCUMENT.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("ccid", "ccid", null, false, CustomType.CCID, null),
        ResponseField.forCustomType("legacyId", "legacyId", null, true, CustomType.TITLELEGACYID,
            null),
        ResponseField.forCustomType("brandLegacyId", "brandLegacyId", null, true,
            CustomType.BRANDLEGACYID, null),
        ResponseField.forCustomType(
            "imageUrl",
            "imageUrl",
            mapOf<String, Any?>(
                "imageType" to "ITVX",
            ),
            true,
            CustomType.URL,
            null,
        ),
        ResponseField.forString("title", "title", null, true, null),
        ResponseField.forList("tier", "tier", null, false, null),
        ResponseField.forObject("channel", "channel", null, true, null),
        ResponseField.forCustomType("broadcastDateTime", "broadcastDateTime", null, true,
            CustomType.DATETIME, null),
        ResponseField.forObject("latestAvailableVersion", "latestAvailableVersion", null, true,
            null),
        ResponseField.forBoolean("availableNow", "availableNow", null, false, null),
        ResponseField.forObject("synopses", "synopses", null, false, null),
        ResponseField.forCustomType("partnership", "partnership", null, true,
            CustomType.PARTNERSHIP, null),
        ResponseField.forCustomType("contentOwner", "contentOwner", null, true,
            CustomType.CONTENTOWNER, null),
      )

      /**
       * Reads all fourteen fields by index. __typename, ccid, tier (and each of its items),
       * availableNow and synopses are required and throw NullPointerException when missing or
       * null. The other nine fields may be null.
       */
      operator fun invoke(reader: ResponseReader): Title {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val __ccid = reader.readCustomType<String>(RESPONSE_FIELDS[1]!! as
            ResponseField.CustomTypeField)!!
        val __legacyId = reader.readCustomType<String>(RESPONSE_FIELDS[2]!! as
            ResponseField.CustomTypeField)
        val __brandLegacyId = reader.readCustomType<String>(RESPONSE_FIELDS[3]!! as
            ResponseField.CustomTypeField)
        val __imageUrl = reader.readCustomType<String>(RESPONSE_FIELDS[4]!! as
            ResponseField.CustomTypeField)
        val __title = reader.readString(RESPONSE_FIELDS[5])
        val __tier = reader.readList<String>(RESPONSE_FIELDS[6]!!) { reader ->
          reader.readCustomType<String>(CustomType.TIER)
        }!!.map { it!! }
        val __channel = reader.readObject<Channel>(RESPONSE_FIELDS[7]!!) { reader ->
          Channel.invoke(reader)
        }
        // The adapter registered for CustomType.DATETIME must return a Long, because that is the
        // declared type of broadcastDateTime.
        val __broadcastDateTime = reader.readCustomType<Long>(RESPONSE_FIELDS[8]!! as
            ResponseField.CustomTypeField)
        val __latestAvailableVersion = reader.readObject<LatestAvailableVersion>(RESPONSE_FIELDS[9]!!)
            { reader ->
          LatestAvailableVersion.invoke(reader)
        }
        val __availableNow = reader.readBoolean(RESPONSE_FIELDS[10])!!
        val __synopses = reader.readObject<Synopses>(RESPONSE_FIELDS[11]!!) { reader ->
          Synopses.invoke(reader)
        }!!
        val __partnership = reader.readCustomType<String>(RESPONSE_FIELDS[12]!! as
            ResponseField.CustomTypeField)
        val __contentOwner = reader.readCustomType<String>(RESPONSE_FIELDS[13]!! as
            ResponseField.CustomTypeField)
        return Title(
            __typename = __typename,
            ccid = __ccid,
            legacyId = __legacyId,
            brandLegacyId = __brandLegacyId,
            imageUrl = __imageUrl,
            title = __title,
            tier = __tier,
            channel = __channel,
            broadcastDateTime = __broadcastDateTime,
            latestAvailableVersion = __latestAvailableVersion,
            availableNow = __availableNow,
            synopses = __synopses,
            partnership = __partnership,
            contentOwner = __contentOwner,
        )
      }

      fun Mapper(): ResponseFieldMapper<Title> = ResponseFieldMapper.invoke {
          responseReader ->
        invoke(responseReader)
      }
    }
  }

  /**
   * This class holds only an enum name and its typename.
   */
  data class Channel(
    val __typename: String = "Channel",
    val name: ChannelId,
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], name.rawValue)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forEnum("name", "name", null, false, null),
      )

      operator fun invoke(reader: ResponseReader): Channel {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The enum is read as a plain string and then converted with ChannelId.safeValueOf. The
        // marshaller writes rawValue back out.
        val __name = reader.readString(RESPONSE_FIELDS[1])!!
        return Channel(
            __typename = __typename,
            name = ChannelId.safeValueOf(__name),
        )
      }

      fun Mapper(): ResponseFieldMapper<Channel> = ResponseFieldMapper.invoke {
          responseReader ->
        invoke(responseReader)
      }
    }
  }

  /**
   * legacyId is required and read through the VERSIONLEGACYID adapter. duration may be null and is
   * read as a Long through the DURATION adapter.
   */
  data class LatestAvailableVersion(
    val __typename: String = "Version",
    val legacyId: String,
    val duration: Long?,
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, legacyId)
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, duration)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("legacyId", "legacyId", null, false,
            CustomType.VERSIONLEGACYID, null),
        ResponseField.forCustomType("duration", "duration", null, true, CustomType.DURATION, null),
      )

      operator fun invoke(reader: ResponseReader): LatestAvailableVersion {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val __legacyId = reader.readCustomType<String>(RESPONSE_FIELDS[1]!! as
            ResponseField.CustomTypeField)!!
        // The adapter for CustomType.DURATION must return a Long, because that is the declared
        // type of duration.
        val __duration = reader.readCustomType<Long>(RESPONSE_FIELDS[2]!! as
            ResponseField.CustomTypeField)
        return LatestAvailableVersion(
            __typename = __typename,
            legacyId = __legacyId,
            duration = __duration,
        )
      }

      fun Mapper(): ResponseFieldMapper<LatestAvailableVersion> = ResponseFieldMapper.invoke {
          responseReader ->
        invoke(responseReader)
      }
    }
  }

  /**
   * Only __typename is required here; the ninety and epg synopsis strings may each be null.
   */
  data class Synopses(
    val __typename: String = "Synopses",
    val ninety: String?,
    val epg: String?,
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], ninety)
      writer.writeString(RESPONSE_FIELDS[2], epg)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("ninety", "ninety", null, true, null),
        ResponseField.forString("epg", "epg", null, true, null),
      )

      operator fun invoke(reader: ResponseReader): Synopses {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val __ninety = reader.readString(RESPONSE_FIELDS[1])
        val __epg = reader.readString(RESPONSE_FIELDS[2])
        return Synopses(
            __typename = __typename,
            ninety = __ninety,
            epg = __epg,
        )
      }

      fun Mapper(): ResponseFieldMapper<Synopses> = ResponseFieldMapper.invoke {
          responseReader ->
        invoke(responseReader)
      }
    }
  }

  companion object {
    /**
     * operationId() returns this fixed constant unchanged; nothing in this class computes it.
     */
    const val OPERATION_ID: String =
        "4cd50c83371afc00450292f436be7325caf1f24ee5258b403edc92b76d286789"

    /**
     * The document is minified once, when the companion is initialised. Each ${'$'} writes a
     * literal dollar sign, so $broadcaster, $features and $tiers become GraphQL variables matching
     * the valueMap keys. The fields selected here must match every RESPONSE_FIELDS entry by name.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "query Films(${'$'}broadcaster: Broadcaster, ${'$'}features: [Feature!], ${'$'}tiers: [Tier!]) {\n  titles(filter: {titleType: FILM, available: \"NOW\", tiers: ${'$'}tiers, broadcaster: ${'$'}broadcaster, features: ${'$'}features}, sortBy: TITLE_ASC) {\n    __typename\n    ccid\n    legacyId\n    brandLegacyId\n    imageUrl(imageType: ITVX)\n    title\n    tier\n    channel {\n      __typename\n      name\n    }\n    broadcastDateTime\n    latestAvailableVersion {\n      __typename\n      legacyId\n      duration\n    }\n    availableNow\n    synopses {\n      __typename\n      ninety\n      epg\n    }\n    partnership\n    contentOwner\n  }\n}"
    )

    /**
     * "Films" matches the operation name declared in QUERY_DOCUMENT and is what name() reports.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "Films"
    }
  }
}

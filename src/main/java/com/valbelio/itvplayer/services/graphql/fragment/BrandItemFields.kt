/*
 * Converts the Brand fragment of a GraphQL response into Kotlin data classes and writes them back
 * out again. Each class's companion `invoke` reads values by position from its own private
 * RESPONSE_FIELDS and hands each nested object to that nested class's `invoke`. `marshaller()`
 * writes the same fields back in the same positional order, calling the nested classes'
 * `marshaller()`. FRAGMENT_DEFINITION holds the query text, and the field tables and nested
 * classes follow its selection set level by level.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.valbelio.itvplayer.services.graphql.type.ChannelId
import com.valbelio.itvplayer.services.graphql.type.CustomType

/**
 * Root result of the fragment. Non-null properties correspond to fields declared non-nullable in
 * RESPONSE_FIELDS, and `invoke` enforces them with `!!`. A response missing `ccid`, `series` or
 * `tier` therefore fails with a NullPointerException instead of producing an object.
 */
data class BrandItemFields(
  val __typename: String = "Brand",
  val ccid: String,
  val legacyId: String?,
  val title: String?,
  val imageUrl: String?,
  val synopses: Synopses?,
  val channel: Channel?,
  val series: List<Series>,
  val latestAvailableTitle: LatestAvailableTitle?,
  val tier: List<String>
) : GraphqlFragment {
  /**
   * Every write takes its descriptor from RESPONSE_FIELDS by index, so adding or reordering a
   * field means updating the array, this block and `invoke` together.
   */
  override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    // Custom scalars go through `writeCustom` with the CustomTypeField cast, so the writer can
    // apply whatever adapter is registered for that CustomType. A plain string write would skip
    // it.
    writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, ccid)
    writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, legacyId)
    writer.writeString(RESPONSE_FIELDS[3], title)
    writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, imageUrl)
    // A null `synopses` produces a null marshaller, which writes the field as null rather than
    // omitting it.
    writer.writeObject(RESPONSE_FIELDS[5], synopses?.marshaller())
    writer.writeObject(RESPONSE_FIELDS[6], channel?.marshaller())
    // Each Series is written as an object in list order using its own marshaller. An empty list
    // writes an empty list.
    writer.writeList(RESPONSE_FIELDS[7], series, { list, listItemWriter ->
      list?.forEach { it.run { listItemWriter.writeObject(marshaller()) } }
    })
    writer.writeObject(RESPONSE_FIELDS[8], latestAvailableTitle?.marshaller())
    // Tier strings are written in order; for example, ["a", "b"] becomes two string items.
    writer.writeList(RESPONSE_FIELDS[9], tier, { list, listItemWriter ->
      list?.forEach { listItemWriter.writeString(it) }
    })
  }

  companion object {
    /**
     * Positions here are the contract shared by `marshaller()` and `invoke`: index 0 is
     * `__typename`, 1 is `ccid`, and so on through 9 for `tier`. The fourth `forX` argument is the
     * optional flag, matching which properties are nullable.
     */
    private val RESPONSE_FIELDS = arrayOf(
      ResponseField.forString(
        "__typename",
        "__typename",
        null,
        false,
        null
      ),
      ResponseField.forCustomType(
        "ccid",
        "ccid",
        null,
        false,
        CustomType.CCID,
        null
      ),
      ResponseField.forCustomType(
        "legacyId",
        "legacyId",
        null,
        true,
        CustomType.BRANDLEGACYID,
        null
      ),
      ResponseField.forString("title", "title", null, true, null),
      ResponseField.forCustomType(
        "imageUrl",
        "imageUrl",
        mapOf<String, Any>("imageType" to "ITVX"),
        true,
        CustomType.URL,
        null
      ),
      ResponseField.forObject("synopses", "synopses", null, true, null),
      ResponseField.forObject("channel", "channel", null, true, null),
      ResponseField.forList("series", "series", null, false, null),
      ResponseField.forObject("latestAvailableTitle", "latestAvailableTitle", null, true, null),
      ResponseField.forList("tier", "tier", null, false, null)
    )

    /**
     * Query text for this fragment. Its top-level fields, nested selections and the `imageType:
     * ITVX` argument must stay in step with the RESPONSE_FIELDS tables of this class and its
     * nested classes.
     */
    val FRAGMENT_DEFINITION =
      "fragment BrandItemFields on Brand {\n  __typename\n  ccid\n  legacyId\n  title\n  imageUrl(imageType: ITVX)\n  synopses {\n    __typename\n    ninety\n    epg\n  }\n  channel {\n    __typename\n    name\n  }\n  series {\n    __typename\n    seriesNumber\n    longRunning\n    numberOfAvailableEpisodes\n  }\n  latestAvailableTitle {\n    __typename\n    ccid\n    legacyId\n    broadcastDateTime\n    availableNow\n    title\n    imageUrl(imageType: ITVX)\n    channel {\n      __typename\n      name\n    }\n    latestAvailableVersion {\n      __typename\n      ccid\n      legacyId\n    }\n    synopses {\n      __typename\n      ninety\n      epg\n    }\n  }\n  tier\n}"

    /**
     * Builds a BrandItemFields from a reader positioned on a Brand object. The `__typename`
     * default is not used, because the value is always read from the response.
     */
    operator fun invoke(reader: ResponseReader): BrandItemFields {
      // Inside each `readObject` or `readList` lambda, the `reader` parameter shadows the outer
      // one and reads from the nested object or list item, not from the Brand. For `series`, a
      // null list or any null element (for example, [s1, null]) throws at `!!`. A list of two
      // non-null items maps to a two-element List<Series> in the same order.
      return BrandItemFields(
              __typename = reader.readString(RESPONSE_FIELDS[0])!!,
              ccid = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
              legacyId = reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField),
              title = reader.readString(RESPONSE_FIELDS[3]),
              imageUrl = reader.readCustomType<String>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField),
              synopses = reader.readObject<Synopses>(RESPONSE_FIELDS[5]) { reader ->
              Synopses.invoke(reader) },
              channel = reader.readObject<Channel>(RESPONSE_FIELDS[6]) { reader ->
              Channel.invoke(reader) },
              series = reader.readList<Series>(RESPONSE_FIELDS[7]) { reader ->
              reader.readObject<Series> { reader -> Series.invoke(reader) }
          }!!.map { it!! },
              latestAvailableTitle = reader.readObject<LatestAvailableTitle>(RESPONSE_FIELDS[8]) { reader ->
              LatestAvailableTitle.invoke(reader) },
              tier = reader.readList<String> (RESPONSE_FIELDS[9]) { reader ->
              reader.readString()
          }!!.map { it!! }
      )
    }

    /**
     * Wraps `invoke` as a ResponseFieldMapper for callers that need the mapper interface rather
     * than the operator call.
     */
    fun Mapper(): ResponseFieldMapper<BrandItemFields> = ResponseFieldMapper { reader ->
      BrandItemFields.invoke(reader)
    }
  }

  /**
   * One element of the brand's `series` list. Every field except `__typename` may be null, so
   * reading never throws on missing series details.
   */
  data class Series(
    val __typename: String = "Series",
    val seriesNumber: Int?,
    val longRunning: Boolean?,
    val numberOfAvailableEpisodes: Int?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], seriesNumber)
      writer.writeBoolean(RESPONSE_FIELDS[2], longRunning)
      writer.writeInt(RESPONSE_FIELDS[3], numberOfAvailableEpisodes)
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
        ResponseField.forInt("seriesNumber", "seriesNumber", null, true, null),
        ResponseField.forBoolean("longRunning", "longRunning", null, true, null),
        ResponseField.forInt("numberOfAvailableEpisodes", "numberOfAvailableEpisodes", null, true, null)
      )

      /**
       * Reads the fields in RESPONSE_FIELDS order. Only `__typename` is forced non-null.
       */
      operator fun invoke(reader: ResponseReader): Series {
        return Series(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                seriesNumber = reader.readInt(RESPONSE_FIELDS[1]),
                longRunning = reader.readBoolean(RESPONSE_FIELDS[2]),
                numberOfAvailableEpisodes = reader.readInt(RESPONSE_FIELDS[3])
        )
      }

      fun Mapper(): ResponseFieldMapper<Series> = ResponseFieldMapper { reader ->
        Series.invoke(reader)
      }
    }
  }

  /**
   * Same shape as Synopses, but used for the `synopses` selection nested under
   * `latestAvailableTitle`. There it is non-nullable on the parent, even though both of its own
   * fields are nullable.
   */
  data class Synopses1(
    val __typename: String = "Synopses",
    val ninety: String?,
    val epg: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], ninety)
      writer.writeString(RESPONSE_FIELDS[2], epg)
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
        ResponseField.forString("ninety", "ninety", null, true, null),
        ResponseField.forString("epg", "epg", null, true, null)
      )

      /**
       * A null `ninety` or `epg` is kept as null. Only a missing `__typename` throws.
       */
      operator fun invoke(reader: ResponseReader): Synopses1 {
        return Synopses1(
            __typename= reader.readString(RESPONSE_FIELDS[0])!!,

        ninety = reader.readString(RESPONSE_FIELDS[1]),
        epg = reader.readString(RESPONSE_FIELDS[2])
        )
      }

      fun Mapper(): ResponseFieldMapper<Synopses1> = ResponseFieldMapper { reader ->
        Synopses1.invoke(reader)
      }
    }
  }

  /**
   * Same shape as Channel but used inside LatestAvailableTitle. `name` is required, so a channel
   * object without a name throws when read.
   */
  data class Channel1(
    val __typename: String = "Channel",
    val name: ChannelId
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The enum is written as its `rawValue` string, which `invoke` turns back into a ChannelId
      // through `ChannelId.safeValueOf`.
      writer.writeString(RESPONSE_FIELDS[1], name.rawValue)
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
        ResponseField.forEnum("name", "name", null, false, null)
      )

      /**
       * The `name` field is read as a string and converted with `ChannelId.safeValueOf`. The `!!`
       * runs first, so a null name throws before the conversion is attempted.
       */
      operator fun invoke(reader: ResponseReader): Channel1 {
        return Channel1(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,

        name = ChannelId.safeValueOf(reader.readString(RESPONSE_FIELDS[1])!!)
        )
      }

      fun Mapper(): ResponseFieldMapper<Channel1> = ResponseFieldMapper { reader ->
        Channel1.invoke(reader)
      }
    }
  }

  /**
   * Version reference under LatestAvailableTitle. Both `ccid` and `legacyId` are required here,
   * unlike the title's own `legacyId`.
   */
  data class LatestAvailableVersion(
    val __typename: String = "Version",
    val ccid: String,
    val legacyId: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, ccid)
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, legacyId)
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
        ResponseField.forCustomType("ccid", "ccid", null, false, CustomType.CCID, null),
        ResponseField.forCustomType("legacyId", "legacyId", null, false, CustomType.VERSIONLEGACYID, null)
      )

      /**
       * Both custom-scalar reads are forced non-null, so a version object lacking either
       * identifier fails to parse.
       */
      operator fun invoke(reader: ResponseReader): LatestAvailableVersion {
        return LatestAvailableVersion(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,

        ccid = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
        legacyId = reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
        )
      }

      fun Mapper(): ResponseFieldMapper<LatestAvailableVersion> =
              ResponseFieldMapper { reader ->
                LatestAvailableVersion.invoke(reader)
              }
    }
  }

  /**
   * The brand's `latestAvailableTitle` object. `availableNow` and `synopses` are required even
   * though the title itself is optional on the Brand.
   */
  data class LatestAvailableTitle(
    val __typename: String = "Title",
    val ccid: String,
    val legacyId: String?,
    val broadcastDateTime: Long?,
    val availableNow: Boolean,
    val title: String?,
    val imageUrl: String?,
    val channel: Channel1?,
    val latestAvailableVersion: LatestAvailableVersion?,
    val synopses: Synopses1
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, ccid)
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, legacyId)
      // `broadcastDateTime` is a Long passed through the DATETIME custom type. How it is encoded
      // depends on the adapter registered for that type, not on this class.
      writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, broadcastDateTime)
      writer.writeBoolean(RESPONSE_FIELDS[4], availableNow)
      writer.writeString(RESPONSE_FIELDS[5], title)
      writer.writeCustom(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField, imageUrl)
      writer.writeObject(RESPONSE_FIELDS[7], channel?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[8], latestAvailableVersion?.marshaller())
      // No null check is needed here, because `synopses` is non-nullable on this class.
      writer.writeObject(RESPONSE_FIELDS[9], synopses.marshaller())
    }

    companion object {
      /**
       * Index order is `__typename`, `ccid`, `legacyId`, `broadcastDateTime`, `availableNow`,
       * `title`, `imageUrl`, `channel`, `latestAvailableVersion`, `synopses`. Both `marshaller()`
       * and `invoke` index into it with these positions.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString(
          "__typename",
          "__typename",
          null,
          false,
          null
        ),
        ResponseField.forCustomType("ccid", "ccid", null, false, CustomType.CCID, null),
        ResponseField.forCustomType("legacyId", "legacyId", null, true, CustomType.TITLELEGACYID, null),
        ResponseField.forCustomType(
          "broadcastDateTime",
          "broadcastDateTime",
          null,
          true,
          CustomType.DATETIME,
          null
        ),
        ResponseField.forBoolean("availableNow", "availableNow", null, false, null),
        ResponseField.forString("title", "title", null, true, null),
        ResponseField.forCustomType(
          "imageUrl",
          "imageUrl",
          mapOf<String, Any>("imageType" to "ITVX"),
          true,
          CustomType.URL,
          null
        ),
        ResponseField.forObject("channel", "channel", null, true, null),
        ResponseField.forObject("latestAvailableVersion", "latestAvailableVersion", null, true, null),
        ResponseField.forObject("synopses", "synopses", null, false, null)
      )

      /**
       * `availableNow` and `synopses` use `!!`, so a title that is missing either one fails the
       * whole Brand parse. Optional objects such as `channel` and `latestAvailableVersion` come
       * back as null when absent.
       */
      operator fun invoke(reader: ResponseReader): LatestAvailableTitle {
        return LatestAvailableTitle(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,

        ccid = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
        legacyId = reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField),
        broadcastDateTime = reader.readCustomType<Long>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField),
        availableNow = reader.readBoolean(RESPONSE_FIELDS[4])!!,
        title = reader.readString(RESPONSE_FIELDS[5]),
        imageUrl = reader.readCustomType<String>(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField),
        channel = reader.readObject<Channel1> (RESPONSE_FIELDS[7]) { reader ->
              Channel1.invoke(reader)
        },
        latestAvailableVersion = reader.readObject<LatestAvailableVersion> (RESPONSE_FIELDS[8]) { reader ->
              LatestAvailableVersion.invoke(reader)
        },
        synopses = reader.readObject<Synopses1> (RESPONSE_FIELDS[9]) { reader ->
              Synopses1.invoke(reader)
        }!!
        )
      }

      fun Mapper(): ResponseFieldMapper<LatestAvailableTitle> = ResponseFieldMapper { reader ->
        LatestAvailableTitle.invoke(reader)
      }
    }
  }

  /**
   * Channel selected directly on the Brand. Its reading and writing logic mirrors Channel1 but is
   * kept as a separate type for this nesting position.
   */
  data class Channel(
    val __typename: String = "Channel",
    val name: ChannelId
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], name.rawValue)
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
        ResponseField.forEnum("name", "name", null, false, null)
      )

      /**
       * `__typename` and `name` must both be present, or a NullPointerException is thrown.
       */
      operator fun invoke(reader: ResponseReader): Channel {
        return Channel(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,

        name = ChannelId.safeValueOf(reader.readString(RESPONSE_FIELDS[1])!!)
        )
      }

      fun Mapper(): ResponseFieldMapper<Channel> = ResponseFieldMapper { reader ->
        Channel.invoke(reader)
      }
    }
  }

  /**
   * Synopses selected directly on the Brand. Unlike Synopses1, the parent field here is nullable,
   * so a missing object leaves `BrandItemFields.synopses` null.
   */
  data class Synopses(
    val __typename: String = "Synopses",
    val ninety: String?,
    val epg: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], ninety)
      writer.writeString(RESPONSE_FIELDS[2], epg)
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
        ResponseField.forString("ninety", "ninety", null, true, null),
        ResponseField.forString("epg", "epg", null, true, null)
      )

      /**
       * Only `__typename` is required. The `ninety` and `epg` values are passed through as read,
       * including null.
       */
      operator fun invoke(reader: ResponseReader): Synopses {
        return Synopses(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,

        ninety = reader.readString(RESPONSE_FIELDS[1]),
        epg = reader.readString(RESPONSE_FIELDS[2])
        )
      }

      fun Mapper(): ResponseFieldMapper<Synopses> = ResponseFieldMapper { reader ->
        Synopses.invoke(reader)
      }
    }
  }
}

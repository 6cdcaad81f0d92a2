/*
 * Converts one collection item between Apollo's response reader and writer and Kotlin data
 * classes, where the item's title is polymorphic. Reading starts at the outer companion's invoke,
 * which reads __typename and then reads a fragment that only applies to the "Programme" type; on a
 * match it builds AsSpecial from the same reader, and otherwise it substitutes an empty title.
 * Writing runs the other way: the outer marshaller writes __typename and then merges in the
 * title's own marshaller. Each class keeps a private RESPONSE_FIELDS array whose positions both
 * its marshaller and its invoke index into, so the array order and those indexes must change
 * together.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.valbelio.itvplayer.services.graphql.type.Category
import com.valbelio.itvplayer.services.graphql.type.ChannelId
import com.valbelio.itvplayer.services.graphql.type.CustomType
import com.valbelio.itvplayer.services.graphql.type.TitleType

/**
 * Holds the item's own __typename plus a title that is either an AsSpecial or an empty fallback,
 * chosen when the item is read.
 */
data class CollectionItemFields(
  val __typename: String = "Episode",
  val title: TitleItemTitle
) : GraphqlFragment {
  /**
   * writeFragment merges the title's fields into this same object, not into a nested one. A
   * fallback title adds nothing, so only __typename is written.
   */
  public override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeFragment(title.marshaller())
  }

  /**
   * Lets title hold either AsSpecial or the anonymous no-op object created in the outer invoke.
   */
  public interface TitleItemTitle {
    /**
     * Write the data within this fragment to the provided writer.  This method should iterate over
     * each field, writing the name of the field as well as the field value to the writer.  It should
     * follow with a call to writeFragment to store off the accumulated fields across all contained nested
     * interfaces.
     */
    public fun marshaller(): ResponseFieldMarshaller
  }

  /**
   * Fields of a "Programme" title. A nullable parameter matches an entry marked optional (true) in
   * RESPONSE_FIELDS. List parameters default to empty lists, and when read they are always filled
   * from the response.
   */
  public data class AsSpecial(
    public val __typename: String = "Programme",
    public val brandId: String,
    public val brandRef: String? = null,
    public val programmeId: String? = null,
    public val type: TitleType,
    public val hostedFrom: String? = null,
    public val slotRef: String? = null,
    public val startDate: Long? = null,
    public val premiumContent: Boolean,
    public val channel: Channel2?,
    public val brand: Brand2?,
    public val synopses: Synopses2,
    public val merchandisingTags: List<MerchandisingTag2> = listOf(),
    public val latestAvailableVersion: LatestAvailableVersion2? = null,
    public val tier: List<String> = listOf(),
    public val series: Series2? = null,
    public val synopsis: String? = null,
    public val streamId: String? = null,
    public val categories: List<Category> = listOf(),
    public val episodeNumber: Int? = null,
    public val genres: List<Genre4> = listOf()
  ) : TitleItemTitle {
    /**
     * Each property is written at the same index that invoke reads it from. Custom-scalar entries
     * are cast because the array is typed as plain ResponseField.
     */
    public override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // This cast throws ClassCastException if the entry at this index was not built with
        // forCustomType, so reordering RESPONSE_FIELDS without updating these indexes fails at
        // runtime.
        writer.writeCustomType(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, brandId)
        writer.writeCustomType(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, brandRef)
        writer.writeCustomType(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, programmeId)
        // The enum is written as its rawValue string, and invoke turns it back with
        // TitleType.safeValueOf.
        writer.writeString(RESPONSE_FIELDS[4], type.rawValue)
        writer.writeString(RESPONSE_FIELDS[5], hostedFrom)
        writer.writeCustomType(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField, slotRef)
        writer.writeCustomType(RESPONSE_FIELDS[7] as ResponseField.CustomTypeField, startDate)
        writer.writeBoolean(RESPONSE_FIELDS[8], premiumContent)
        // The safe call passes a null marshaller when channel is absent, matching the optional
        // flag on this field.
        writer.writeObject(RESPONSE_FIELDS[9], channel?.marshaller())
        writer.writeObject(RESPONSE_FIELDS[10], brand?.marshaller())
        writer.writeObject(RESPONSE_FIELDS[11], synopses.marshaller())
        // The callback's list parameter is nullable in the writer's signature, hence list?. Each
        // tag is written as a nested object through its own marshaller.
        writer.writeList(RESPONSE_FIELDS[12], merchandisingTags) { list, listItemWriter ->
          list?.forEach { listItemWriter.writeObject(it.marshaller()) }
        }
        writer.writeObject(RESPONSE_FIELDS[13], latestAvailableVersion?.marshaller())
        writer.writeList(RESPONSE_FIELDS[14], tier) { list, listItemWriter ->
          list?.forEach { listItemWriter.writeString(it) }
        }
        writer.writeObject(RESPONSE_FIELDS[15], series?.marshaller())
        writer.writeCustomType(RESPONSE_FIELDS[16] as ResponseField.CustomTypeField, synopsis)
        writer.writeCustomType(RESPONSE_FIELDS[17] as ResponseField.CustomTypeField, streamId)
        // Categories are kept as enums but go out as rawValue strings, mirroring
        // Category.safeValueOf when read.
        writer.writeList(RESPONSE_FIELDS[18], categories) { list, listItemWriter ->
          list?.forEach { listItemWriter.writeString(it.rawValue) }
        }
        // writeInt takes the nullable episodeNumber directly, so a missing episode number is
        // written as null.
        writer.writeInt(RESPONSE_FIELDS[19], episodeNumber)
        writer.writeList(RESPONSE_FIELDS[20], genres) { list, listItemWriter ->
          list?.forEach { listItemWriter.writeObject(it.marshaller()) }
        }
      }

    public companion object {
      /**
       * Order is the contract: index 1 is brandId, 7 is startDate, 20 is genres, and so on. The
       * fifth argument marks a field as optional. The CustomType argument tells the scalar
       * adapters how to convert, e.g. DATETIME for startDate, which is read back as Long.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("brandId", "brandId", null, false, CustomType.ID, null),
          ResponseField.forCustomType("brandRef", "brandRef", null, true, CustomType.ID, null),
          ResponseField.forCustomType("programmeId", "programmeId", null, true, CustomType.ID, null),
          ResponseField.forEnum("type", "type", null, false, null),
          ResponseField.forString("hostedFrom", "hostedFrom", null, true, null),
          ResponseField.forCustomType("slotRef", "slotRef", null, true, CustomType.ID, null),
          ResponseField.forCustomType("startDate", "startDate", null, true, CustomType.DATETIME, null),
          ResponseField.forBoolean("premiumContent", "premiumContent", null, false, null),
          ResponseField.forObject("channel", "channel", null, true, null),
          ResponseField.forObject("brand", "brand", null, true, null),
          ResponseField.forObject("synopses", "synopses", null, false, null),
          ResponseField.forList("merchandisingTags", "merchandisingTags", null, false, null),
          ResponseField.forObject("latestAvailableVersion", "latestAvailableVersion", null, true, null),
          ResponseField.forList("tier", "tier", null, false, null),
          ResponseField.forObject("series", "series", null, true, null),
          ResponseField.forCustomType("synopsis", "synopsis", null, true, CustomType.ID, null),
          ResponseField.forCustomType("streamId", "streamId", null, true, CustomType.ID, null),
          ResponseField.forList("categories", "categories", null, false, null),
          ResponseField.forInt("episodeNumber", "episodeNumber", null, true, null),
          ResponseField.forList("genres", "genres", null, false, null)
        )

      /**
       * Every required field is read with !!, so a response missing __typename, brandId, type,
       * premiumContent or synopses throws NullPointerException. Each list goes through !!.map {
       * it!! }, which rejects both a null list and any null element.
       */
      public operator fun invoke(reader: ResponseReader): AsSpecial = AsSpecial(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        brandId = reader.readCustomType<String>(RESPONSE_FIELDS[1] as
            ResponseField.CustomTypeField)!!,
        brandRef = reader.readCustomType<String>(RESPONSE_FIELDS[2] as
            ResponseField.CustomTypeField),
        programmeId = reader.readCustomType<String>(RESPONSE_FIELDS[3] as
            ResponseField.CustomTypeField),
        type = TitleType.safeValueOf(reader.readString(RESPONSE_FIELDS[4])!!),
        hostedFrom = reader.readString(RESPONSE_FIELDS[5]),
        slotRef = reader.readCustomType<String>(RESPONSE_FIELDS[6] as
            ResponseField.CustomTypeField),
        startDate = reader.readCustomType<Long>(RESPONSE_FIELDS[7] as
            ResponseField.CustomTypeField),
        premiumContent = reader.readBoolean(RESPONSE_FIELDS[8])!!,
        channel = reader.readObject<Channel2>(RESPONSE_FIELDS[9]) { reader ->
          Channel2(reader)
        },
        brand = reader.readObject<Brand2>(RESPONSE_FIELDS[10]) { reader ->
          Brand2(reader)
        },
        synopses = reader.readObject<Synopses2>(RESPONSE_FIELDS[11]) { reader ->
          Synopses2(reader)
        }!!,
        merchandisingTags = reader.readList<MerchandisingTag2>(RESPONSE_FIELDS[12]) { reader ->
          reader.readObject<MerchandisingTag2> { reader ->
          MerchandisingTag2(reader)
        }
        }!!.map { it!! },
        latestAvailableVersion = reader.readObject<LatestAvailableVersion2>(RESPONSE_FIELDS[13]) {
            // The lambda's reader is scoped to the nested object and shadows the outer one. The
            // same pattern holds for every readObject and readList callback here.
            reader ->
          LatestAvailableVersion2(reader)
        },
        tier = reader.readList<String>(RESPONSE_FIELDS[14]) { reader ->
          reader.readString()!!
        }!!.map { it!! },
        series = reader.readObject<Series2>(RESPONSE_FIELDS[15]) { reader ->
          Series2(reader)
        },
        synopsis = reader.readCustomType<String>(RESPONSE_FIELDS[16] as
            ResponseField.CustomTypeField),
        streamId = reader.readCustomType<String>(RESPONSE_FIELDS[17] as
            ResponseField.CustomTypeField),
        categories = reader.readList<Category>(RESPONSE_FIELDS[18]) { reader ->
          Category.safeValueOf(reader.readString()!!)
        }!!.map { it!! },
        episodeNumber = reader.readInt(RESPONSE_FIELDS[19]),
        genres = reader.readList<Genre4>(RESPONSE_FIELDS[20]) { reader ->
          reader.readObject<Genre4> { reader ->
          Genre4(reader)
        }
        }!!.map { it!! }
      )

      /**
       * Wraps invoke in a ResponseFieldMapper for callers that take a mapper rather than calling
       * invoke on a reader.
       */
      public fun Mapper(): ResponseFieldMapper<AsSpecial> = ResponseFieldMapper { reader ->
          AsSpecial.invoke(reader)
        }
    }
  }

  /**
   * A channel whose name is stored as a ChannelId enum instead of a raw string.
   */
  public data class Channel3(
    public val __typename: String = "Channel",
    public val name: ChannelId
  ) {
    /**
     * Writes name as its rawValue, the reverse of ChannelId.safeValueOf in invoke.
     */
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], name.rawValue)
      }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forEnum("name", "name", null, false, null)
        )

      /**
       * Both fields are required. A missing __typename or name throws NullPointerException before
       * safeValueOf runs.
       */
      public operator fun invoke(reader: ResponseReader): Channel3 = Channel3(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          name = ChannelId.safeValueOf(reader.readString(RESPONSE_FIELDS[1])!!)
        )

      public fun Mapper(): ResponseFieldMapper<Channel3> = ResponseFieldMapper { reader ->
          Channel3.invoke(reader)
        }
    }
  }

  /**
   * A genre with a required plain-string name and no enum conversion.
   */
  public data class Genre5(
    public val __typename: String = "Genre",
    public val name: String
  ) {
    /**
     * Writes two strings at the same indexes that invoke reads.
     */
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], name)
      }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("name", "name", null, false, null)
        )

      /**
       * Each readString is followed by !!, so an absent field fails the read instead of creating a
       * Genre5 with null.
       */
      public operator fun invoke(reader: ResponseReader): Genre5 = Genre5(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          name = reader.readString(RESPONSE_FIELDS[1])!!
        )

      public fun Mapper(): ResponseFieldMapper<Genre5> = ResponseFieldMapper { reader ->
          Genre5.invoke(reader)
        }
    }
  }

  /**
   * Describes the outer item: its typename and the conditional title fragment.
   */
  public companion object {
    /**
     * The second entry reuses the "__typename" key as a fragment field. Its type condition
     * restricts it to objects whose __typename is "Programme".
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forFragment("__typename", "__typename",
            listOf(ResponseField.Condition.typeCondition(arrayOf("Programme"))))
      )

    /**
     * For __typename "Programme" the condition matches and AsSpecial is read from the same reader.
     * For any other typename, e.g. "Episode", readFragment yields null and the ?: branch supplies
     * a title with no fields.
     */
    public operator fun invoke(reader: ResponseReader): CollectionItemFields = CollectionItemFields(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        title = reader.readFragment<TitleItemTitle>(RESPONSE_FIELDS[1]) { reader ->
          AsSpecial.invoke(reader)
        } ?: object : TitleItemTitle {
          // An empty marshaller, so writing an unmatched item emits only the outer __typename.
          override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { }
        }
      )

    /**
     * Exposes invoke as a ResponseFieldMapper for code that takes the outer fragment's mapper.
     */
    public fun Mapper(): ResponseFieldMapper<CollectionItemFields> = ResponseFieldMapper { reader ->
        CollectionItemFields.invoke(reader)
      }
  }
}

/*
 * Maps one GraphQL fragment selected on a Title, together with its nested objects and three
 * type-conditioned parts for episodes, films and specials, to and from Kotlin data classes.
 * Reading starts in the companion invoke operator, or in Mapper, which wraps it. It pulls each
 * field from an Apollo ResponseReader in RESPONSE_FIELDS order and hands nested objects to the
 * invoke operators of the nested classes. Writing goes the other way: each marshaller emits the
 * same fields to a writer and delegates nested objects to their own marshallers. Every class keeps
 * its own RESPONSE_FIELDS array, and its reads and writes address entries by index, so the array
 * order is the contract that ties the two directions together.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.valbelio.itvplayer.services.graphql.type.CustomType
import com.valbelio.itvplayer.services.graphql.type.TitleType

/**
 * Immutable result of reading the TitleFields fragment. Properties read with a non-null assertion
 * in invoke (__typename, titleType, ccid, merchandisingTags, synopses, regionalisation) are
 * non-nullable here. They match the RESPONSE_FIELDS entries whose optional flag is false. The last
 * three properties hold the type-conditioned parts, and any of them can be null.
 */
data class TitleFields(
  val __typename: String,
  /**
   * The type of title, such as Film, Episode, etc.
   */
  val titleType: TitleType,
  val ccid: String,
  val legacyId: String?,
  /**
   * The brand ID that this title is connected to
   */
  val brandLegacyId: String?,
  val title: String?,
  val brand: Brand?,
  /**
   * A list of merchandising tags associated with the title.
   */
  val merchandisingTags: List<MerchandisingTag>,
  /**
   * Contains the data which details the next available episode in the series.
   */
  val nextAvailableTitle: NextAvailableTitle?,
  val channel: Channel1?,
  /**
   * Broadcast date and time
   */
  val broadcastDateTime: Long?,
  /**
   * A structured object of synopses concerning the title
   */
  val synopses: Synopses1,
  /**
   * An image url related to the title
   */
  val imageUrl: String?,
  val regionalisation: Boolean,
  val latestAvailableVersion: LatestAvailableVersion1?,
  /**
   * Content owner of this title
   */
  val contentOwner: String?,
  /**
   * Partnership of this title
   */
  val partnership: String?,
  val asEpisode: AsEpisode?,
  val asFilm: AsFilm?,
  val asSpecial: AsSpecial?
) : GraphqlFragment {

  /**
   * Writes fields 0 to 16 in the same index order that invoke reads them, then the three fragment
   * parts. Nullable objects pass a null marshaller, so an absent brand, channel or version is
   * written as a null object rather than skipped.
   */
  override fun marshaller(): ResponseFieldMarshaller {
    return ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The enum is written as its rawValue string. This mirrors invoke, which reads a plain
      // string and maps it back through TitleType.safeValueOf.
      writer.writeString(RESPONSE_FIELDS[1], titleType.rawValue)
      // The cast is needed because RESPONSE_FIELDS is typed as Array<ResponseField>. Entries 2, 3,
      // 4, 10, 12, 15 and 16 are built with forCustomType, so these casts succeed. If one of those
      // entries is rebuilt with another factory, the matching cast here and in invoke throws
      // ClassCastException.
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, ccid)
      writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, legacyId)
      writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, brandLegacyId)
      writer.writeString(RESPONSE_FIELDS[5], title)
      // A null brand yields a null marshaller, which writes this object field as null.
      writer.writeObject(RESPONSE_FIELDS[6], brand?.marshaller())
      // merchandisingTags is non-nullable, so the safe call on items guards only the writer's own
      // nullable parameter. For two tags, the loop writes two objects, each through
      // MerchandisingTag.marshaller.
      writer.writeList(RESPONSE_FIELDS[7], merchandisingTags) { items, listItemWriter ->
        items?.forEach {
          val value = it
          listItemWriter.writeObject(value.marshaller())
        }
      }
      writer.writeObject(RESPONSE_FIELDS[8], nextAvailableTitle?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[9], channel?.marshaller())
      // broadcastDateTime is held as a Long and goes through the custom DATETIME field. The
      // writer's scalar handling, not this class, decides how it is encoded.
      writer.writeCustom(RESPONSE_FIELDS[10] as ResponseField.CustomTypeField, broadcastDateTime)
      // synopses is non-nullable, so its marshaller is called directly without a safe call.
      writer.writeObject(RESPONSE_FIELDS[11], synopses.marshaller())
      writer.writeCustom(RESPONSE_FIELDS[12] as ResponseField.CustomTypeField, imageUrl)
      writer.writeBoolean(RESPONSE_FIELDS[13], regionalisation)
      writer.writeObject(RESPONSE_FIELDS[14], latestAvailableVersion?.marshaller())
      writer.writeCustom(RESPONSE_FIELDS[15] as ResponseField.CustomTypeField, contentOwner)
      writer.writeCustom(RESPONSE_FIELDS[16] as ResponseField.CustomTypeField, partnership)
      // Only the fragment parts that were read are non-null. Passing null for the others makes the
      // writer emit nothing for them.
      writer.writeFragment(asEpisode?.marshaller())
      writer.writeFragment(asFilm?.marshaller())
      writer.writeFragment(asSpecial?.marshaller())
    }
  }

  /**
   * Shared by AsEpisode, AsFilm and AsSpecial, so each type-conditioned part can be written
   * through one marshaller signature.
   */
  interface TitleFieldTitle {
    fun marshaller(): ResponseFieldMarshaller
  }

  /**
   * Brand object nested under the title. Unlike the top-level fields of the same names, its
   * partnership and contentOwner are read as plain strings, not custom types.
   */
  data class Brand(
    val __typename: String,
    val partnership: String?,
    val contentOwner: String?,
    val promoVersionLive: Boolean?,
    val channel: Channel?
  ) {
    /**
     * Writes the five Brand fields in the index order of Brand.RESPONSE_FIELDS. A null channel is
     * written as a null object.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], partnership)
        writer.writeString(RESPONSE_FIELDS[2], contentOwner)
        writer.writeBoolean(RESPONSE_FIELDS[3], promoVersionLive)
        writer.writeObject(RESPONSE_FIELDS[4], channel?.marshaller())
      }
    }

    companion object {
      /**
       * Index order here must match both marshaller and invoke. Only __typename has optional set
       * to false, and it is the only field read with a non-null assertion.
       */
      val RESPONSE_FIELDS = arrayOf<ResponseField>(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("partnership", "partnership", null, true, null),
        ResponseField.forString("contentOwner", "contentOwner", null, true, null),
        ResponseField.forBoolean("promoVersionLive", "promoVersionLive", null, true, null),
        ResponseField.forObject("channel", "channel", null, true, null)
      )

      /**
       * Builds a Brand from a reader positioned on the brand object, and delegates the nested
       * channel to Channel.invoke.
       */
      operator fun invoke(reader: ResponseReader): Brand {
        // A missing __typename throws NullPointerException here, which aborts parsing of the whole
        // enclosing title.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val partnership = reader.readString(RESPONSE_FIELDS[1])
        val contentOwner = reader.readString(RESPONSE_FIELDS[2])
        val promoVersionLive = reader.readBoolean(RESPONSE_FIELDS[3])
        // The lambda runs only when the reader finds a channel object. Otherwise channel stays
        // null.
        val channel = reader.readObject<Channel>(RESPONSE_FIELDS[4]) { reader ->
          Channel(reader)
        }
        return Brand(
          __typename = __typename,
          partnership = partnership,
          contentOwner = contentOwner,
          promoVersionLive = promoVersionLive,
          channel = channel
        )
      }
    }
  }

  /**
   * Channel under Brand. It selects only name, whereas Channel1 and Channel2 also select
   * activeServices.
   */
  data class Channel(
    val __typename: String,
    val name: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], name)
      }
    }

    companion object {
      val RESPONSE_FIELDS = arrayOf<ResponseField>(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, true, null)
      )

      /**
       * Reads __typename, which must be present, and the optional name, in RESPONSE_FIELDS order.
       */
      operator fun invoke(reader: ResponseReader): Channel {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val name = reader.readString(RESPONSE_FIELDS[1])
        return Channel(
          __typename = __typename,
          name = name
        )
      }
    }
  }

  /**
   * One entry of the title's merchandisingTags list. Its title and type are optional plain
   * strings.
   */
  data class MerchandisingTag(
    val __typename: String,
    val title: String?,
    val type: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], title)
        writer.writeString(RESPONSE_FIELDS[2], type)
      }
    }

    companion object {
      val RESPONSE_FIELDS = arrayOf<ResponseField>(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("title", "title", null, true, null),
        ResponseField.forString("type", "type", null, true, null)
      )

      /**
       * Called once per list element by TitleFields.invoke. A tag missing __typename throws and
       * fails the whole title.
       */
      operator fun invoke(reader: ResponseReader): MerchandisingTag {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val title = reader.readString(RESPONSE_FIELDS[1])
        val type = reader.readString(RESPONSE_FIELDS[2])
        return MerchandisingTag(
          __typename = __typename,
          title = title,
          type = type
        )
      }
    }
  }

  /**
   * Contains the data which details the next available episode in the series.
   */
  data class NextAvailableTitle(
    val __typename: String,
    val latestAvailableVersion: LatestAvailableVersion?,
    /**
     * Next available episode free status
     */
    val isFreeNext: Boolean?,
    val channel: Channel2?,
    /**
     * Next episode's broadcast date time
     */
    val publicationStartDateTime: Long?
  ) {
    /**
     * Writes in the index order of NextAvailableTitle.RESPONSE_FIELDS. publicationStartDateTime
     * goes through the custom DATETIME field, so entry 4 must stay a CustomTypeField.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeObject(RESPONSE_FIELDS[1], latestAvailableVersion?.marshaller())
        writer.writeBoolean(RESPONSE_FIELDS[2], isFreeNext)
        writer.writeObject(RESPONSE_FIELDS[3], channel?.marshaller())
        // The cast is valid because entry 4 is built with forCustomType, using
        // CustomType.DATETIME.
        writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, publicationStartDateTime)
      }
    }

    /**
     * Version details nested inside NextAvailableTitle. Its shape is the same as
     * LatestAvailableVersion1 at title level, but it is a separate class, so changes to one do not
     * reach the other.
     */
    data class LatestAvailableVersion(
      val __typename: String,
      val ccid: String,
      val activeLabels: List<String>
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, ccid)
          writer.writeList(RESPONSE_FIELDS[2], activeLabels) { items, listItemWriter ->
            items?.forEach {
              val value = it
              listItemWriter.writeString(value)
            }
          }
        }
      }

      companion object {
        val RESPONSE_FIELDS = arrayOf<ResponseField>(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("ccid", "ccid", null, false, CustomType.CCID, null),
          ResponseField.forList("activeLabels", "activeLabels", null, false, null)
        )

        /**
         * ccid and activeLabels are both required. A missing ccid, a missing list or a null label
         * throws NullPointerException.
         */
        operator fun invoke(reader: ResponseReader): LatestAvailableVersion {
          val __typename = reader.readString(RESPONSE_FIELDS[0])!!
          val ccid = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
          // The assertion after readList rejects an absent list, and map with an assertion rejects
          // null items. For example, ["a", null] throws on the second item, while an empty list
          // passes and gives an empty list.
          val activeLabels = reader.readList<String>(RESPONSE_FIELDS[2]) {
            it.readString()
          }!!.map { it!! }
          return LatestAvailableVersion(
            __typename = __typename,
            ccid = ccid,
            activeLabels = activeLabels
          )
        }
      }
    }

    /**
     * Channel of the next available title. activeServices is optional, so an absent list stays
     * null instead of becoming empty.
     */
    data class Channel2(
      val __typename: String,
      /**
       * The channel name
       */
      val name: String?,
      val activeServices: List<String>?
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeString(RESPONSE_FIELDS[1], name)
          writer.writeList(RESPONSE_FIELDS[2], activeServices) { items, listItemWriter ->
            items?.forEach {
              val value = it
              listItemWriter.writeString(value)
            }
          }
        }
      }

      companion object {
        val RESPONSE_FIELDS = arrayOf<ResponseField>(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("name", "name", null, true, null),
          ResponseField.forList("activeServices", "activeServices", null, true, null)
        )

        /**
         * Only __typename is asserted. name and activeServices may both come back null.
         */
        operator fun invoke(reader: ResponseReader): Channel2 {
          val __typename = reader.readString(RESPONSE_FIELDS[0])!!
          val name = reader.readString(RESPONSE_FIELDS[1])
          // The safe call keeps a missing list as null, but map still asserts each item, so a list
          // holding a null string throws.
          val activeServices = reader.readList<String>(RESPONSE_FIELDS[2]) {
            it.readString()
          }?.map { it!! }
          return Channel2(
            __typename = __typename,
            name = name,
            activeServices = activeServices
          )
        }
      }
    }

    companion object {
      val RESPONSE_FIELDS = arrayOf<ResponseField>(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("latestAvailableVersion", "latestAvailableVersion", null, true, null),
        ResponseField.forBoolean("isFreeNext", "isFreeNext", null, true, null),
        ResponseField.forObject("channel", "channel", null, true, null),
        ResponseField.forCustomType("publicationStartDateTime", "publicationStartDateTime", null, true, CustomType.DATETIME, null)
      )

      /**
       * Reads the next-title object in index order and delegates the two nested objects to the
       * invoke operators of LatestAvailableVersion and Channel2.
       */
      operator fun invoke(reader: ResponseReader): NextAvailableTitle {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val latestAvailableVersion = reader.readObject<LatestAvailableVersion>(RESPONSE_FIELDS[1]) { reader ->
          LatestAvailableVersion(reader)
        }
        val isFreeNext = reader.readBoolean(RESPONSE_FIELDS[2])
        val channel = reader.readObject<Channel2>(RESPONSE_FIELDS[3]) { reader ->
          Channel2(reader)
        }
        // The value comes back from the DATETIME custom field as a Long, or null when absent. How
        // the raw value becomes a Long depends on the adapter registered for that custom type.
        val publicationStartDateTime = reader.readCustomType<Long>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField)
        return NextAvailableTitle(
          __typename = __typename,
          latestAvailableVersion = latestAvailableVersion,
          isFreeNext = isFreeNext,
          channel = channel,
          publicationStartDateTime = publicationStartDateTime
        )
      }
    }
  }

  /**
   * Channel at title level. It selects name and the optional activeServices list, the same shape
   * as Channel2.
   */
  data class Channel1(
    val __typename: String,
    val name: String?,
    val activeServices: List<String>?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], name)
        writer.writeList(RESPONSE_FIELDS[2], activeServices) { items, listItemWriter ->
          items?.forEach {
            val value = it
            listItemWriter.writeString(value)
          }
        }
      }
    }

    companion object {
      val RESPONSE_FIELDS = arrayOf<ResponseField>(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, true, null),
        ResponseField.forList("activeServices", "activeServices", null, true, null)
      )

      /**
       * Reads __typename, which must be present, then the optional name and the optional service
       * list.
       */
      operator fun invoke(reader: ResponseReader): Channel1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val name = reader.readString(RESPONSE_FIELDS[1])
        // An absent activeServices stays null. A present list is copied by map, and each item is
        // asserted non-null.
        val activeServices = reader.readList<String>(RESPONSE_FIELDS[2]) {
          it.readString()
        }?.map { it!! }
        return Channel1(
          __typename = __typename,
          name = name,
          activeServices = activeServices
        )
      }
    }
  }

  /**
   * A structured object of synopses concerning the title
   */
  data class Synopses1(
    val __typename: String,
    val ninety: String?,
    val oneEighty: String?,
    val fourEighty: String?
  ) {
    /**
     * Writes the three synopsis lengths as plain strings after __typename, in index order.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], ninety)
        writer.writeString(RESPONSE_FIELDS[2], oneEighty)
        writer.writeString(RESPONSE_FIELDS[3], fourEighty)
      }
    }

    companion object {
      val RESPONSE_FIELDS = arrayOf<ResponseField>(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("ninety", "ninety", null, true, null),
        ResponseField.forString("oneEighty", "oneEighty", null, true, null),
        ResponseField.forString("fourEighty", "fourEighty", null, true, null)
      )

      /**
       * Built by TitleFields.invoke, which asserts that the synopses object itself is present.
       * Inside it, only __typename is required.
       */
      operator fun invoke(reader: ResponseReader): Synopses1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val ninety = reader.readString(RESPONSE_FIELDS[1])
        val oneEighty = reader.readString(RESPONSE_FIELDS[2])
        val fourEighty = reader.readString(RESPONSE_FIELDS[3])
        return Synopses1(
          __typename = __typename,
          ninety = ninety,
          oneEighty = oneEighty,
          fourEighty = fourEighty
        )
      }
    }
  }

  /**
   * Reduced synopses shape with only ninety. Unlike the classes read inside TitleFields,
   * __typename defaults to "Synopses" when it is built directly.
   */
  data class Synopses(
    val __typename: String = "Synopses",
    val ninety: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], ninety)
      }
    }

    companion object {
      val RESPONSE_FIELDS = arrayOf<ResponseField>(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("ninety", "ninety", null, true, null)
      )

      /**
       * Reads __typename, which must be present and overrides the default, then ninety.
       */
      operator fun invoke(reader: ResponseReader): Synopses {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val ninety = reader.readString(RESPONSE_FIELDS[1])
        return Synopses(
          __typename = __typename,
          ninety = ninety
        )
      }

      /**
       * Wraps invoke in a ResponseFieldMapper, so the class can be handed to Apollo APIs that take
       * a mapper.
       */
      fun Mapper(): ResponseFieldMapper<Synopses> {
        return ResponseFieldMapper { reader -> Synopses(reader) }
      }
    }
  }

  /**
   * Episode shape with a ccid and an optional title. __typename defaults to "Episode" when it is
   * built directly.
   */
  data class LatestAvailableEpisode(
    val __typename: String = "Episode",
    val ccid: String,
    val title: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, ccid)
        writer.writeString(RESPONSE_FIELDS[2], title)
      }
    }

    companion object {
      val RESPONSE_FIELDS = arrayOf<ResponseField>(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("ccid", "ccid", null, false, CustomType.CCID, null),
        ResponseField.forString("title", "title", null, true, null)
      )

      /**
       * ccid goes through the CCID custom type and is asserted, so an absent ccid throws.
       */
      operator fun invoke(reader: ResponseReader): LatestAvailableEpisode {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val ccid = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val title = reader.readString(RESPONSE_FIELDS[2])
        return LatestAvailableEpisode(
          __typename = __typename,
          ccid = ccid,
          title = title
        )
      }

      /**
       * Wraps invoke in a ResponseFieldMapper for callers that take a mapper.
       */
      fun Mapper(): ResponseFieldMapper<LatestAvailableEpisode> {
        return ResponseFieldMapper { reader -> LatestAvailableEpisode(reader) }
      }
    }
  }

  /**
   * Version object at title level. Its fields match NextAvailableTitle.LatestAvailableVersion, and
   * both lists are required.
   */
  data class LatestAvailableVersion1(
    val __typename: String,
    val ccid: String,
    val activeLabels: List<String>
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, ccid)
        writer.writeList(RESPONSE_FIELDS[2], activeLabels) { items, listItemWriter ->
          items?.forEach {
            val value = it
            listItemWriter.writeString(value)
          }
        }
      }
    }

    companion object {
      val RESPONSE_FIELDS = arrayOf<ResponseField>(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("ccid", "ccid", null, false, CustomType.CCID, null),
        ResponseField.forList("activeLabels", "activeLabels", null, false, null)
      )

      /**
       * Same rules as the nested version: __typename, ccid and every label must be non-null, or
       * NullPointerException is thrown.
       */
      operator fun invoke(reader: ResponseReader): LatestAvailableVersion1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val ccid = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        // An empty activeLabels list passes and gives an empty list. A missing list fails the
        // assertion after readList.
        val activeLabels = reader.readList<String>(RESPONSE_FIELDS[2]) {
          it.readString()
        }!!.map { it!! }
        return LatestAvailableVersion1(
          __typename = __typename,
          ccid = ccid,
          activeLabels = activeLabels
        )
      }
    }
  }

  /**
   * Episode-only part of the title, present when __typename matches the Episode condition. Both
   * numbers are optional.
   */
  data class AsEpisode(
    val __typename: String,
    /**
     * The number of the episode if available
     */
    val episodeNumber: Int?,
    /**
     * The number of the series if available
     */
    val seriesNumber: Int?
  ) : TitleFieldTitle {
    /**
     * Writes __typename and then the two numbers as ints. A null number is written as null.
     */
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeInt(RESPONSE_FIELDS[1], episodeNumber)
        writer.writeInt(RESPONSE_FIELDS[2], seriesNumber)
      }
    }

    companion object {
      val RESPONSE_FIELDS = arrayOf<ResponseField>(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("episodeNumber", "episodeNumber", null, true, null),
        ResponseField.forInt("seriesNumber", "seriesNumber", null, true, null)
      )

      /**
       * readInt returns null for an absent number, so an episode without a series number keeps
       * seriesNumber null.
       */
      operator fun invoke(reader: ResponseReader): AsEpisode {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val episodeNumber = reader.readInt(RESPONSE_FIELDS[1])
        val seriesNumber = reader.readInt(RESPONSE_FIELDS[2])
        return AsEpisode(
          __typename = __typename,
          episodeNumber = episodeNumber,
          seriesNumber = seriesNumber
        )
      }

      /**
       * Wraps invoke in a ResponseFieldMapper for callers that take a mapper.
       */
      fun Mapper(): ResponseFieldMapper<AsEpisode> {
        return ResponseFieldMapper { reader -> AsEpisode(reader) }
      }
    }
  }

  /**
   * Film-only part of the title, read under the Film condition. It adds the duration text, an
   * optional category list and an optional iab object.
   */
  data class AsFilm(
    val __typename: String,
    /**
     * Duration text of this film
     */
    val durationText: String?,
    /**
     * Educational categories related to this title
     */
    val educationalCategories: List<EducationalCategory>?,
    val iab: Iab?
  ) : TitleFieldTitle {
    /**
     * Writes in the index order of AsFilm.RESPONSE_FIELDS. Each category is written as an object
     * through its own marshaller.
     */
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], durationText)
        // educationalCategories is nullable here. When it is null, the safe call on items writes
        // no elements.
        writer.writeList(RESPONSE_FIELDS[2], educationalCategories) { items, listItemWriter ->
          items?.forEach {
            val value = it
            listItemWriter.writeObject(value.marshaller())
          }
        }
        writer.writeObject(RESPONSE_FIELDS[3], iab?.marshaller())
      }
    }

    /**
     * Object nested in AsFilm. It has only __typename and an optional description.
     */
    data class Iab(
      val __typename: String,
      val description: String?
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeString(RESPONSE_FIELDS[1], description)
        }
      }

      companion object {
        val RESPONSE_FIELDS = arrayOf<ResponseField>(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("description", "description", null, true, null)
        )

        operator fun invoke(reader: ResponseReader): Iab {
          val __typename = reader.readString(RESPONSE_FIELDS[0])!!
          val description = reader.readString(RESPONSE_FIELDS[1])
          return Iab(
            __typename = __typename,
            description = description
          )
        }
      }
    }

    companion object {
      val RESPONSE_FIELDS = arrayOf<ResponseField>(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("durationText", "durationText", null, true, null),
        ResponseField.forList("educationalCategories", "educationalCategories", null, true, null),
        ResponseField.forObject("iab", "iab", null, true, null)
      )

      /**
       * Reads the film part in index order. Categories and iab are optional, so their absence
       * gives null, not a failure.
       */
      operator fun invoke(reader: ResponseReader): AsFilm {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val durationText = reader.readString(RESPONSE_FIELDS[1])
        // Each list item is read as an object through EducationalCategory.invoke. A missing list
        // stays null, but a null item inside a present list throws.
        val educationalCategories = reader.readList<EducationalCategory>(RESPONSE_FIELDS[2]) {
          it.readObject<EducationalCategory> { reader ->
            EducationalCategory(
              reader
            )
          }
        }?.map { it!! }
        // The lambda runs only when the iab object is present, so iab is otherwise null.
        val iab = reader.readObject<Iab>(RESPONSE_FIELDS[3]) { reader ->
          Iab(
            reader
          )
        }
        return AsFilm(
          __typename = __typename,
          durationText = durationText,
          educationalCategories = educationalCategories,
          iab = iab
        )
      }

      fun Mapper(): ResponseFieldMapper<AsFilm> {
        return ResponseFieldMapper { reader -> AsFilm(reader) }
      }
    }
  }

  /**
   * Special-only part of the title. Unlike AsFilm, its educationalCategories list is required and
   * non-nullable.
   */
  data class AsSpecial(
    val __typename: String,
    /**
     * Educational categories related to this special
     */
    val educationalCategories: List<EducationalCategory>
  ) : TitleFieldTitle {
    /**
     * Writes __typename and each category object in list order.
     */
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeList(RESPONSE_FIELDS[1], educationalCategories) { items, listItemWriter ->
          items?.forEach {
            val value = it
            listItemWriter.writeObject(value.marshaller())
          }
        }
      }
    }

    companion object {
      val RESPONSE_FIELDS = arrayOf<ResponseField>(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("educationalCategories", "educationalCategories", null, false, null)
      )

      /**
       * A special without educationalCategories fails on the assertion after readList instead of
       * yielding null.
       */
      operator fun invoke(reader: ResponseReader): AsSpecial {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Each element is read through EducationalCategory.invoke and must be non-null. For
        // example, a two-element list with a null second item throws.
        val educationalCategories = reader.readList<EducationalCategory>(RESPONSE_FIELDS[1]) {
          it.readObject<EducationalCategory> { reader ->
            EducationalCategory(
              reader
            )
          }
        }!!.map { it!! }
        return AsSpecial(
          __typename = __typename,
          educationalCategories = educationalCategories
        )
      }

      fun Mapper(): ResponseFieldMapper<AsSpecial> {
        return ResponseFieldMapper { reader -> AsSpecial(reader) }
      }
    }
  }

  /**
   * One category entry, shared by AsFilm and AsSpecial, with an optional title.
   */
  data class EducationalCategory(
    val __typename: String,
    val title: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], title)
      }
    }

    companion object {
      val RESPONSE_FIELDS = arrayOf<ResponseField>(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("title", "title", null, true, null)
      )

      /**
       * Only __typename is asserted, so a category without a title gives a null title.
       */
      operator fun invoke(reader: ResponseReader): EducationalCategory {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val title = reader.readString(RESPONSE_FIELDS[1])
        return EducationalCategory(
          __typename = __typename,
          title = title
        )
      }
    }
  }

  /**
   * Holds the field table, the query text and the entry points that build a TitleFields from a
   * reader.
   */
  companion object {
    /**
     * Twenty entries: indexes 0 to 16 are plain fields, and 17 to 19 are the Episode, Film and
     * Special parts. The fourth argument is the optional flag: entries with false are the ones
     * invoke asserts non-null. Reordering or inserting entries shifts every index that marshaller
     * and invoke use.
     */
    val RESPONSE_FIELDS = arrayOf<ResponseField>(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forEnum("titleType", "titleType", null, false, null),
      ResponseField.forCustomType("ccid", "ccid", null, false, CustomType.CCID, null),
      ResponseField.forCustomType("legacyId", "legacyId", null, true, CustomType.LEGACYID, null),
      ResponseField.forCustomType("brandLegacyId", "brandLegacyId", null, true, CustomType.LEGACYID, null),
      ResponseField.forString("title", "title", null, true, null),
      ResponseField.forObject("brand", "brand", null, true, null),
      ResponseField.forList("merchandisingTags", "merchandisingTags", null, false, null),
      ResponseField.forObject("nextAvailableTitle", "nextAvailableTitle", null, true, null),
      ResponseField.forObject("channel", "channel", null, true, null),
      ResponseField.forCustomType("broadcastDateTime", "broadcastDateTime", null, true, CustomType.DATETIME, null),
      ResponseField.forObject("synopses", "synopses", null, false, null),
      ResponseField.forCustomType("imageUrl", "imageUrl", null, true, CustomType.URL, null),
      ResponseField.forBoolean("regionalisation", "regionalisation", null, false, null),
      ResponseField.forObject("latestAvailableVersion", "latestAvailableVersion", null, true, null),
      ResponseField.forCustomType("contentOwner", "contentOwner", null, true, CustomType.CONTENTOWNER, null),
      ResponseField.forCustomType("partnership", "partnership", null, true, CustomType.PARTNERSHIP, null),
      ResponseField.forFragment("__typename", "__typename", listOf(
        ResponseField.Condition.typeCondition(arrayOf("Episode"))
      )),
      ResponseField.forFragment("__typename", "__typename", listOf(
        ResponseField.Condition.typeCondition(arrayOf("Film"))
      )),
      ResponseField.forFragment("__typename", "__typename", listOf(
        ResponseField.Condition.typeCondition(arrayOf("Special"))
      ))
    )

    /**
     * Query text for the fragment. Its selections match the RESPONSE_FIELDS tables field for
     * field. A selection added here without a matching table entry and read step in invoke would
     * come back from the server but never be read.
     */
    val FRAGMENT_DEFINITION: String = "fragment TitleFields on Title {\n" +
        "  __typename\n" +
        "  titleType\n" +
        "  ccid\n" +
        "  legacyId\n" +
        "  brandLegacyId\n" +
        "  title\n" +
        "  brand {\n" +
        "    __typename\n" +
        "    partnership\n" +
        "    contentOwner\n" +
        "    promoVersionLive\n" +
        "    channel {\n" +
        "      __typename\n" +
        "      name\n" +
        "    }\n" +
        "  }\n" +
        "  merchandisingTags {\n" +
        "    __typename\n" +
        "    title\n" +
        "    type\n" +
        "  }\n" +
        "  nextAvailableTitle {\n" +
        "    __typename\n" +
        "    latestAvailableVersion {\n" +
        "      __typename\n" +
        "      ccid\n" +
        "      activeLabels\n" +
        "    }\n" +
        "    isFreeNext\n" +
        "    channel {\n" +
        "      __typename\n" +
        "      name\n" +
        "      activeServices\n" +
        "    }\n" +
        "    publicationStartDateTime\n" +
        "  }\n" +
        "  channel {\n" +
        "    __typename\n" +
        "    name\n" +
        "    activeServices\n" +
        "  }\n" +
        "  broadcastDateTime\n" +
        "  synopses {\n" +
        "    __typename\n" +
        "    ninety\n" +
        "    oneEighty\n" +
        "    fourEighty\n" +
        "  }\n" +
        "  imageUrl\n" +
        "  regionalisation\n" +
        "  latestAvailableVersion {\n" +
        "    __typename\n" +
        "    ccid\n" +
        "    activeLabels\n" +
        "  }\n" +
        "  contentOwner\n" +
        "  partnership\n" +
        "  ... on Episode {\n" +
        "    episodeNumber\n" +
        "    seriesNumber\n" +
        "  }\n" +
        "  ... on Film {\n" +
        "    durationText\n" +
        "    educationalCategories {\n" +
        "      __typename\n" +
        "      title\n" +
        "    }\n" +
        "    iab {\n" +
        "      __typename\n" +
        "      description\n" +
        "    }\n" +
        "  }\n" +
        "  ... on Special {\n" +
        "    educationalCategories {\n" +
        "      __typename\n" +
        "      title\n" +
        "    }\n" +
        "  }\n" +
        "}"

    /**
     * Wraps invoke in a ResponseFieldMapper, so Apollo can build TitleFields from a response.
     */
    fun Mapper(): ResponseFieldMapper<TitleFields> {
      return ResponseFieldMapper { reader -> TitleFields(reader) }
    }

    /**
     * Reads every field in RESPONSE_FIELDS order and delegates nested objects and the three
     * fragment parts to the nested invoke operators. Any failed non-null assertion throws
     * NullPointerException, so a partly valid title produces no object.
     */
    operator fun invoke(reader: ResponseReader): TitleFields {
      // __typename is read first. The three conditions at indexes 17 to 19 each name one concrete
      // type, so for a given __typename at most one of them matches.
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      // titleType is required. The string is asserted non-null before TitleType.safeValueOf maps
      // it to the enum.
      val titleType = TitleType.safeValueOf(reader.readString(RESPONSE_FIELDS[1])!!)
      // ccid is required and read through the CCID custom type. legacyId and brandLegacyId are
      // read the same way but may be null.
      val ccid = reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
      val legacyId = reader.readCustomType<String>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)
      val brandLegacyId = reader.readCustomType<String>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField)
      val title = reader.readString(RESPONSE_FIELDS[5])
      val brand = reader.readObject<Brand>(RESPONSE_FIELDS[6]) { reader ->
        Brand(reader)
      }
      // The list and each tag must be non-null. An empty tag list gives an empty
      // merchandisingTags, while a missing list throws.
      val merchandisingTags = reader.readList<MerchandisingTag>(RESPONSE_FIELDS[7]) {
        it.readObject<MerchandisingTag> { reader ->
          MerchandisingTag(reader)
        }
      }!!.map { it!! }
      val nextAvailableTitle = reader.readObject<NextAvailableTitle>(RESPONSE_FIELDS[8]) { reader ->
        NextAvailableTitle(reader)
      }
      val channel = reader.readObject<Channel1>(RESPONSE_FIELDS[9]) { reader ->
        Channel1(reader)
      }
      val broadcastDateTime = reader.readCustomType<Long>(RESPONSE_FIELDS[10] as ResponseField.CustomTypeField)
      // synopses is required, so the result of readObject is asserted. An absent synopses object
      // throws here, even though its inner text fields are optional.
      val synopses = reader.readObject<Synopses1>(RESPONSE_FIELDS[11]) { reader ->
        Synopses1(reader)
      }!!
      val imageUrl = reader.readCustomType<String>(RESPONSE_FIELDS[12] as ResponseField.CustomTypeField)
      // regionalisation is required. A missing boolean throws instead of defaulting to false.
      val regionalisation = reader.readBoolean(RESPONSE_FIELDS[13])!!
      val latestAvailableVersion = reader.readObject<LatestAvailableVersion1>(RESPONSE_FIELDS[14]) { reader ->
        LatestAvailableVersion1(reader)
      }
      val contentOwner = reader.readCustomType<String>(RESPONSE_FIELDS[15] as ResponseField.CustomTypeField)
      val partnership = reader.readCustomType<String>(RESPONSE_FIELDS[16] as ResponseField.CustomTypeField)
      // Read under the Episode condition. For a title whose __typename is "Film", only the
      // condition at index 18 names that type, so asFilm is the part expected to be filled.
      val asEpisode = reader.readFragment<AsEpisode>(RESPONSE_FIELDS[17]) { reader ->
        AsEpisode(reader)
      }
      val asFilm = reader.readFragment<AsFilm>(RESPONSE_FIELDS[18]) { reader ->
        AsFilm(reader)
      }
      val asSpecial = reader.readFragment<AsSpecial>(RESPONSE_FIELDS[19]) { reader ->
        AsSpecial(reader)
      }
      // Assembles the result from locals read above. Nested objects that were absent stay null,
      // and the required ones have already passed their assertions.
      return TitleFields(
        __typename = __typename,
        titleType = titleType,
        ccid = ccid,
        legacyId = legacyId,
        brandLegacyId = brandLegacyId,
        title = title,
        brand = brand,
        merchandisingTags = merchandisingTags,
        nextAvailableTitle = nextAvailableTitle,
        channel = channel,
        broadcastDateTime = broadcastDateTime,
        synopses = synopses,
        imageUrl = imageUrl,
        regionalisation = regionalisation,
        latestAvailableVersion = latestAvailableVersion,
        contentOwner = contentOwner,
        partnership = partnership,
        asEpisode = asEpisode,
        asFilm = asFilm,
        asSpecial = asSpecial
      )
    }
  }
}

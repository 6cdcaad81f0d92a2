/*
 * Converts one GraphQL title selection between Apollo response readers and writers and immutable
 * Kotlin data classes. Each class pairs a companion RESPONSE_FIELDS array with an invoke operator
 * that reads a response into the class and a marshaller that writes it back. Both sides use the
 * same array indices, so the order of entries is what keeps reading and writing aligned. AsEpisode
 * implements TitleFieldTitle and reads its own fields first, then its EpisodeInfo fragment, from
 * the same reader. Fields declared non-optional are forced with !!, so a missing required value
 * throws NullPointerException while the object is built.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseField.CustomTypeField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.valbelio.itvplayer.services.graphql.type.CustomType
import com.valbelio.itvplayer.services.graphql.type.TitleType

data class TitleFields(
  val __typename: String,
  val ccid: String,
  val title: String?
) : GraphqlFragment {

  /**
   * Writes index 0 to 2 in the order invoke reads them. ccid goes through writeCustom because
   * entry 1 is a CCID custom type, and the cast to CustomTypeField is needed to call it.
   */
  override fun marshaller() = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeCustom(RESPONSE_FIELDS[1] as CustomTypeField, ccid)
    writer.writeString(RESPONSE_FIELDS[2], title)
  }

  /**
   * Lets a caller marshal a type-specific title variant such as AsEpisode without knowing its
   * concrete class.
   */
  interface TitleFieldTitle {
    fun marshaller(): ResponseFieldMarshaller
  }

  data class AsEpisode(
    val __typename: String,
    val titleType: TitleType,
    val ccid: String,
    val episodeTitle: String?,
    val versionId: String?,
    val title: String?,
    val brand: Brand1?,
    val merchandisingTags: List<MerchandisingTag1>,
    val nextAvailableTitle: NextAvailableTitle1?,
    val channel: Channel3?,
    val latestAvailableSeriesId: Long?,
    val synopses: Synopses3,
    val synopsis: String?,
    val watchable: Boolean,
    val latestAvailableVersion: LatestAvailableVersion3?,
    val airDate: String?,
    val episodeSynopsis: String?,
    val fragments: Fragments
  ) : TitleFieldTitle {
    /**
     * Each property is written to the entry at the same index invoke reads it from, so moving an
     * entry in RESPONSE_FIELDS changes which response key a property maps to on both sides.
     */
    override fun marshaller() = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The enum is written as its rawValue string, which invoke turns back into a TitleType
      // through safeValueOf.
      writer.writeString(RESPONSE_FIELDS[1], titleType.rawValue)
      writer.writeCustom(RESPONSE_FIELDS[2] as CustomTypeField, ccid)
      writer.writeCustom(RESPONSE_FIELDS[3] as CustomTypeField, episodeTitle)
      writer.writeCustom(RESPONSE_FIELDS[4] as CustomTypeField, versionId)
      writer.writeString(RESPONSE_FIELDS[5], title)
      // For optional objects, a null property passes a null marshaller. Non-null synopses at index
      // 11 is called directly.
      writer.writeObject(RESPONSE_FIELDS[6], brand?.marshaller())
      // Each tag writes itself as a nested object through its own marshaller. Items are emitted in
      // list order.
      writer.writeList(RESPONSE_FIELDS[7], merchandisingTags) { value, listItemWriter ->
        value?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
      }
      writer.writeObject(RESPONSE_FIELDS[8], nextAvailableTitle?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[9], channel?.marshaller())
      writer.writeCustom(RESPONSE_FIELDS[10] as CustomTypeField, latestAvailableSeriesId)
      writer.writeObject(RESPONSE_FIELDS[11], synopses.marshaller())
      writer.writeCustom(RESPONSE_FIELDS[12] as CustomTypeField, synopsis)
      writer.writeBoolean(RESPONSE_FIELDS[13], watchable)
      writer.writeObject(RESPONSE_FIELDS[14], latestAvailableVersion?.marshaller())
      writer.writeCustom(RESPONSE_FIELDS[15] as CustomTypeField, airDate)
      writer.writeCustom(RESPONSE_FIELDS[16] as CustomTypeField, episodeSynopsis)
      // Called last on the same writer, so the EpisodeInfo fragment fields are written into this
      // object rather than into a nested one.
      fragments.marshaller().marshal(writer)
    }

    /**
     * Holds the EpisodeInfo fragment that is read from the same response object as the enclosing
     * AsEpisode.
     */
    data class Fragments(
      val episodeInfo: EpisodeInfo
    ) {
      fun marshaller() = ResponseFieldMarshaller { writer ->
        writer.writeFragment(episodeInfo.marshaller())
      }

      companion object {
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { Fragments.invoke(it) }

        /**
         * A single fragment entry keyed on __typename, whose conditions argument is null. It is
         * separate from the AsEpisode array, and invoke reads through it.
         */
        @JvmField
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * The trailing !! means a reader that returns no EpisodeInfo makes this throw
         * NullPointerException instead of yielding a Fragments.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val episodeInfo = reader.readFragment<EpisodeInfo>(RESPONSE_FIELDS[0]) {
            EpisodeInfo.invoke(it)
          }!!
          return Fragments(episodeInfo)
        }
      }
    }

    companion object {
      /**
       * Wraps invoke so AsEpisode can be passed where Apollo expects a ResponseFieldMapper.
       */
      fun Mapper(): ResponseFieldMapper<AsEpisode> = ResponseFieldMapper { AsEpisode.invoke(it) }

      /**
       * The Episode fields of the content schema, in the order marshaller and invoke use them:
       * episodeTitle, versionId, latestAvailableSeriesId, synopsis, watchable, airDate and
       * episodeSynopsis hold legacyId, brandLegacyId, broadcastDateTime, imageUrl, regionalisation,
       * contentOwner and partnership.
       */
      @JvmField
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forEnum("titleType", "titleType", null, false, null),
        ResponseField.forCustomType("ccid", "ccid", null, false, CustomType.CCID, null),
        ResponseField.forCustomType("legacyId", "legacyId", null, true, CustomType.TITLELEGACYID, null),
        ResponseField.forCustomType("brandLegacyId", "brandLegacyId", null, true, CustomType.BRANDLEGACYID, null),
        ResponseField.forString("title", "title", null, true, null),
        ResponseField.forObject("brand", "brand", null, true, null),
        ResponseField.forList("merchandisingTags", "merchandisingTags", null, false, null),
        ResponseField.forObject("nextAvailableTitle", "nextAvailableTitle", null, true, null),
        ResponseField.forObject("channel", "channel", null, true, null),
        ResponseField.forCustomType("broadcastDateTime", "broadcastDateTime", null, true, CustomType.DATETIME, null),
        ResponseField.forObject("synopses", "synopses", null, false, null),
        ResponseField.forCustomType("imageUrl", "imageUrl", mapOf("imageType" to "ITVX"), true, CustomType.URL, null),
        ResponseField.forBoolean("regionalisation", "regionalisation", null, false, null),
        ResponseField.forObject("latestAvailableVersion", "latestAvailableVersion", null, true, null),
        ResponseField.forCustomType("contentOwner", "contentOwner", null, true, CustomType.CONTENTOWNER, null),
        ResponseField.forCustomType("partnership", "partnership", null, true, CustomType.PARTNERSHIP, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads entries 0 to 16 in order and forces the non-optional ones (typename, titleType,
       * ccid, merchandisingTags, synopses, watchable) with !!. The rest may come back null.
       */
      operator fun invoke(reader: ResponseReader): AsEpisode {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The enum travels as a plain string, so it is read with readString and then mapped. What
        // an unrecognised string becomes is decided by TitleType.safeValueOf.
        val titleType = reader.readString(RESPONSE_FIELDS[1])!!.let{ TitleType.safeValueOf(it) }
        val ccid = reader.readCustomType<String>(RESPONSE_FIELDS[2] as CustomTypeField)!!
        val episodeTitle = reader.readCustomType<String>(RESPONSE_FIELDS[3] as CustomTypeField)
        val versionId = reader.readCustomType<String>(RESPONSE_FIELDS[4] as CustomTypeField)
        val title = reader.readString(RESPONSE_FIELDS[5])
        val brand = reader.readObject<Brand1>(RESPONSE_FIELDS[6]) {
          Brand1.invoke(it)
        }
        // Each list item is read as a nested object through MerchandisingTag1.invoke. The outer !!
        // rejects a missing list, and map { it!! } rejects any null element, so a list of three
        // with one null throws rather than yielding two tags.
        val merchandisingTags = reader.readList<MerchandisingTag1>(RESPONSE_FIELDS[7]) { listItemReader ->
          listItemReader.readObject<MerchandisingTag1>(object : ResponseReader.ObjectReader<MerchandisingTag1> {
            override fun read(reader: ResponseReader) = MerchandisingTag1.invoke(reader)
          })
        }!!.map{ it!! }

        val nextAvailableTitle = reader.readObject<NextAvailableTitle1>(RESPONSE_FIELDS[8]) {
          NextAvailableTitle1.invoke(it)
        }
        val channel = reader.readObject<Channel3>(RESPONSE_FIELDS[9]) {
          Channel3.invoke(it)
                                          }
        // The value is produced by whatever adapter is registered for entry 10's custom type,
        // typed here as Long.
        val latestAvailableSeriesId = reader.readCustomType<Long>(RESPONSE_FIELDS[10] as CustomTypeField)
        val synopses = reader.readObject<Synopses3>(RESPONSE_FIELDS[11]) {
          Synopses3.invoke(it)
        }!!
        val synopsis = reader.readCustomType<String>(RESPONSE_FIELDS[12] as CustomTypeField)
        // Entry 13 is declared non-optional, so an absent boolean throws here instead of
        // defaulting to false.
        val watchable = reader.readBoolean(RESPONSE_FIELDS[13])!!
        val latestAvailableVersion = reader.readObject<LatestAvailableVersion3>(RESPONSE_FIELDS[14]) {
          LatestAvailableVersion3.invoke(it)
        }
        val airDate = reader.readCustomType<String>(RESPONSE_FIELDS[15] as CustomTypeField)
        val episodeSynopsis = reader.readCustomType<String>(RESPONSE_FIELDS[16] as CustomTypeField)
        // Fragments.invoke runs after every own field has been read, using the same reader
        // positioned on this object.
        return AsEpisode(
          __typename = __typename,
          titleType = titleType,
          ccid = ccid,
          episodeTitle = episodeTitle,
          versionId = versionId,
          title = title,
          brand = brand,
          merchandisingTags = merchandisingTags,
          nextAvailableTitle = nextAvailableTitle,
          channel = channel,
          latestAvailableSeriesId = latestAvailableSeriesId,
          synopses = synopses,
          synopsis = synopsis,
          watchable = watchable,
          latestAvailableVersion = latestAvailableVersion,
          airDate = airDate,
          episodeSynopsis = episodeSynopsis,
          fragments = Fragments.invoke(reader)
        )
      }
    }
  }

  /**
   * The "Synopses" default applies only when the class is built in code. invoke always passes the
   * typename it read.
   */
  data class Synopses4(
    val __typename: String = "Synopses",
    val ninety: String?
  ) {
    /**
     * Mirrors invoke's order: typename at index 0, then the optional ninety text at index 1.
     */
    fun marshaller() = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], ninety)
    }

    companion object {
      fun Mapper(): ResponseFieldMapper<Synopses4> = ResponseFieldMapper { Synopses4.invoke(it) }

      @JvmField
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("ninety", "ninety", null, true, null)
      )

      /**
       * A response where ninety is null still builds a Synopses4. Only a missing __typename
       * throws.
       */
      operator fun invoke(reader: ResponseReader): Synopses4 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val ninety = reader.readString(RESPONSE_FIELDS[1])
        return Synopses4(
          __typename = __typename,
          ninety = ninety
        )
      }
    }
  }

  /**
   * Has the same three fields as TitleFields. The "Episode" typename default applies only when the
   * class is built in code.
   */
  data class LatestAvailableEpisode2(
    val __typename: String = "Episode",
    val ccid: String,
    val title: String?
  ) {
    fun marshaller() = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as CustomTypeField, ccid)
      writer.writeString(RESPONSE_FIELDS[2], title)
    }

    companion object {
      fun Mapper(): ResponseFieldMapper<LatestAvailableEpisode2> =
          ResponseFieldMapper { LatestAvailableEpisode2.invoke(it) }

      @JvmField
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("ccid", "ccid", null, false, CustomType.CCID, null),
        ResponseField.forString("title", "title", null, true, null)
      )

      /**
       * ccid is forced with !!, while title may be null. For example, a ccid with no title yields
       * LatestAvailableEpisode2(ccid = that value, title = null).
       */
      operator fun invoke(reader: ResponseReader): LatestAvailableEpisode2 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val ccid = reader.readCustomType<String>(RESPONSE_FIELDS[1] as CustomTypeField)!!
        val title = reader.readString(RESPONSE_FIELDS[2])
        return LatestAvailableEpisode2(
          __typename = __typename,
          ccid = ccid,
          title = title
        )
      }
    }
  }

  companion object {
    /**
     * Calls the companion invoke below, so TitleFields can be used wherever a ResponseFieldMapper
     * is expected.
     */
    fun Mapper(): ResponseFieldMapper<TitleFields> = ResponseFieldMapper { invoke(it) }

    /**
     * Indices 0 to 2 are shared by invoke and the outer marshaller. Entry 1 must stay a custom
     * type field, because both sides cast it to CustomTypeField.
     */
    @JvmField
    val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forCustomType("ccid", "ccid", null, false, CustomType.CCID, null),
      ResponseField.forString("title", "title", null, true, null)
    )

    /**
     * Only __typename and ccid are required. For example, a response carrying both but no title
     * returns TitleFields with title = null, while a missing ccid throws NullPointerException.
     */
    operator fun invoke(reader: ResponseReader): TitleFields {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val ccid = reader.readCustomType<String>(RESPONSE_FIELDS[1] as CustomTypeField)!!
      val title = reader.readString(RESPONSE_FIELDS[2])
      return TitleFields(
        __typename = __typename,
        ccid = ccid,
        title = title
      )
    }
  }
}

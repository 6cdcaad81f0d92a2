/*
 * Converts one GraphQL Title object between an Apollo response and Kotlin data classes, in both
 * directions. Each class pairs a RESPONSE_FIELDS table with a marshaller() that writes its
 * properties to a ResponseWriter and a companion invoke(reader) that reads them back from a
 * ResponseReader. The position of each entry in that table is what ties a property to its field on
 * both paths, so the two methods and the table must keep the same order. Nested objects are read
 * by handing a nested reader to the child's invoke and written by passing the child's marshaller.
 * Type-specific data arrives through the AsEpisode, AsFilm and AsSpecial inline fragments, which
 * repeat the shared title fields on the same reader and carry a further named fragment, while
 * versions carry VariantsFields the same way. FRAGMENT_DEFINITION holds the query text that these
 * classes are shaped to.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseField.CustomTypeField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.valbelio.itvplayer.services.graphql.type.AdRule
import com.valbelio.itvplayer.services.graphql.type.ChannelId
import com.valbelio.itvplayer.services.graphql.type.CustomType
import com.valbelio.itvplayer.services.graphql.type.Resolution
import com.valbelio.itvplayer.services.graphql.type.TitleType

/**
 * Holds a decoded Title. Required fields use non-null types and optional ones are nullable,
 * matching the optional flag given at the same index of RESPONSE_FIELDS. __typename defaults to
 * "Title", but invoke passes the value read from the response, so an episode read there holds
 * "Episode". Because the three fragment conditions name different types and __typename is a single
 * string, invoke can fill at most one of asEpisode, asFilm and asSpecial.
 */
data class TitleFields(
  val __typename: String = "Title",
  val titleType: TitleType,
  val ccid: String,
  val legacyId: String?,
  val brandLegacyId: String?,
  val title: String?,
  val brand: Brand?,
  val merchandisingTags: List<MerchandisingTag>,
  val nextAvailableTitle: NextAvailableTitle?,
  val channel: Channel1?,
  val broadcastDateTime: Long?,
  val synopses: Synopses1,
  val imageUrl: String?,
  val regionalisation: Boolean,
  val latestAvailableVersion: LatestAvailableVersion1?,
  val contentOwner: String?,
  val partnership: String?,
  val asEpisode: AsEpisode?,
  val asFilm: AsFilm?,
  val asSpecial: AsSpecial?
) : GraphqlFragment {
  /**
   * Returns a marshaller that writes each property under the descriptor at the same index invoke
   * reads it from. The three inline fragments come last and write into the same writer as the
   * outer fields, not as nested objects, mirroring how invoke reads them from the same reader.
   */
  override fun marshaller(): ResponseFieldMarshaller {
    // The lambda body runs only when marshal(writer) is called on the returned marshaller, so the
    // property values are taken at that moment, not when marshaller() is called.
    return ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // titleType is an enum, so its rawValue string is written, the reverse of the readString
      // plus safeValueOf pair in invoke.
      writer.writeString(RESPONSE_FIELDS[1], titleType.rawValue)
      // Custom scalars need the CustomTypeField cast so the writer can use the adapter for the
      // CustomType declared at that index; index 2 is the CCID entry.
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, ccid)
      // legacyId is optional and is written as null when absent; its descriptor at index 3 is
      // marked nullable and uses the TITLELEGACYID type.
      writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, legacyId)
      // brandLegacyId uses the BRANDLEGACYID type at index 4, the same custom type as a brand's
      // own legacyId.
      writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, brandLegacyId)
      // title is a plain string, so no cast is needed; a null title is written as null.
      writer.writeString(RESPONSE_FIELDS[5], title)
      // A null brand gives a null marshaller, which writeObject records as a null value under
      // "brand" rather than leaving the key out.
      writer.writeObject(RESPONSE_FIELDS[6], brand?.marshaller())
      // merchandisingTags is non-null here, so the value?. guard exists only for the nullable type
      // the list writer passes in; an empty list writes an empty list, and tags are written as
      // nested objects in list order.
      writer.writeList(RESPONSE_FIELDS[7], merchandisingTags) { value, listItemWriter ->
        value?.forEach { tag ->
          listItemWriter.writeObject(tag.marshaller())
        }
      }
      // A missing next title is written as a null object, the same null that invoke's readObject
      // returns for it.
      writer.writeObject(RESPONSE_FIELDS[8], nextAvailableTitle?.marshaller())
      // The title-level channel uses Channel1, which also writes the required strapline.
      writer.writeObject(RESPONSE_FIELDS[9], channel?.marshaller())
      // broadcastDateTime is held as a Long and goes through the DATETIME adapter declared at
      // index 10; null is written when absent.
      writer.writeCustom(RESPONSE_FIELDS[10] as ResponseField.CustomTypeField, broadcastDateTime)
      // synopses is required, so its marshaller is called directly without a null check.
      writer.writeObject(RESPONSE_FIELDS[11], synopses.marshaller())
      // Index 12 also carries the imageType argument; arguments shape the request, not the value
      // written here.
      writer.writeCustom(RESPONSE_FIELDS[12] as ResponseField.CustomTypeField, imageUrl)
      // regionalisation is a non-null Boolean, matching the readBoolean(...)!! in invoke, so false
      // is written as false.
      writer.writeBoolean(RESPONSE_FIELDS[13], regionalisation)
      // The full version shape is written here, including its VariantsFields fields through its
      // own marshaller.
      writer.writeObject(RESPONSE_FIELDS[14], latestAvailableVersion?.marshaller())
      // contentOwner and partnership are optional custom scalars with their own CustomType entries
      // at indices 15 and 16.
      writer.writeCustom(RESPONSE_FIELDS[15] as ResponseField.CustomTypeField, contentOwner)
      writer.writeCustom(RESPONSE_FIELDS[16] as ResponseField.CustomTypeField, partnership)
      // writeFragment adds nothing for a null marshaller, so with a Film title only asFilm writes;
      // for example asEpisode and asSpecial are null and these two lines and the last one add no
      // fields.
      writer.writeFragment(asEpisode?.marshaller())
      writer.writeFragment(asFilm?.marshaller())
      writer.writeFragment(asSpecial?.marshaller())
    }
  }

  /**
   * Holds the field table shared by marshaller() and invoke, the query text, and the reading entry
   * points.
   */
  companion object {
    @JvmField
    val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forEnum("titleType", "titleType", null, false, null),
        ResponseField.forCustomType("ccid", "ccid", null, false, CustomType.CCID, null),
        ResponseField.forCustomType("legacyId", "legacyId", null, true, CustomType.TITLELEGACYID,
            null),
        ResponseField.forCustomType("brandLegacyId", "brandLegacyId", null, true,
            CustomType.BRANDLEGACYID, null),
        ResponseField.forString("title", "title", null, true, null),
        ResponseField.forObject("brand", "brand", null, true, null),
        ResponseField.forList("merchandisingTags", "merchandisingTags", null, false, null),
        ResponseField.forObject("nextAvailableTitle", "nextAvailableTitle", null, true, null),
        ResponseField.forObject("channel", "channel", null, true, null),
        ResponseField.forCustomType("broadcastDateTime", "broadcastDateTime", null, true,
            CustomType.DATETIME, null),
        ResponseField.forObject("synopses", "synopses", null, false, null),
        ResponseField.forCustomType("imageUrl", "imageUrl", mapOf<String, Any>(Pair("imageType",
            "ITVX")), true, CustomType.URL, null),
        ResponseField.forBoolean("regionalisation", "regionalisation", null, false, null),
        ResponseField.forObject("latestAvailableVersion", "latestAvailableVersion", null, true,
            null),
        ResponseField.forCustomType("contentOwner", "contentOwner", null, true,
            CustomType.CONTENTOWNER, null),
        ResponseField.forCustomType("partnership", "partnership", null, true,
            CustomType.PARTNERSHIP, null),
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
     * Query text for this fragment; its field names, nesting and arguments, such as the imageType
     * argument on imageUrl and the filter on genres, match the RESPONSE_FIELDS tables of the
     * classes below, so a change to one needs the same change to the other. It spreads
     * VariantsFields, EpisodeInfo, FilmInfo and SpecialInfo by name, so a request that sends this
     * text must also send those fragment definitions.
     */
    const val FRAGMENT_DEFINITION: String = "fragment TitleFields on Title {\n" +
        "  __typename\n" +
        "  titleType\n" +
        "  ccid\n" +
        "  legacyId\n" +
        "  brandLegacyId\n" +
        "  title\n" +
        "  brand {\n" +
        "    __typename\n" +
        "    title\n" +
        "    ccid\n" +
        "    legacyId\n" +
        "    synopses {\n" +
        "      __typename\n" +
        "      ninety\n" +
        "    }\n" +
        "    tier\n" +
        "    latestAvailableEpisode {\n" +
        "      __typename\n" +
        "      ccid\n" +
        "      title\n" +
        "    }\n" +
        "    genres(filter: {hubCategory: true}) {\n" +
        "      __typename\n" +
        "      name\n" +
        "    }\n" +
        "    channel {\n" +
        "      __typename\n" +
        "      name\n" +
        "    }\n" +
        "    earliestAvailableSeries {\n" +
        "      __typename\n" +
        "      seriesNumber\n" +
        "    }\n" +
        "    latestAvailableSeries {\n" +
        "      __typename\n" +
        "      seriesNumber\n" +
        "    }\n" +
        "    numberOfAvailableSeries\n" +
        "  }\n" +
        "  merchandisingTags {\n" +
        "    __typename\n" +
        "    id\n" +
        "  }\n" +
        "  nextAvailableTitle {\n" +
        "    __typename\n" +
        "    ccid\n" +
        "    legacyId\n" +
        "    latestAvailableVersion {\n" +
        "      __typename\n" +
        "      legacyId\n" +
        "    }\n" +
        "  }\n" +
        "  channel {\n" +
        "    __typename\n" +
        "    name\n" +
        "    strapline\n" +
        "  }\n" +
        "  broadcastDateTime\n" +
        "  synopses {\n" +
        "    __typename\n" +
        "    ninety\n" +
        "  }\n" +
        "  imageUrl(imageType: ITVX)\n" +
        "  regionalisation\n" +
        "  latestAvailableVersion {\n" +
        "    __typename\n" +
        "    legacyId\n" +
        "    duration\n" +
        "    playlistUrl\n" +
        "    duration\n" +
        "    compliance {\n" +
        "      __typename\n" +
        "      displayableGuidance\n" +
        "    }\n" +
        "    availability {\n" +
        "      __typename\n" +
        "      downloadable\n" +
        "      end\n" +
        "      start\n" +
        "      maxResolution\n" +
        "      adRule\n" +
        "    }\n" +
        "    ...VariantsFields\n" +
        "    linearContent\n" +
        "    visuallySigned\n" +
        "    duration\n" +
        "    scheduleEvent {\n" +
        "      __typename\n" +
        "      broadcastDateTime\n" +
        "      originalBroadcastDateTime\n" +
        "    }\n" +
        "  }\n" +
        "  contentOwner\n" +
        "  partnership\n" +
        "  ... on Episode {\n" +
        "    ...EpisodeInfo\n" +
        "  }\n" +
        "  ... on Film {\n" +
        "    ...FilmInfo\n" +
        "  }\n" +
        "  ... on Special {\n" +
        "    ...SpecialInfo\n" +
        "  }\n" +
        "}"

    /**
     * Wraps invoke in the library's ResponseFieldMapper interface for callers that take a mapper
     * instead of calling invoke.
     */
    fun Mapper(): ResponseFieldMapper<TitleFields> {
      // TitleFields(reader) resolves to the companion's operator invoke, not to a constructor,
      // since no constructor takes a ResponseReader.
      return ResponseFieldMapper { reader -> TitleFields(reader) }
    }

    /**
     * Reads a Title in the same index order as marshaller(). Each `!!` marks a field declared
     * non-null in RESPONSE_FIELDS; if the response holds null there, a NullPointerException ends
     * the whole read rather than yielding a partial object. Optional fields come back as null when
     * absent, and each type fragment comes back as null when its condition does not match.
     */
    operator fun invoke(reader: ResponseReader): TitleFields {
      // __typename is kept from the response rather than the constructor default, so the concrete
      // type name reaches the caller and the fragment checks below.
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      // The enum arrives as its raw string; the `!!` rejects null first, then safeValueOf converts
      // the string to a TitleType.
      val titleType = TitleType.safeValueOf(reader.readString(RESPONSE_FIELDS[1])!!)
      // readCustomType decodes through the adapter registered for CustomType.CCID, and the result
      // is taken as a String; the `!!` makes ccid required.
      val ccid = reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
      // legacyId and brandLegacyId have no `!!`, so a null or missing value is stored as null.
      val legacyId = reader.readCustomType<String>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)
      val brandLegacyId = reader.readCustomType<String>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField)
      val title = reader.readString(RESPONSE_FIELDS[5])
      // readObject hands the nested brand object to Brand(reader), which reads it with Brand's own
      // table; for a null brand the lambda is not called and the result is null.
      val brand = reader.readObject<Brand>(RESPONSE_FIELDS[6]) { reader ->
        Brand(reader)
      }
      // Two checks apply: the `!!` after readList rejects a null list, and map { it!! } rejects a
      // null element. So an empty list gives an empty result while a list holding one tag and one
      // null throws. Each element is a nested object read by MerchandisingTag(reader).
      val merchandisingTags = reader.readList<MerchandisingTag>(RESPONSE_FIELDS[7]) {
        it.readObject<MerchandisingTag> { reader ->
          MerchandisingTag(reader)
        }
      }!!.map { it!! }
      // nextAvailableTitle uses the short NextAvailableTitle shape, whose version carries only a
      // legacyId.
      val nextAvailableTitle = reader.readObject<NextAvailableTitle>(RESPONSE_FIELDS[8]) { reader ->
        NextAvailableTitle(reader)
      }
      // The title-level channel reads Channel1, whose strapline is required; a null channel object
      // is allowed and yields null.
      val channel = reader.readObject<Channel1>(RESPONSE_FIELDS[9]) { reader ->
        Channel1(reader)
      }
      // DATETIME is read as Long, so the adapter registered for CustomType.DATETIME has to produce
      // a Long for this value to be usable.
      val broadcastDateTime = reader.readCustomType<Long>(RESPONSE_FIELDS[10] as ResponseField.CustomTypeField)
      // synopses is required: the `!!` throws when the response holds null for it, even though its
      // inner text field may itself be null.
      val synopses = reader.readObject<Synopses1>(RESPONSE_FIELDS[11]) { reader ->
        Synopses1(reader)
      }!!
      val imageUrl = reader.readCustomType<String>(RESPONSE_FIELDS[12] as ResponseField.CustomTypeField)
      // A null regionalisation throws; false is a valid value and passes the check.
      val regionalisation = reader.readBoolean(RESPONSE_FIELDS[13])!!
      // The full version shape, LatestAvailableVersion1, is used here, unlike the legacyId-only
      // one inside nextAvailableTitle.
      val latestAvailableVersion = reader.readObject<LatestAvailableVersion1>(RESPONSE_FIELDS[14]) { reader ->
        LatestAvailableVersion1(reader)
      }
      // Both remaining plain fields are optional custom scalars and are stored as read, null
      // included.
      val contentOwner = reader.readCustomType<String>(RESPONSE_FIELDS[15] as ResponseField.CustomTypeField)
      val partnership = reader.readCustomType<String>(RESPONSE_FIELDS[16] as ResponseField.CustomTypeField)
      // readFragment compares the Episode condition at index 17 with the __typename value; on a
      // mismatch it returns null without calling AsEpisode(reader). On a match, AsEpisode reads
      // from this same reader, since inline fragment fields sit on the same object.
      val asEpisode = reader.readFragment<AsEpisode>(RESPONSE_FIELDS[17]) { reader ->
        AsEpisode(reader)
      }
      // For example with __typename "Film", this call returns an AsFilm while the Episode and
      // Special reads return null.
      val asFilm = reader.readFragment<AsFilm>(RESPONSE_FIELDS[18]) { reader ->
        AsFilm(reader)
      }
      // Same check for "Special"; no match is required, so a title of any other type leaves all
      // three fragment properties null.
      val asSpecial = reader.readFragment<AsSpecial>(RESPONSE_FIELDS[19]) { reader ->
        AsSpecial(reader)
      }
      // Named arguments pass the read values, so the __typename from the response replaces the
      // "Title" default.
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

  /**
   * Common type of the three inline-fragment classes, so a caller can marshal whichever of
   * AsEpisode, AsFilm or AsSpecial is present without knowing which one it holds.
   */
  interface TitleFieldTitle {
    fun marshaller(): ResponseFieldMarshaller
  }

  // A brand's fields, how they are marshalled and read back from a response.
  data class Brand(
    val __typename: String = "Brand",
    val title: String?,
    val ccid: String,
    val legacyId: String?,
    val synopses: Synopses?,
    val tier: List<String>,
    val latestAvailableEpisode: LatestAvailableEpisode?,
    val genres: List<Genre>,
    val channel: Channel?,
    val earliestAvailableSeries: EarliestAvailableSeries?,
    val latestAvailableSeries: LatestAvailableSeries?,
    val numberOfAvailableSeries: Int
  ) {
    /**
     * Writes the brand in table order; tier strings and genre objects are written item by item,
     * and numberOfAvailableSeries, being a non-null Int, is written as a number.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // title is optional for a brand, so a null title is written as null.
      writer.writeString(RESPONSE_FIELDS[1], title)
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, ccid)
      // Index 3 declares BRANDLEGACYID, so a brand's legacyId goes through a different custom type
      // from a title's TITLELEGACYID.
      writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, legacyId)
      // A missing synopsis object is written as null; synopses is optional at brand level, unlike
      // at title level.
      writer.writeObject(RESPONSE_FIELDS[4], synopses?.marshaller())
      // tier is a list of plain strings, so items are written with writeString, not as objects.
      writer.writeList(RESPONSE_FIELDS[5], tier,
          { items, listItemWriter -> items?.forEach { item -> listItemWriter.writeString(item) } })
      writer.writeObject(RESPONSE_FIELDS[6], latestAvailableEpisode?.marshaller())
      // Each genre is a nested object and goes through its own marshaller, in list order.
      writer.writeList(RESPONSE_FIELDS[7], genres,
          { items, listItemWriter ->
            items?.forEach { item -> listItemWriter.writeObject(item.marshaller()) } })
      // The brand channel uses Channel, which writes only __typename and name.
      writer.writeObject(RESPONSE_FIELDS[8], channel?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[9], earliestAvailableSeries?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[10], latestAvailableSeries?.marshaller())
      // Written last, matching the read of the same index as the final constructor argument in
      // invoke.
      writer.writeInt(RESPONSE_FIELDS[11], numberOfAvailableSeries)
    }

    /**
     * Holds the brand's field table and its reading entry points.
     */
    companion object {
      /**
       * The genres entry carries its filter argument as a nested map, the same argument the query
       * text passes to genres; tier and genres are both required lists, while the other nested
       * objects are optional.
       */
      @JvmField
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("title", "title", null, true, null),
          ResponseField.forCustomType("ccid", "ccid", null, false, CustomType.CCID, null),
          ResponseField.forCustomType("legacyId", "legacyId", null, true, CustomType.BRANDLEGACYID,
              null),
          ResponseField.forObject("synopses", "synopses", null, true, null),
          ResponseField.forList("tier", "tier", null, false, null),
          ResponseField.forObject("latestAvailableEpisode", "latestAvailableEpisode", null, true,
              null),
          ResponseField.forList("genres", "genres", mapOf("filter" to mapOf("hubCategory" to
              "true")), false, null),
          ResponseField.forObject("channel", "channel", null, true, null),
          ResponseField.forObject("earliestAvailableSeries", "earliestAvailableSeries",
              null, true, null),
          ResponseField.forObject("latestAvailableSeries", "latestAvailableSeries", null, true,
              null),
          ResponseField.forInt("numberOfAvailableSeries", "numberOfAvailableSeries", null, false,
              null)
      )

      /**
       * Wraps invoke for callers that need a ResponseFieldMapper.
       */
      fun Mapper(): ResponseFieldMapper<Brand> = ResponseFieldMapper { invoke(it) }

      /**
       * reader.run makes the reader the receiver, so readString and the other calls below act on
       * it; the block's last expression, the Brand constructor call, is the result.
       */
      operator fun invoke(reader: ResponseReader): Brand = reader.run {
        // A null __typename throws, as in every class here.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val title = readString(RESPONSE_FIELDS[1])
        // ccid is required for a brand, just as for a title.
        val ccid = readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
        val legacyId = readCustomType<String>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)
        // A null synopses object skips the Synopses lambda and stays null.
        val synopses = readObject<Synopses>(RESPONSE_FIELDS[4]) { reader ->
          Synopses(reader)
        }
        // Each tier entry is read as a scalar string; a null list fails the `!!` after readList,
        // and a null entry fails the outer map check.
        val tier = readList<String>(RESPONSE_FIELDS[5]) { reader ->
          reader.readString()!!
        }!!.map { it!! }
        // An absent latest episode gives null without building a LatestAvailableEpisode.
        val latestAvailableEpisode = readObject<LatestAvailableEpisode>(RESPONSE_FIELDS[6]) {
          reader ->
          LatestAvailableEpisode(reader)
        }
        // Genres are objects, so each list item is opened with readObject; a null list or a null
        // entry throws, and an empty list yields an empty result.
        val genres = readList<Genre>(RESPONSE_FIELDS[7]) { reader ->
          reader.readObject<Genre> { reader ->
            Genre(reader)
          }
        }!!.map { it!! }
        // The brand channel carries only a name; a null channel object stays null.
        val channel = readObject<Channel>(RESPONSE_FIELDS[8]) { reader ->
          Channel(reader)
        }
        // The earliest and latest series share one shape but are separate classes, each read from
        // its own index.
        val earliestAvailableSeries = readObject<EarliestAvailableSeries>(RESPONSE_FIELDS[9]) {
          reader ->
          EarliestAvailableSeries(reader)
        }
        // Read from index 10; a missing latest series stays null.
        val latestAvailableSeries = readObject<LatestAvailableSeries>(RESPONSE_FIELDS[10]) { reader
          ->
          LatestAvailableSeries(reader)
        }

        // numberOfAvailableSeries is read inside the constructor call after all other fields; a
        // null count throws there.
        Brand(
            __typename = __typename,
            title = title,
            ccid = ccid,
            legacyId = legacyId,
            synopses = synopses,
            tier = tier,
            latestAvailableEpisode = latestAvailableEpisode,
            genres = genres,
            channel = channel,
            earliestAvailableSeries = earliestAvailableSeries,
            latestAvailableSeries = latestAvailableSeries,
            numberOfAvailableSeries = readInt(RESPONSE_FIELDS[11])!!
        )
      }
    }
  }

  /**
   * A synopsis with one optional text field, ninety; only __typename is required.
   */
  data class Synopses(
    val __typename: String = "Synopses",
    val ninety: String?
  ) {
    /**
     * Writes both fields by index; a null ninety is written as null.
     */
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
       * A null ninety is kept as null; only a null __typename throws.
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
       * Synopses(reader) here calls the companion invoke above.
       */
      fun Mapper(): ResponseFieldMapper<Synopses> {
        return ResponseFieldMapper { reader -> Synopses(reader) }
      }
    }
  }

  /**
   * Identifies a brand's latest episode by ccid with an optional title; __typename defaults to
   * "Episode", though invoke stores the value the response holds.
   */
  data class LatestAvailableEpisode(
    val __typename: String = "Episode",
    val ccid: String,
    val title: String?
  ) {
    /**
     * Writes the three fields by index; title may be null.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // ccid goes through the CCID custom type, like the title-level ccid.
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
       * Reads in table order; a missing ccid or __typename throws, a missing title stays null.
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
       * Wraps the companion invoke as a mapper.
       */
      fun Mapper(): ResponseFieldMapper<LatestAvailableEpisode> {
        return ResponseFieldMapper { reader -> LatestAvailableEpisode(reader) }
      }
    }
  }

  /**
   * A genre with a required name.
   */
  data class Genre(
  val __typename: String = "Genre",
  val name: String
  ) {
  /**
   * Both values are written as plain strings.
   */
  fun marshaller(): ResponseFieldMarshaller {
  return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], name)
      }
  }

  companion object {
      /**
       * Both entries are marked non-null, matching the `!!` checks in invoke.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forString("name", "name", null, false, null)
      )

      /**
       * Both values are read first and checked with `!!` while building the result, so a null name
       * throws only after both reads have run.
       */
      operator fun invoke(reader: ResponseReader): Genre {
          val __typename = reader.readString(RESPONSE_FIELDS[0])
          val name = reader.readString(RESPONSE_FIELDS[1])
          return Genre(__typename = __typename!!, name = name!!
          )
      }

      /**
       * invoke(it) refers to the companion's own invoke.
       */
      fun Mapper(): ResponseFieldMapper<Genre> {
          return ResponseFieldMapper { invoke(it) }
      }
  }
  }

  /**
   * A brand channel whose name is a ChannelId enum, read as a string and written back as rawValue.
   */
  data class Channel(
  val __typename: String = "Channel",
  val name: ChannelId
  ) {
  /**
   * Writes __typename and the enum's raw string.
   */
  fun marshaller(): ResponseFieldMarshaller {
  return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // Writes the enum's rawValue string, the form invoke reads back with readString.
        writer.writeString(RESPONSE_FIELDS[1], name.rawValue)
      }
  }

  companion object {
      /**
       * name is declared as an enum field, so it travels as a string.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forEnum("name", "name", null, false, null)
      )

      /**
       * The string name is checked with `!!` and then converted with ChannelId.safeValueOf.
       */
      operator fun invoke(reader: ResponseReader): Channel {
          val __typename = reader.readString(RESPONSE_FIELDS[0])
          val name = reader.readString(RESPONSE_FIELDS[1])
          return Channel(__typename = __typename!!, name = ChannelId.safeValueOf(name!!)
          )
      }

      fun Mapper(): ResponseFieldMapper<Channel> {
          return ResponseFieldMapper { invoke(it) }
      }
  }
  }

  /**
   * The earliest available series; seriesNumber is optional.
   */
  data class EarliestAvailableSeries(
  val __typename: String = "Series",
  val seriesNumber: Int?
  ) {
  /**
   * A null seriesNumber is written as null through writeInt.
   */
  fun marshaller(): ResponseFieldMarshaller {
  return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeInt(RESPONSE_FIELDS[1], seriesNumber)
      }
  }

  companion object {
      /**
       * seriesNumber is marked nullable at index 1.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forInt("seriesNumber", "seriesNumber", null, true, null)
      )

      /**
       * readInt returns null when the number is absent, and it is kept, so a missing number does
       * not fail the read.
       */
      operator fun invoke(reader: ResponseReader): EarliestAvailableSeries {
          val __typename = reader.readString(RESPONSE_FIELDS[0])
          val seriesNumber = reader.readInt(RESPONSE_FIELDS[1])
          return EarliestAvailableSeries(__typename = __typename!!, seriesNumber = seriesNumber
          )
      }

      fun Mapper(): ResponseFieldMapper<EarliestAvailableSeries> {
          return ResponseFieldMapper { invoke(it) }
      }
  }
  }

  /**
   * The latest available series, the same shape as the earliest one.
   */
  data class LatestAvailableSeries(
  val __typename: String = "Series",
  val seriesNumber: Int?
  ) {
  /**
   * Writes __typename and the optional number by index.
   */
  fun marshaller(): ResponseFieldMarshaller {
  return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeInt(RESPONSE_FIELDS[1], seriesNumber)
      }
  }

  companion object {
      /**
       * Same layout as EarliestAvailableSeries' table.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forInt("seriesNumber", "seriesNumber", null, true, null)
      )

      /**
       * Only a null __typename throws; a null seriesNumber is stored as null.
       */
      operator fun invoke(reader: ResponseReader): LatestAvailableSeries {
          val __typename = reader.readString(RESPONSE_FIELDS[0])
          val seriesNumber = reader.readInt(RESPONSE_FIELDS[1])
          return LatestAvailableSeries(__typename = __typename!!, seriesNumber = seriesNumber
          )
      }

      fun Mapper(): ResponseFieldMapper<LatestAvailableSeries> {
          return ResponseFieldMapper { invoke(it) }
      }
  }
  }

  /**
   * A tag identified by a required id string.
   */
  public data class MerchandisingTag(
      public val __typename: String = "MerchandisingTag",
      public val id: String
  ) {
      /**
       * The marshaller writes both required strings by index.
       */
      public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
          // The qualified path resolves to this class's private companion table, not to
          // TitleFields' own table of the same name.
          it.writeString(TitleFields.MerchandisingTag.RESPONSE_FIELDS[0], __typename)
          it.writeString(TitleFields.MerchandisingTag.RESPONSE_FIELDS[1], id)
      }

      public companion object {
          /**
           * Private, so code outside this class works with the tag through invoke, Mapper and
           * marshaller.
           */
          private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                  ResponseField.forString("__typename", "__typename", null, false, null),
                  ResponseField.forString("id", "id", null, false, null))

          /**
           * Both fields are required; a null id throws while building the tag.
           */
          public operator fun invoke(reader: ResponseReader): MerchandisingTag =
              MerchandisingTag(
                      __typename = reader.readString(TitleFields.MerchandisingTag.RESPONSE_FIELDS[0])!!,
                      id = reader.readString(TitleFields.MerchandisingTag.RESPONSE_FIELDS[1])!!
              )

          /**
           * The suppression covers the capitalised function name Mapper, which breaks the usual
           * Kotlin naming rule.
           */
          @Suppress("FunctionName")
          public fun Mapper(): ResponseFieldMapper<MerchandisingTag> =
                  ResponseFieldMapper<MerchandisingTag> { invoke(it) }
      }
  }

  /**
   * Points to the title that plays next by ccid and optional legacyId, with that title's version
   * reduced to its legacyId.
   */
  public data class NextAvailableTitle(
      public val __typename: String = "Title",
      public val ccid: String,
      public val legacyId: String?,
      public val latestAvailableVersion: LatestAvailableVersion?
  ) {
      /**
       * Writes the four fields in table order.
       */
      public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
          it.writeString(TitleFields.NextAvailableTitle.RESPONSE_FIELDS[0], __typename)
          // ccid and legacyId need the CustomTypeField cast to use the CCID and TITLELEGACYID
          // types.
          it.writeCustom(TitleFields.NextAvailableTitle.RESPONSE_FIELDS[1] as CustomTypeField,
                  ccid)
          it.writeCustom(TitleFields.NextAvailableTitle.RESPONSE_FIELDS[2] as CustomTypeField,
                  legacyId)
          // A null version gives a null marshaller, written as a null object.
          it.writeObject(TitleFields.NextAvailableTitle.RESPONSE_FIELDS[3],
                  latestAvailableVersion?.marshaller())
      }

      public companion object {
          /**
           * Private table; indices 0 to 3 line up with the four constructor parameters.
           */
          private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                  ResponseField.forString("__typename", "__typename", null, false, null),
                  ResponseField.forCustomType("ccid", "ccid", null, false, CustomType.CCID, null),
                  ResponseField.forCustomType("legacyId", "legacyId", null, true, CustomType.TITLELEGACYID, null),
                  ResponseField.forObject("latestAvailableVersion", "latestAvailableVersion", null, true, null))

          /**
           * Reads all four fields in order inside the constructor call; only legacyId and
           * latestAvailableVersion may be null.
           */
          public operator fun invoke(reader: ResponseReader): NextAvailableTitle =
              NextAvailableTitle(
                      __typename = reader.readString(TitleFields.NextAvailableTitle.RESPONSE_FIELDS[0])!!,
                      ccid = reader.readCustomType<String>(TitleFields.NextAvailableTitle.RESPONSE_FIELDS[1] as CustomTypeField)!!,
                      legacyId = reader.readCustomType<String>(TitleFields.NextAvailableTitle.RESPONSE_FIELDS[2] as CustomTypeField),
                      latestAvailableVersion = reader.readObject<LatestAvailableVersion>(TitleFields.NextAvailableTitle.RESPONSE_FIELDS[3]) {
                          // The nested version object is read with LatestAvailableVersion's own
                          // table.
                          LatestAvailableVersion.invoke(it)
                      }
              )

          /**
           * Capitalised mapper name, kept for the library's calling pattern.
           */
          @Suppress("FunctionName")
          public fun Mapper(): ResponseFieldMapper<NextAvailableTitle> =
                  ResponseFieldMapper<NextAvailableTitle> { invoke(it) }
      }
  }

  /**
   * The legacyId-only version shape; legacyId uses the VERSIONLEGACYID type and is required.
   */
  public data class LatestAvailableVersion(
      public val __typename: String = "Version",
      public val legacyId: String
  ) {
      /**
       * Writes __typename and the required legacyId.
       */
      public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
          it.writeString(TitleFields.LatestAvailableVersion.RESPONSE_FIELDS[0], __typename)
          it.writeCustom(TitleFields.LatestAvailableVersion.RESPONSE_FIELDS[1] as
                  CustomTypeField, legacyId)
      }

      public companion object {
          /**
           * Index 1 is non-null, so a version without a legacyId cannot be read.
           */
          private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                  ResponseField.forString("__typename", "__typename", null, false, null),
                  ResponseField.forCustomType("legacyId", "legacyId", null, false,
                  CustomType.VERSIONLEGACYID, null))

          /**
           * A null legacyId throws while building the version.
           */
          public operator fun invoke(reader: ResponseReader): LatestAvailableVersion =
              LatestAvailableVersion(
                      __typename = reader.readString(TitleFields.LatestAvailableVersion.RESPONSE_FIELDS[0])!!,
                      legacyId = reader.readCustomType<String>(TitleFields.LatestAvailableVersion.RESPONSE_FIELDS[1] as CustomTypeField)!!
              )

          @Suppress("FunctionName")
          public fun Mapper(): ResponseFieldMapper<LatestAvailableVersion> =
                  ResponseFieldMapper<LatestAvailableVersion> { invoke(it) }
      }
  }

  /**
   * The title-level channel, which adds a required strapline to the brand channel's name.
   */
  data class Channel1(
      val __typename: String = "Channel",
      val name: ChannelId,
      val strapline: String
  ) {
    companion object {
          /**
           * strapline is marked non-null at index 2.
           */
          val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                  ResponseField.forString("__typename", "__typename", null, false, null),
                  ResponseField.forEnum("name", "name", null, false, null),
                  ResponseField.forString("strapline", "strapline", null, false, null)
          )

          /**
           * strapline is required, so a channel without one fails the read; name is converted with
           * safeValueOf after its `!!`.
           */
          operator fun invoke(reader: ResponseReader): Channel1 {
              return Channel1(
                      __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                      name = reader.readString(RESPONSE_FIELDS[1])!!.let { ChannelId.safeValueOf(it) },
                      strapline = reader.readString(RESPONSE_FIELDS[2])!!
              )
          }

          /**
           * Wraps invoke as a mapper.
           */
          fun Mapper(): ResponseFieldMapper<Channel1> = ResponseFieldMapper { invoke(it) }
      }

      /**
       * Writes name as its raw string and strapline as read.
       */
      fun marshaller(): ResponseFieldMarshaller {
          return ResponseFieldMarshaller { writer ->
              writer.writeString(RESPONSE_FIELDS[0], __typename)
              writer.writeString(RESPONSE_FIELDS[1], name.rawValue)
              writer.writeString(RESPONSE_FIELDS[2], strapline)
          }
      }
  }

  /**
   * Same shape as Synopses but a separate class, used by the required title-level synopses field.
   */
  data class Synopses1(
      val __typename: String = "Synopses",
      val ninety: String?
  ) {
      companion object {
          /**
           * ninety is optional at index 1.
           */
          val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                  ResponseField.forString("__typename", "__typename", null, false, null),
                  ResponseField.forString("ninety", "ninety", null, true, null)
          )

          /**
           * Only __typename is checked; ninety may be null.
           */
          operator fun invoke(reader: ResponseReader): Synopses1 {
              return Synopses1(
                      __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                      ninety = reader.readString(RESPONSE_FIELDS[1])
              )
          }

          fun Mapper(): ResponseFieldMapper<Synopses1> = ResponseFieldMapper { invoke(it) }
      }

      /**
       * Writes both fields by index.
       */
      fun marshaller(): ResponseFieldMarshaller {
          return ResponseFieldMarshaller { writer ->
              writer.writeString(RESPONSE_FIELDS[0], __typename)
              writer.writeString(RESPONSE_FIELDS[1], ninety)
          }
      }
  }

  /**
   * Full playable version of a title: legacyId, playlistUrl, the availability list and
   * linearContent are required, while duration, compliance, visuallySigned and scheduleEvent are
   * optional. fragments holds the VariantsFields spread, read from the same version object.
   */
  data class LatestAvailableVersion1(
    val __typename: String = "Version",
    val legacyId: String,
    val duration: Long?,
    val playlistUrl: String,
    val compliance: Compliance?,
    val availability: List<Availability>,
    val linearContent: Boolean,
    val visuallySigned: Boolean?,
    val scheduleEvent: ScheduleEvent?,
    val fragments: Fragments
  ) {
    /**
     * Writes the nine plain fields by index, then lets fragments write VariantsFields into the
     * same writer, so variant fields sit beside legacyId rather than under a nested key.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // legacyId uses the VERSIONLEGACYID type.
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, legacyId)
        // duration goes through the DURATION type as a Long; null is written when absent.
        writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, duration)
        // playlistUrl is a URL custom scalar held as a String and is required.
        writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, playlistUrl)
        // A missing compliance object is written as null.
        writer.writeObject(RESPONSE_FIELDS[4], compliance?.marshaller())
        // Each availability window is written as an object, in list order; an empty list writes an
        // empty list.
        writer.writeList(RESPONSE_FIELDS[5], availability) { value, listItemWriter -> value?.forEach { item -> listItemWriter.writeObject(item.marshaller()) } }
        // linearContent is required; visuallySigned on the next line may be null.
        writer.writeBoolean(RESPONSE_FIELDS[6], linearContent)
        writer.writeBoolean(RESPONSE_FIELDS[7], visuallySigned)
        // A missing schedule event is written as null.
        writer.writeObject(RESPONSE_FIELDS[8], scheduleEvent?.marshaller())
        // Calling marshal with this writer, rather than writeObject, keeps the fragment's fields
        // on the version object itself.
        fragments.marshaller().marshal(writer)
      }

    /**
     * Groups the VariantsFields fragment read from the version object; it has no response key of
     * its own.
     */
    data class Fragments(
      val variantsFields: VariantsFields
    ) {
      /**
       * writeFragment passes the same writer to VariantsFields, which adds its fields beside the
       * version's.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
           writer.writeFragment(variantsFields.marshaller())
        }

      companion object {
        /**
         * The single descriptor has no type condition, so readFragment reads it from any version
         * object it is given.
         */
        @JvmField
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * Wraps invoke as a mapper.
         */
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }

        /**
         * The `!!` makes VariantsFields required: if readFragment returns null, building the
         * version throws.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
            variantsFields = reader.readFragment<VariantsFields>(RESPONSE_FIELDS[0]) { reader -> VariantsFields.invoke(reader) }!!
          )
      }
    }

    companion object {
      /**
       * Indices 0 to 8 are read and written by name above; the fragment itself is handled through
       * Fragments' own table.
       */
      @JvmField
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forCustomType("legacyId", "legacyId", null, false, CustomType.VERSIONLEGACYID, null),
            ResponseField.forCustomType("duration", "duration", null, true, CustomType.DURATION, null),
            ResponseField.forCustomType("playlistUrl", "playlistUrl", null, false, CustomType.URL, null),
            ResponseField.forObject("compliance", "compliance", null, true, null),
            ResponseField.forList("availability", "availability", null, false, null),
            ResponseField.forBoolean("linearContent", "linearContent", null, false, null),
            ResponseField.forBoolean("visuallySigned", "visuallySigned", null, true, null),
            ResponseField.forObject("scheduleEvent", "scheduleEvent", null, true, null),
            ResponseField.forString("__typename", "__typename", null, false, null)
          )

      /**
       * Wraps invoke as a mapper.
       */
      fun Mapper(): ResponseFieldMapper<LatestAvailableVersion1> = ResponseFieldMapper { invoke(it) }

      /**
       * Reads every plain field, then passes the same reader to Fragments so VariantsFields comes
       * from this object. Required fields that arrive null, including a null availability entry,
       * make the read throw.
       */
      operator fun invoke(reader: ResponseReader): LatestAvailableVersion1 = LatestAvailableVersion1(
                  __typename = reader.readString(RESPONSE_FIELDS[0])!!,

                  legacyId = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,

                  duration = reader.readCustomType<Long>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField),

                  playlistUrl = reader.readCustomType<String>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)!!,

                  compliance = reader.readObject<Compliance>(RESPONSE_FIELDS[4]) { reader -> Compliance.invoke(reader) },

                  availability = reader.readList<Availability>(RESPONSE_FIELDS[5]) { listItemReader -> listItemReader.readObject { reader -> Availability.invoke(reader) } }!!.map { it!! },

                  linearContent = reader.readBoolean(RESPONSE_FIELDS[6])!!,

                  visuallySigned = reader.readBoolean(RESPONSE_FIELDS[7]),

                  scheduleEvent = reader.readObject<ScheduleEvent>(RESPONSE_FIELDS[8]) { reader -> ScheduleEvent.invoke(reader) },

                  fragments = Fragments.invoke(reader))
    }
  }

  /**
   * Holds optional guidance text; a missing value is kept as null.
   */
  data class Compliance(
      val __typename: String = "Compliance",
      val displayableGuidance: String?
  ) {
      companion object {
          /**
           * displayableGuidance is marked nullable at index 1.
           */
          val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                  ResponseField.forString("__typename", "__typename", null, false, null),
                  ResponseField.forString("displayableGuidance", "displayableGuidance", null, true, null)
          )

          /**
           * Only __typename is required.
           */
          operator fun invoke(reader: ResponseReader): Compliance {
              return Compliance(
                      __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                      displayableGuidance = reader.readString(RESPONSE_FIELDS[1])
              )
          }

          fun Mapper(): ResponseFieldMapper<Compliance> = ResponseFieldMapper { invoke(it) }
      }

      /**
       * Writes both fields by index.
       */
      fun marshaller(): ResponseFieldMarshaller {
          return ResponseFieldMarshaller { writer ->
              writer.writeString(RESPONSE_FIELDS[0], __typename)
              writer.writeString(RESPONSE_FIELDS[1], displayableGuidance)
          }
      }
  }

  /**
   * One availability window: start and end are required DATETIME values held as Long, while
   * downloadable, maxResolution and adRule are optional.
   */
  public data class Availability(
    public val __typename: String = "AvailabilityInfo",
    public val downloadable: Boolean?,
    public val end: Long,
    public val start: Long,
    public val maxResolution: Resolution?,
    public val adRule: AdRule?
  ) {
    /**
     * Writes the six fields in table order.
     */
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeBoolean(RESPONSE_FIELDS[1], downloadable)
      // end and start go through the DATETIME type declared at indices 2 and 3.
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, end)
      writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, start)
      // A null enum becomes a null string through ?.rawValue, so absent values are written as
      // null.
      writer.writeString(RESPONSE_FIELDS[4], maxResolution?.rawValue)
      writer.writeString(RESPONSE_FIELDS[5], adRule?.rawValue)
    }

    public companion object {
      /**
       * Private table, so other code uses this class through invoke, Mapper and marshaller.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("downloadable", "downloadable", null, true, null),
        ResponseField.forCustomType("end", "end", null, false, CustomType.DATETIME, null),
        ResponseField.forCustomType("start", "start", null, false, CustomType.DATETIME, null),
        ResponseField.forEnum("maxResolution", "maxResolution", null, true, null),
        ResponseField.forEnum("adRule", "adRule", null, true, null)
      )

      public operator fun invoke(reader: ResponseReader): Availability {
        // __typename is required, as in every class here.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val downloadable = reader.readBoolean(RESPONSE_FIELDS[1])
        // end and start must be present; a window missing either fails the read.
        val end = reader.readCustomType<Long>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
        val start = reader.readCustomType<Long>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)!!
        // The ?.let skips safeValueOf when the response holds null, so an absent resolution stays
        // null instead of being converted.
        val maxResolution = reader.readString(RESPONSE_FIELDS[4])?.let {
          Resolution.safeValueOf(it)
        }
        // adRule follows the same rule: null stays null, a present string goes through
        // AdRule.safeValueOf.
        val adRule = reader.readString(RESPONSE_FIELDS[5])?.let { AdRule.safeValueOf(it) }
        return Availability(
          __typename = __typename,
          downloadable = downloadable,
          end = end,
          start = start,
          maxResolution = maxResolution,
          adRule = adRule
        )
      }

      /**
       * Wraps invoke as a mapper.
       */
      public fun Mapper(): ResponseFieldMapper<Availability> = ResponseFieldMapper { reader ->
        Availability.invoke(reader)
      }
    }
  }

  /**
   * Two optional broadcast times of the version's schedule event; both may be null.
   */
  public data class ScheduleEvent(
    public val __typename: String = "ScheduleEvent",
    public val broadcastDateTime: Long?,
    public val originalBroadcastDateTime: Long?
  ) {
    /**
     * Writes both times through the DATETIME type; null is written when absent.
     */
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, broadcastDateTime)
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField,
          originalBroadcastDateTime)
    }

    public companion object {
      /**
       * Private table; both time entries are nullable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("broadcastDateTime", "broadcastDateTime", null, true,
            CustomType.DATETIME, null),
        ResponseField.forCustomType("originalBroadcastDateTime", "originalBroadcastDateTime", null,
            true, CustomType.DATETIME, null)
      )

      /**
       * Neither time is checked, so an event with no times still reads.
       */
      public operator fun invoke(reader: ResponseReader): ScheduleEvent {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val broadcastDateTime = reader.readCustomType<Long>(RESPONSE_FIELDS[1] as
            ResponseField.CustomTypeField)
        val originalBroadcastDateTime = reader.readCustomType<Long>(RESPONSE_FIELDS[2] as
            ResponseField.CustomTypeField)
        return ScheduleEvent(
          __typename = __typename,
          broadcastDateTime = broadcastDateTime,
          originalBroadcastDateTime = originalBroadcastDateTime
        )
      }

      /**
       * Wraps invoke as a mapper.
       */
      public fun Mapper(): ResponseFieldMapper<ScheduleEvent> = ResponseFieldMapper { reader ->
        ScheduleEvent.invoke(reader)
      }
    }
  }

  /**
   * The fields of a title whose __typename is "Episode", with its EpisodeInfo fragment.
   */
  data class AsEpisode(
    val __typename: String = "Episode",
    val titleType: TitleType,
    val ccid: String,
    val legacyId: String?,
    val brandLegacyId: String?,
    val title: String?,
    val brand: Brand1?,
    val merchandisingTags: List<MerchandisingTag1>,
    val nextAvailableTitle: NextAvailableTitle1?,
    val channel: Channel3?,
    val broadcastDateTime: Long?,
    val synopses: Synopses3,
    val imageUrl: String?,
    val regionalisation: Boolean,
    val latestAvailableVersion: LatestAvailableVersion3?,
    val contentOwner: String?,
    val partnership: String?,
    val fragments: Fragments
  ) : TitleFieldTitle {
    /**
     * Writes the shared title fields at indices 0 to 16 of AsEpisode's own table, then the
     * EpisodeInfo fields into the same writer. Nested objects use the Episode-branch classes such
     * as Brand1 and Channel3.
     */
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], titleType.rawValue)
        writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, ccid)
        writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, legacyId)
        writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, brandLegacyId)
        writer.writeString(RESPONSE_FIELDS[5], title)
        writer.writeObject(RESPONSE_FIELDS[6], brand?.marshaller())
        // Each tag is written as an object; an empty list writes an empty list.
        writer.writeList(RESPONSE_FIELDS[7], merchandisingTags) { value, listItemWriter ->
          value?.forEach { listItemWriter.writeObject(it.marshaller()) }
        }
        writer.writeObject(RESPONSE_FIELDS[8], nextAvailableTitle?.marshaller())
        writer.writeObject(RESPONSE_FIELDS[9], channel?.marshaller())
        writer.writeCustom(RESPONSE_FIELDS[10] as ResponseField.CustomTypeField, broadcastDateTime)
        // synopses is required in this branch as well.
        writer.writeObject(RESPONSE_FIELDS[11], synopses.marshaller())
        writer.writeCustom(RESPONSE_FIELDS[12] as ResponseField.CustomTypeField, imageUrl)
        writer.writeBoolean(RESPONSE_FIELDS[13], regionalisation)
        writer.writeObject(RESPONSE_FIELDS[14], latestAvailableVersion?.marshaller())
        writer.writeCustom(RESPONSE_FIELDS[15] as ResponseField.CustomTypeField, contentOwner)
        writer.writeCustom(RESPONSE_FIELDS[16] as ResponseField.CustomTypeField, partnership)
        // The EpisodeInfo fields go straight into this writer, beside the shared fields.
        fragments.marshaller().marshal(writer)
      }
    }

    /**
     * Carries the required EpisodeInfo fragment spread inside the Episode branch.
     */
    data class Fragments(
      val episodeInfo: EpisodeInfo
    ) {
      /**
       * Writes EpisodeInfo into the writer passed to marshal.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(episodeInfo.marshaller())
      }

      companion object {
        /**
         * The descriptor has no type condition, so it applies to any object this holder reads
         * from.
         */
        @JvmField
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * Fragments(it) calls the companion invoke below.
         */
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { Fragments(it) }

        /**
         * Reads the fragment from the reader of the enclosing object, not from a nested object.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          // The `!!` makes EpisodeInfo required, so an episode whose fragment read returns null
          // fails.
          val episodeInfo = reader.readFragment<EpisodeInfo>(RESPONSE_FIELDS[0]) { reader ->
            EpisodeInfo(reader)
          }!!
          return Fragments(episodeInfo = episodeInfo)
        }
      }
    }

    companion object {
      /**
       * Same layout as TitleFields' table for indices 0 to 16; these readers differ from it only
       * in the nested classes they build.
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
       * Wraps invoke as a mapper.
       */
      fun Mapper(): ResponseFieldMapper<AsEpisode> = ResponseFieldMapper { AsEpisode.invoke(it) }

      /**
       * Called from TitleFields.invoke through readFragment, so it reads from the title's own
       * reader: the shared fields are read a second time from the same object, and
       * Fragments(reader) then reads EpisodeInfo from it too.
       */
      operator fun invoke(reader: ResponseReader): AsEpisode {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // A null titleType throws before safeValueOf is reached.
        val titleType = TitleType.safeValueOf(reader.readString(RESPONSE_FIELDS[1])!!)
        val ccid = reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
        val legacyId = reader.readCustomType<String>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)
        val brandLegacyId = reader.readCustomType<String>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField)
        val title = reader.readString(RESPONSE_FIELDS[5])
        // The brand is read as Brand1, the Episode-branch copy of the brand shape.
        val brand = reader.readObject<Brand1>(RESPONSE_FIELDS[6]) { Brand1.invoke(it) }
        // A null list or null entry throws, as in TitleFields.invoke.
        val merchandisingTags = reader.readList<MerchandisingTag1>(RESPONSE_FIELDS[7]) { listItemReader ->
          listItemReader.readObject<MerchandisingTag1> { MerchandisingTag1.invoke(it) }
        }!!.map { it!! }
        val nextAvailableTitle = reader.readObject<NextAvailableTitle1>(RESPONSE_FIELDS[8]) { NextAvailableTitle1.invoke(it) }
        val channel = reader.readObject<Channel3>(RESPONSE_FIELDS[9]) { Channel3.invoke(it) }
        val broadcastDateTime = reader.readCustomType<Long>(RESPONSE_FIELDS[10] as ResponseField.CustomTypeField)
        // synopses is required; a null object throws.
        val synopses = reader.readObject<Synopses3>(RESPONSE_FIELDS[11]) { Synopses3.invoke(it) }!!
        val imageUrl = reader.readCustomType<String>(RESPONSE_FIELDS[12] as ResponseField.CustomTypeField)
        // A null regionalisation throws; false passes.
        val regionalisation = reader.readBoolean(RESPONSE_FIELDS[13])!!
        // The version is read as LatestAvailableVersion3, which brings its own VariantsFields
        // holder.
        val latestAvailableVersion = reader.readObject<LatestAvailableVersion3>(RESPONSE_FIELDS[14]) { LatestAvailableVersion3.invoke(it) }
        val contentOwner = reader.readCustomType<String>(RESPONSE_FIELDS[15] as ResponseField.CustomTypeField)
        val partnership = reader.readCustomType<String>(RESPONSE_FIELDS[16] as ResponseField.CustomTypeField)
        return AsEpisode(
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
          fragments = Fragments(reader)
        )
      }
    }
  }

  /**
   * Brand shape for the Episode branch, field for field the same as Brand but built from the
   * numbered nested classes.
   */
  data class Brand1(
    val __typename: String = "Brand",
    val title: String?,
    val ccid: String,
    val legacyId: String?,
    val synopses: Synopses2?,
    val tier: List<String>,
    val latestAvailableEpisode: LatestAvailableEpisode1?,
    val genres: List<Genre1>,
    val channel: Channel2?,
    val earliestAvailableSeries: EarliestAvailableSeries1?,
    val latestAvailableSeries: LatestAvailableSeries1?,
    val numberOfAvailableSeries: Int
  ) {
    /**
     * Writes the twelve fields in table order.
     */
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeString(RESPONSE_FIELDS[1], title)
      it.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, ccid)
      it.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, legacyId)
      // A missing synopsis object is written as null.
      it.writeObject(RESPONSE_FIELDS[4], synopses?.marshaller())
      // tier strings are written one by one with writeString.
      it.writeList(RESPONSE_FIELDS[5], tier) { value, listItemWriter ->
        value?.forEach { item -> listItemWriter.writeString(item) }
      }
      it.writeObject(RESPONSE_FIELDS[6], latestAvailableEpisode?.marshaller())
      // Each genre goes through its own marshaller.
      it.writeList(RESPONSE_FIELDS[7], genres) { value, listItemWriter ->
        value?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
      }
      it.writeObject(RESPONSE_FIELDS[8], channel?.marshaller())
      it.writeObject(RESPONSE_FIELDS[9], earliestAvailableSeries?.marshaller())
      it.writeObject(RESPONSE_FIELDS[10], latestAvailableSeries?.marshaller())
      // The count is required and written as a number.
      it.writeInt(RESPONSE_FIELDS[11], numberOfAvailableSeries)
    }

    companion object {
      public val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("title", "title", null, true, null),
        ResponseField.forCustomType("ccid", "ccid", null, false, CustomType.CCID, null),
        ResponseField.forCustomType("legacyId", "legacyId", null, true, CustomType.BRANDLEGACYID,
            null),
        ResponseField.forObject("synopses", "synopses", null, true, null),
        ResponseField.forList("tier", "tier", null, false, null),
        ResponseField.forObject("latestAvailableEpisode", "latestAvailableEpisode", null, true,
            null),
        ResponseField.forList("genres", "genres", mapOf("filter" to mapOf("hubCategory" to "true")),
            false, null),
        ResponseField.forObject("channel", "channel", null, true, null),
        ResponseField.forObject("earliestAvailableSeries", "earliestAvailableSeries", null, true,
            null),
        ResponseField.forObject("latestAvailableSeries", "latestAvailableSeries", null, true,
            null),
        ResponseField.forInt("numberOfAvailableSeries", "numberOfAvailableSeries", null, false,
            null)
      )

      /**
       * reader.run makes the reader the receiver, and the final constructor call is the result.
       */
      public operator fun invoke(reader: ResponseReader): Brand1 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val title = readString(RESPONSE_FIELDS[1])
        // ccid is required; a null value throws.
        val ccid = readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
        val legacyId = readCustomType<String>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)
        val synopses = readObject<Synopses2>(RESPONSE_FIELDS[4]) { reader ->
          Synopses2(reader)
        }

        // The lambda returns a nullable string, and the null check happens in the outer map, so a
        // list holding a null entry throws there.
        val tier = readList<String>(RESPONSE_FIELDS[5]) { reader ->
          reader.readString()
        }!!.map { it!! }

        // An absent latest episode stays null.
        val latestAvailableEpisode = readObject<LatestAvailableEpisode1>(RESPONSE_FIELDS[6]) {
            reader ->
          LatestAvailableEpisode1(reader)
        }

        // Genres are objects; a null list or null entry throws, and an empty list yields an empty
        // result.
        val genres = readList<Genre1>(RESPONSE_FIELDS[7]) { reader ->
          reader.readObject<Genre1> { reader ->
            Genre1(reader)
          }
        }!!.map { it!! }

        // The brand channel here is Channel2, with no strapline.
        val channel = readObject<Channel2>(RESPONSE_FIELDS[8]) { reader ->
          Channel2(reader)
        }

        // An absent earliest series stays null.
        val earliestAvailableSeries = readObject<EarliestAvailableSeries1>(RESPONSE_FIELDS[9]) {
            reader ->
          EarliestAvailableSeries1(reader)
        }

        // An absent latest series stays null.
        val latestAvailableSeries = readObject<LatestAvailableSeries1>(RESPONSE_FIELDS[10]) {
            reader ->
          LatestAvailableSeries1(reader)
        }

        // The count is read last and checked with `!!`.
        val numberOfAvailableSeries = readInt(RESPONSE_FIELDS[11])!!
        Brand1(
          __typename = __typename,
          title = title,
          ccid = ccid,
          legacyId = legacyId,
          synopses = synopses,
          tier = tier,
          latestAvailableEpisode = latestAvailableEpisode,
          genres = genres,
          channel = channel,
          earliestAvailableSeries = earliestAvailableSeries,
          latestAvailableSeries = latestAvailableSeries,
          numberOfAvailableSeries = numberOfAvailableSeries
        )
      }

      /**
       * The suppression covers the capitalised name Mapper.
       */
      @Suppress("FunctionName")
      public fun Mapper(): ResponseFieldMapper<Brand1> = ResponseFieldMapper { invoke(it) }
    }

  }

  /**
   * Optional synopsis text for the Episode-branch brand.
   */
  data class Synopses2(
    val __typename: String = "Synopses",
    val ninety: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      // An object expression implementing the marshaller interface directly; it writes the same
      // fields as the lambda form used elsewhere.
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeString(RESPONSE_FIELDS[1], ninety)
        }
      }
    }

    companion object {
      /**
       * ninety is optional at index 1.
       */
      @JvmField
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("ninety", "ninety", null, true, null)
      )

      /**
       * Synopses2(it) resolves to the companion invoke, since no constructor takes a reader.
       */
      fun Mapper(): ResponseFieldMapper<Synopses2> = ResponseFieldMapper.invoke {   Synopses2(it)  }

      /**
       * Only __typename is checked; a null ninety is kept.
       */
      operator fun invoke(reader: ResponseReader): Synopses2 {
        val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
        val ninety: String? = reader.readString(RESPONSE_FIELDS[1])
        return Synopses2(__typename, ninety)
      }
    }
  }

  /**
   * Latest episode of the Episode-branch brand, identified by ccid.
   */
  data class LatestAvailableEpisode1(
    val __typename: String = "Episode",
    val ccid: String,
    val title: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      // Object-expression form of the marshaller; it writes the three fields by index.
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, ccid)
          writer.writeString(RESPONSE_FIELDS[2], title)
        }
      }
    }

    companion object {
      @JvmField
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("ccid", "ccid", null, false, CustomType.CCID, null),
        ResponseField.forString("title", "title", null, true, null)
      )

      /**
       * Wraps the companion invoke as a mapper.
       */
      fun Mapper(): ResponseFieldMapper<LatestAvailableEpisode1> =
          ResponseFieldMapper.invoke {   LatestAvailableEpisode1(it)  }

      /**
       * A null ccid throws; a null title is kept.
       */
      operator fun invoke(reader: ResponseReader): LatestAvailableEpisode1 {
        val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
        val ccid: String = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val title: String? = reader.readString(RESPONSE_FIELDS[2])
        return LatestAvailableEpisode1(__typename, ccid, title)
      }
    }
  }

  /**
   * Genre of the Episode-branch brand, with a required name.
   */
  data class Genre1(
    val __typename: String = "Genre",
    val name: String
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      // Writes both strings by index.
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeString(RESPONSE_FIELDS[1], name)
        }
      }
    }

    companion object {
      @JvmField
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, false, null)
      )

      /**
       * Wraps the companion invoke as a mapper.
       */
      fun Mapper(): ResponseFieldMapper<Genre1> = ResponseFieldMapper.invoke {   Genre1(it)  }

      /**
       * A null name throws.
       */
      operator fun invoke(reader: ResponseReader): Genre1 {
        val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
        val name: String = reader.readString(RESPONSE_FIELDS[1])!!
        return Genre1(__typename, name)
      }
    }
  }

  /**
   * Channel of the Episode-branch brand, holding only its ChannelId name.
   */
  data class Channel2(
    val __typename: String = "Channel",
    val name: ChannelId
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      // Writes the enum's raw string as name.
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeString(RESPONSE_FIELDS[1], name.rawValue)
        }
      }
    }

    companion object {
      @JvmField
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forEnum("name", "name", null, false, null)
      )

      /**
       * Wraps the companion invoke as a mapper.
       */
      fun Mapper(): ResponseFieldMapper<Channel2> = ResponseFieldMapper.invoke {   Channel2(it)  }

      /**
       * The name string is checked with `!!` and converted with ChannelId.safeValueOf.
       */
      operator fun invoke(reader: ResponseReader): Channel2 {
        val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
        val name: ChannelId = ChannelId.safeValueOf(reader.readString(RESPONSE_FIELDS[1])!!)
        return Channel2(__typename, name)
      }
    }
  }

  /**
   * Earliest series of the Episode-branch brand; seriesNumber is optional.
   */
  public data class EarliestAvailableSeries1(
    public val __typename: String = "Series",
    public val seriesNumber: Int?
  ) {
    /**
     * this@EarliestAvailableSeries1 names the outer instance; the lambda has no receiver of its
     * own, so these are the same properties a plain reference would read.
     */
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@EarliestAvailableSeries1.__typename)
      writer.writeInt(RESPONSE_FIELDS[1], this@EarliestAvailableSeries1.seriesNumber)
    }

    public companion object {
      /**
       * Private table of two entries.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("seriesNumber", "seriesNumber", null, true, null)
      )

      /**
       * readInt returns null for a missing number, and it is kept.
       */
      public operator fun invoke(reader: ResponseReader): EarliestAvailableSeries1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val seriesNumber = reader.readInt(RESPONSE_FIELDS[1])
        return EarliestAvailableSeries1(__typename, seriesNumber)
      }

      /**
       * Wraps invoke as a mapper.
       */
      public fun Mapper(): ResponseFieldMapper<EarliestAvailableSeries1> = ResponseFieldMapper {
        invoke(it)
      }
    }
  }

  /**
   * Latest series of the Episode-branch brand; seriesNumber is optional.
   */
  public data class LatestAvailableSeries1(
    public val __typename: String = "Series",
    public val seriesNumber: Int?
  ) {
    /**
     * Writes __typename and the optional number through the outer instance.
     */
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@LatestAvailableSeries1.__typename)
      writer.writeInt(RESPONSE_FIELDS[1], this@LatestAvailableSeries1.seriesNumber)
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("seriesNumber", "seriesNumber", null, true, null)
      )

      /**
       * Only __typename is checked.
       */
      public operator fun invoke(reader: ResponseReader): LatestAvailableSeries1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val seriesNumber = reader.readInt(RESPONSE_FIELDS[1])
        return LatestAvailableSeries1(__typename, seriesNumber)
      }

      public fun Mapper(): ResponseFieldMapper<LatestAvailableSeries1> = ResponseFieldMapper {
        invoke(it)
      }
    }
  }

  /**
   * Merchandising tag in the Episode branch, with a required id.
   */
  data class MerchandisingTag1(
      val __typename: String = "MerchandisingTag",
      val id: String
  ) {
      /**
       * ResponseFieldMarshaller.invoke builds the marshaller from the lambda; both strings are
       * written by index.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer: ResponseWriter ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeString(RESPONSE_FIELDS[1], id)
      }

      companion object {
          val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("id", "id", null, false, null)
          )

          /**
           * Positional arguments: __typename first, then id; both must be present.
           */
          operator fun invoke(reader: ResponseReader): MerchandisingTag1 = MerchandisingTag1(
            reader.readString(RESPONSE_FIELDS[0])!!,
            reader.readString(RESPONSE_FIELDS[1])!!
          )

          /**
           * MerchandisingTag1(it) calls the companion invoke.
           */
          fun Mapper(): ResponseFieldMapper<MerchandisingTag1> = ResponseFieldMapper.invoke {
            MerchandisingTag1(it)
          }
      }
  }

  /**
   * Next title in the Episode branch, with its version reduced to a legacyId.
   */
  data class NextAvailableTitle1(
      val __typename: String = "Title",
      val ccid: String,
      val legacyId: String?,
      val latestAvailableVersion: LatestAvailableVersion2?
  ) {
      /**
       * Writes the four fields in table order; a null version is written as null.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer: ResponseWriter ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, ccid)
          writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, legacyId)
          writer.writeObject(RESPONSE_FIELDS[3], latestAvailableVersion?.marshaller())
      }

      companion object {
          val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forCustomType("ccid", "ccid", null, false, CustomType.CCID, null),
            ResponseField.forCustomType("legacyId", "legacyId", null, true, CustomType.TITLELEGACYID, null),
            ResponseField.forObject("latestAvailableVersion", "latestAvailableVersion", null, true, null)
          )

          /**
           * Positional arguments, so the order must match the constructor's parameters:
           * __typename, ccid, legacyId, latestAvailableVersion.
           */
          operator fun invoke(reader: ResponseReader): NextAvailableTitle1 = NextAvailableTitle1(
            reader.readString(RESPONSE_FIELDS[0])!!,
            reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
            reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField),
            reader.readObject<LatestAvailableVersion2>(RESPONSE_FIELDS[3]) { reader ->
              LatestAvailableVersion2(reader)
            }
          )

          /**
           * Wraps the companion invoke as a mapper.
           */
          fun Mapper(): ResponseFieldMapper<NextAvailableTitle1> = ResponseFieldMapper.invoke {
            NextAvailableTitle1(it)
          }
      }
  }

  /**
   * legacyId-only version used by NextAvailableTitle1.
   */
  data class LatestAvailableVersion2(
      val __typename: String = "Version",
      val legacyId: String
  ) {
      /**
       * Writes __typename and the VERSIONLEGACYID value.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer: ResponseWriter ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, legacyId)
      }

      companion object {
          val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forCustomType("legacyId", "legacyId", null, false, CustomType.VERSIONLEGACYID, null)
          )

          /**
           * Positional arguments in constructor order; both values are required.
           */
          operator fun invoke(reader: ResponseReader): LatestAvailableVersion2 =
                  LatestAvailableVersion2(
            reader.readString(RESPONSE_FIELDS[0])!!,
            reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
          )

          fun Mapper(): ResponseFieldMapper<LatestAvailableVersion2> = ResponseFieldMapper.invoke {
            LatestAvailableVersion2(it)
          }
      }
  }

  /**
   * Title-level channel of the Episode branch, with a required strapline.
   */
  data class Channel3(
      val __typename: String = "Channel",
      val name: ChannelId,
      val strapline: String,
  ) {
      /**
       * Writes name as its raw string, then strapline.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeString(RESPONSE_FIELDS[1], name.rawValue)
          writer.writeString(RESPONSE_FIELDS[2], strapline)
      }

      companion object {
          @JvmField
          val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forEnum("name", "name", null, false, null),
              ResponseField.forString("strapline", "strapline", null, false, null)
          )

          /**
           * A null strapline or name throws while building the channel.
           */
          operator fun invoke(reader: ResponseReader): Channel3 = Channel3(
              __typename = reader.readString(RESPONSE_FIELDS[0])!!,
              name = ChannelId.safeValueOf(reader.readString(RESPONSE_FIELDS[1])!!),
              strapline = reader.readString(RESPONSE_FIELDS[2])!!
          )

          fun Mapper(): ResponseFieldMapper<Channel3> = ResponseFieldMapper { invoke(it) }
      }
  }

  /**
   * Title-level synopsis of the Episode branch; ninety is optional.
   */
  data class Synopses3(
      val __typename: String = "Synopses",
      val ninety: String?,
  ) {
      /**
       * Writes both fields by index.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeString(RESPONSE_FIELDS[1], ninety)
      }

      companion object {
          @JvmField
          val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forString("ninety", "ninety", null, true, null)
          )

          /**
           * Only __typename is checked.
           */
          operator fun invoke(reader: ResponseReader): Synopses3 = Synopses3(
              __typename = reader.readString(RESPONSE_FIELDS[0])!!,
              ninety = reader.readString(RESPONSE_FIELDS[1])
          )

          fun Mapper(): ResponseFieldMapper<Synopses3> = ResponseFieldMapper { invoke(it) }
      }
  }

  /**
   * Full version shape for the Episode branch, with its own compliance, availability and schedule
   * event classes and a VariantsFields holder.
   */
  data class LatestAvailableVersion3(
    val __typename: String = "Version",
    val legacyId: String,
    val duration: Long?,
    val playlistUrl: String,
    val compliance: Compliance1?,
    val availability: List<Availability1>,
    val linearContent: Boolean,
    val visuallySigned: Boolean?,
    val scheduleEvent: ScheduleEvent1?,
    val fragments: Fragments
  ) {
    /**
     * Writes the plain fields, then the fragment fields into the same writer.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeCustom(RESPONSE_FIELDS[1] as CustomTypeField, legacyId)
      // duration goes through the DURATION type; null when absent.
      it.writeCustom(RESPONSE_FIELDS[2] as CustomTypeField, duration)
      it.writeCustom(RESPONSE_FIELDS[3] as CustomTypeField, playlistUrl)
      it.writeObject(RESPONSE_FIELDS[4], compliance?.marshaller())
      // The inner lambda parameter shadows the outer value, so each item of the list is what gets
      // written.
      it.writeList(RESPONSE_FIELDS[5], availability) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value.marshaller())
        }
      }
      // linearContent is required; visuallySigned below may be null.
      it.writeBoolean(RESPONSE_FIELDS[6], linearContent)
      it.writeBoolean(RESPONSE_FIELDS[7], visuallySigned)
      it.writeObject(RESPONSE_FIELDS[8], scheduleEvent?.marshaller())
      // The fragment writes into `it`, the version's own writer.
      fragments.marshaller().marshal(it)
    }

    companion object {
      /**
       * Indices 0 to 8 are used by marshaller() and invoke; the fragment uses Fragments' own
       * table.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("legacyId", "legacyId", null, false,
              CustomType.VERSIONLEGACYID, null),
          ResponseField.forCustomType("duration", "duration", null, true, CustomType.DURATION,
              null),
          ResponseField.forCustomType("playlistUrl", "playlistUrl", null, false,
              CustomType.URL, null),
          ResponseField.forObject("compliance", "compliance", null, true, null),
          ResponseField.forList("availability", "availability", null, false, null),
          ResponseField.forBoolean("linearContent", "linearContent", null, false, null),
          ResponseField.forBoolean("visuallySigned", "visuallySigned", null, true, null),
          ResponseField.forObject("scheduleEvent", "scheduleEvent", null, true, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * An object expression implementing the mapper interface; map delegates to the companion
       * invoke.
       */
      fun Mapper(): ResponseFieldMapper<LatestAvailableVersion3> = object :
          ResponseFieldMapper<LatestAvailableVersion3> {
        override fun map(reader: ResponseReader): LatestAvailableVersion3 = invoke(reader)
      }

      /**
       * Reads each plain field, then passes the same reader to Fragments; a null required field or
       * a null availability entry throws.
       */
      operator fun invoke(reader: ResponseReader): LatestAvailableVersion3 =
          LatestAvailableVersion3(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          legacyId = reader.readCustomType<String>(RESPONSE_FIELDS[1] as CustomTypeField)!!,
          duration = reader.readCustomType<Long>(RESPONSE_FIELDS[2] as CustomTypeField),
          playlistUrl = reader.readCustomType<String>(RESPONSE_FIELDS[3] as CustomTypeField)!!,
          compliance = reader.readObject<Compliance1>(RESPONSE_FIELDS[4]) { reader ->
            Compliance1(reader)
          },
          availability = reader.readList<Availability1>(RESPONSE_FIELDS[5]) { reader ->
            reader.readObject<Availability1> { reader ->
              Availability1(reader)
            }
          }!!.map { value ->
            value!!
          },
          linearContent = reader.readBoolean(RESPONSE_FIELDS[6])!!,
          visuallySigned = reader.readBoolean(RESPONSE_FIELDS[7]),
          scheduleEvent = reader.readObject<ScheduleEvent1>(RESPONSE_FIELDS[8]) { reader ->
            ScheduleEvent1(reader)
          },
          fragments = Fragments(reader)
      )
    }

    /**
     * Holds the VariantsFields spread on an Episode-branch version.
     */
    data class Fragments(
      val variantsFields: VariantsFields
    ) {
      /**
       * Writes VariantsFields into the given writer.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        it.writeFragment(variantsFields.marshaller())
      }

      companion object {
        /**
         * No type condition, so the fragment is read from any version object.
         */
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * Object-expression mapper delegating to invoke.
         */
        fun Mapper(): ResponseFieldMapper<Fragments> = object : ResponseFieldMapper<Fragments> {
          override fun map(reader: ResponseReader): Fragments = invoke(reader)
        }

        /**
         * The `!!` makes VariantsFields required on this version.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
            variantsFields = reader.readFragment<VariantsFields>(RESPONSE_FIELDS[0]) { reader ->
                VariantsFields(reader)
                }!!
        )
      }
    }
  }

  /**
   * Optional guidance text of an Episode-branch version.
   */
  data class Compliance1(
      val __typename: String = "Compliance",
      val displayableGuidance: String?,
  ) {
      /**
       * Writes both fields by index.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeString(RESPONSE_FIELDS[1], displayableGuidance)
      }

      companion object {
          @JvmField
          val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forString("displayableGuidance", "displayableGuidance", null, true, null)
          )

          /**
           * Only __typename is checked.
           */
          operator fun invoke(reader: ResponseReader): Compliance1 = Compliance1(
              __typename = reader.readString(RESPONSE_FIELDS[0])!!,
              displayableGuidance = reader.readString(RESPONSE_FIELDS[1])
          )

          fun Mapper(): ResponseFieldMapper<Compliance1> = ResponseFieldMapper { invoke(it) }
      }
  }

  /**
   * Availability window of an Episode-branch version; start and end are required.
   */
  data class Availability1(
    val __typename: String = "AvailabilityInfo",
    val downloadable: Boolean?,
    val end: Long,
    val start: Long,
    val maxResolution: Resolution?,
    val adRule: AdRule?
  ) {
    /**
     * Writes the six fields in table order.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeBoolean(RESPONSE_FIELDS[1], downloadable)
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField,
          end)
      writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField,
          start)
      // Null enums are written as null strings.
      writer.writeString(RESPONSE_FIELDS[4], maxResolution?.rawValue)
      writer.writeString(RESPONSE_FIELDS[5], adRule?.rawValue)
    }

    companion object {
      /**
       * Public table; end and start are DATETIME entries.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forBoolean("downloadable", "downloadable", null, true, null),
          ResponseField.forCustomType("end", "end", null, false,
              CustomType.DATETIME, null),
          ResponseField.forCustomType("start", "start", null, false,
              CustomType.DATETIME, null),
          ResponseField.forEnum("maxResolution", "maxResolution", null, true,
              null),
          ResponseField.forEnum("adRule", "adRule", null, true, null)
      )

      /**
       * Reads in table order; a missing __typename, end or start throws.
       */
      operator fun invoke(reader: ResponseReader): Availability1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val downloadable = reader.readBoolean(RESPONSE_FIELDS[1])
        // Unlike the other availability readers, end and start are accepted as any Number and then
        // converted; for example a decoded Int 1700 becomes 1700L, and a Double 1.5E12 becomes
        // 1500000000000L, with any fractional part dropped by toLong.
        val end = reader.readCustomType<Number>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!.toLong()
        val start = reader.readCustomType<Number>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)!!.toLong()
        // A null resolution skips safeValueOf and stays null.
        val maxResolution = reader.readString(RESPONSE_FIELDS[4])?.let {
          Resolution.safeValueOf(it)
        }
        // A null ad rule skips safeValueOf and stays null.
        val adRule = reader.readString(RESPONSE_FIELDS[5])?.let {
          AdRule.safeValueOf(it)
        }
        return Availability1(
          __typename = __typename,
          downloadable = downloadable,
          end = end,
          start = start,
          maxResolution = maxResolution,
          adRule = adRule
        )
      }

      /**
       * Wraps the companion invoke as a mapper.
       */
      fun Mapper(): ResponseFieldMapper<Availability1> = ResponseFieldMapper { reader ->
        Availability1(reader)
      }
    }
  }

  /**
   * Schedule event of an Episode-branch version; both times are optional.
   */
  data class ScheduleEvent1(
    val __typename: String = "ScheduleEvent",
    val broadcastDateTime: Long?,
    val originalBroadcastDateTime: Long?
  ) {
    /**
     * Writes both times through the DATETIME type.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField,
          broadcastDateTime)
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField,
          originalBroadcastDateTime)
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("broadcastDateTime", "broadcastDateTime", null, true,
              CustomType.DATETIME, null),
          ResponseField.forCustomType("originalBroadcastDateTime", "originalBroadcastDateTime", null,
              true, CustomType.DATETIME, null)
      )

      /**
       * Neither time is checked, so an event with no times still reads.
       */
      operator fun invoke(reader: ResponseReader): ScheduleEvent1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val broadcastDateTime = reader.readCustomType<Long>(RESPONSE_FIELDS[1] as
            ResponseField.CustomTypeField)
        val originalBroadcastDateTime = reader.readCustomType<Long>(RESPONSE_FIELDS[2] as
            ResponseField.CustomTypeField)
        return ScheduleEvent1(
          __typename = __typename,
          broadcastDateTime = broadcastDateTime,
          originalBroadcastDateTime = originalBroadcastDateTime
        )
      }

      /**
       * Wraps the companion invoke as a mapper.
       */
      fun Mapper(): ResponseFieldMapper<ScheduleEvent1> = ResponseFieldMapper { reader ->
        ScheduleEvent1(reader)
      }
    }
  }

  /**
   * The fields of a title whose __typename is "Film", with its FilmInfo fragment.
   */
  data class AsFilm(
    val __typename: String = "Film",
    val titleType: TitleType,
    val ccid: String,
    val legacyId: String?,
    val brandLegacyId: String?,
    val title: String?,
    val brand: Brand2?,
    val merchandisingTags: List<MerchandisingTag2>,
    val nextAvailableTitle: NextAvailableTitle2?,
    val channel: Channel5?,
    val broadcastDateTime: Long?,
    val synopses: Synopses5,
    val imageUrl: String?,
    val regionalisation: Boolean,
    val latestAvailableVersion: LatestAvailableVersion5?,
    val contentOwner: String?,
    val partnership: String?,
    val fragments: Fragments
  ) : TitleFieldTitle {
    /**
     * Writes the shared title fields at indices 0 to 16, then any FilmInfo fields into the same
     * writer; nested objects use the Film-branch classes such as Brand2 and Channel5.
     */
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], titleType.rawValue)
        writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, ccid)
        writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, legacyId)
        writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, brandLegacyId)
        writer.writeString(RESPONSE_FIELDS[5], title)
        writer.writeObject(RESPONSE_FIELDS[6], brand?.marshaller())
        // Each tag is written as an object, in order.
        writer.writeList(RESPONSE_FIELDS[7], merchandisingTags) { value, listItemWriter ->
          value?.forEach { listItemWriter.writeObject(it.marshaller()) }
        }
        writer.writeObject(RESPONSE_FIELDS[8], nextAvailableTitle?.marshaller())
        writer.writeObject(RESPONSE_FIELDS[9], channel?.marshaller())
        writer.writeCustom(RESPONSE_FIELDS[10] as ResponseField.CustomTypeField, broadcastDateTime)
        // synopses is required, so its marshaller is called directly.
        writer.writeObject(RESPONSE_FIELDS[11], synopses.marshaller())
        writer.writeCustom(RESPONSE_FIELDS[12] as ResponseField.CustomTypeField, imageUrl)
        writer.writeBoolean(RESPONSE_FIELDS[13], regionalisation)
        writer.writeObject(RESPONSE_FIELDS[14], latestAvailableVersion?.marshaller())
        writer.writeCustom(RESPONSE_FIELDS[15] as ResponseField.CustomTypeField, contentOwner)
        writer.writeCustom(RESPONSE_FIELDS[16] as ResponseField.CustomTypeField, partnership)
        // FilmInfo fields go straight into this writer, beside the shared fields.
        fragments.marshaller().marshal(writer)
      }
    }

    /**
     * Holds the FilmInfo spread; unlike the Episode and Special holders, it may be null.
     */
    data class Fragments(
      val filmInfo: FilmInfo?
    ) {
      /**
       * With a null filmInfo, writeFragment receives null and adds nothing.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(filmInfo?.marshaller())
      }

      companion object {
        /**
         * This descriptor has a type condition naming Episode, Special and Film; when reached from
         * TitleFields.invoke, __typename is "Film", which is in the list, so the fragment is read.
         */
        @JvmField
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("Episode", "Special", "Film"))))
        )

        /**
         * Fragments(it) calls the companion invoke below.
         */
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { Fragments(it) }

        /**
         * Reads the fragment from the reader of the enclosing object, not from a nested object.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          // No `!!` here: a null result is kept, and marshaller() then writes nothing for it.
          val filmInfo = reader.readFragment<FilmInfo>(RESPONSE_FIELDS[0]) { reader ->
            FilmInfo(reader)
          }
          return Fragments(filmInfo = filmInfo)
        }
      }
    }

    companion object {
      /**
       * Same layout for indices 0 to 16 as the other title tables.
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
       * Wraps invoke as a mapper.
       */
      fun Mapper(): ResponseFieldMapper<AsFilm> = ResponseFieldMapper { AsFilm.invoke(it) }

      /**
       * Reached from TitleFields.invoke through readFragment, so it reads the shared fields again
       * from the title's own reader before reading FilmInfo.
       */
      operator fun invoke(reader: ResponseReader): AsFilm {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // A null titleType throws before conversion.
        val titleType = TitleType.safeValueOf(reader.readString(RESPONSE_FIELDS[1])!!)
        val ccid = reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
        val legacyId = reader.readCustomType<String>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)
        val brandLegacyId = reader.readCustomType<String>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField)
        val title = reader.readString(RESPONSE_FIELDS[5])
        // The brand is read as Brand2, the Film-branch copy.
        val brand = reader.readObject<Brand2>(RESPONSE_FIELDS[6]) { Brand2.invoke(it) }
        // A null list or null entry throws; an empty list is fine.
        val merchandisingTags = reader.readList<MerchandisingTag2>(RESPONSE_FIELDS[7]) { listItemReader ->
          listItemReader.readObject<MerchandisingTag2> { MerchandisingTag2.invoke(it) }
        }!!.map { it!! }
        val nextAvailableTitle = reader.readObject<NextAvailableTitle2>(RESPONSE_FIELDS[8]) { NextAvailableTitle2.invoke(it) }
        val channel = reader.readObject<Channel5>(RESPONSE_FIELDS[9]) { Channel5.invoke(it) }
        val broadcastDateTime = reader.readCustomType<Long>(RESPONSE_FIELDS[10] as ResponseField.CustomTypeField)
        // synopses is required; a null object throws.
        val synopses = reader.readObject<Synopses5>(RESPONSE_FIELDS[11]) { Synopses5.invoke(it) }!!
        val imageUrl = reader.readCustomType<String>(RESPONSE_FIELDS[12] as ResponseField.CustomTypeField)
        // A null regionalisation throws; false passes.
        val regionalisation = reader.readBoolean(RESPONSE_FIELDS[13])!!
        // The version is read as LatestAvailableVersion5 with its own VariantsFields holder.
        val latestAvailableVersion = reader.readObject<LatestAvailableVersion5>(RESPONSE_FIELDS[14]) { LatestAvailableVersion5.invoke(it) }
        val contentOwner = reader.readCustomType<String>(RESPONSE_FIELDS[15] as ResponseField.CustomTypeField)
        val partnership = reader.readCustomType<String>(RESPONSE_FIELDS[16] as ResponseField.CustomTypeField)
        return AsFilm(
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
          fragments = Fragments(reader)
        )
      }
    }
  }

  /**
   * Brand shape for the Film branch, the same fields as Brand built from the Film-branch nested
   * classes.
   */
  data class Brand2(
    val __typename: String = "Brand",
    val title: String?,
    val ccid: String,
    val legacyId: String?,
    val synopses: Synopses4?,
    val tier: List<String>,
    val latestAvailableEpisode: LatestAvailableEpisode2?,
    val genres: List<Genre2>,
    val channel: Channel4?,
    val earliestAvailableSeries: EarliestAvailableSeries2?,
    val latestAvailableSeries: LatestAvailableSeries2?,
    val numberOfAvailableSeries: Int
  ) {
    /**
     * The writer parameter is named `it` explicitly; fields are written in table order.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { it: ResponseWriter ->
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeString(RESPONSE_FIELDS[1], title)
      it.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, ccid)
      it.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, legacyId)
      // A missing synopsis object is written as null.
      it.writeObject(RESPONSE_FIELDS[4], synopses?.marshaller())
      // Each tier string is written with writeString.
      it.writeList(RESPONSE_FIELDS[5], tier) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeString(it) }
      }
      it.writeObject(RESPONSE_FIELDS[6], latestAvailableEpisode?.marshaller())
      // Each genre goes through its own marshaller.
      it.writeList(RESPONSE_FIELDS[7], genres) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
      it.writeObject(RESPONSE_FIELDS[8], channel?.marshaller())
      it.writeObject(RESPONSE_FIELDS[9], earliestAvailableSeries?.marshaller())
      it.writeObject(RESPONSE_FIELDS[10], latestAvailableSeries?.marshaller())
      // The required count is written as a number.
      it.writeInt(RESPONSE_FIELDS[11], numberOfAvailableSeries)
    }

    companion object {
      /**
       * The element type is inferred as ResponseField; the genres arguments are typed as maps of
       * String to Any.
       */
      val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("title", "title", null, true, null),
        ResponseField.forCustomType("ccid", "ccid", null, false, CustomType.CCID, null),
        ResponseField.forCustomType("legacyId", "legacyId", null, true, CustomType.BRANDLEGACYID,
            null),
        ResponseField.forObject("synopses", "synopses", null, true, null),
        ResponseField.forList("tier", "tier", null, false, null),
        ResponseField.forObject("latestAvailableEpisode", "latestAvailableEpisode", null, true,
            null),
        ResponseField.forList("genres", "genres", mapOf<String, Any>("filter" to mapOf<String,
            Any>("hubCategory" to "true")), false, null),
        ResponseField.forObject("channel", "channel", null, true, null),
        ResponseField.forObject("earliestAvailableSeries", "earliestAvailableSeries", null, true,
            null),
        ResponseField.forObject("latestAvailableSeries", "latestAvailableSeries", null, true,
            null),
        ResponseField.forInt("numberOfAvailableSeries", "numberOfAvailableSeries", null, false,
            null)
      )

      /**
       * Wraps invoke as a mapper.
       */
      fun Mapper(): ResponseFieldMapper<Brand2> = ResponseFieldMapper { invoke(it) }

      /**
       * Builds Brand2 in one expression, reading the fields in constructor-argument order; a null
       * required field throws partway through.
       */
      operator fun invoke(responseReader: ResponseReader): Brand2 = Brand2(
        __typename = responseReader.readString(RESPONSE_FIELDS[0])!!,
        title = responseReader.readString(RESPONSE_FIELDS[1]),
        ccid = responseReader.readCustomType<String>(RESPONSE_FIELDS[2] as
            ResponseField.CustomTypeField)!!,
        legacyId = responseReader.readCustomType<String>(RESPONSE_FIELDS[3] as
            ResponseField.CustomTypeField),
        synopses = responseReader.readObject<Synopses4>(RESPONSE_FIELDS[4]) { reader ->
          Synopses4(reader)
        },
        tier = responseReader.readList<String>(RESPONSE_FIELDS[5]) { reader -> reader.readString() }!!
            .map { it!! },
        latestAvailableEpisode = responseReader.readObject<LatestAvailableEpisode2>(RESPONSE_FIELDS[6])
            { reader ->
          LatestAvailableEpisode2(reader)
        },
        genres = responseReader.readList<Genre2>(RESPONSE_FIELDS[7]) { reader ->
          reader.readObject<Genre2> {
            // Inside readObject, `it` is the nested genre reader, passed to the companion invoke.
            Genre2(it)
          }
        }!!.map { it!! },
        channel = responseReader.readObject<Channel4>(RESPONSE_FIELDS[8]) { reader ->
          Channel4(reader)
        },
        earliestAvailableSeries = responseReader.readObject<EarliestAvailableSeries2>(RESPONSE_FIELDS[9])
            { reader ->
          EarliestAvailableSeries2(reader)
        },
        latestAvailableSeries = responseReader.readObject<LatestAvailableSeries2>(RESPONSE_FIELDS[10])
            { reader ->
          LatestAvailableSeries2(reader)
        },
        numberOfAvailableSeries = responseReader.readInt(RESPONSE_FIELDS[11])!!
      )
    }
  }

  /**
   * Optional synopsis text for the Film-branch brand.
   */
  data class Synopses4(
    val __typename: String = "Synopses",
    val ninety: String?
  ) {
    /**
     * The return type is inferred from the ResponseFieldMarshaller lambda.
     */
    fun marshaller() = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], ninety)
    }

    companion object {
      /**
       * Declared before the table; the order inside the companion does not matter, since the table
       * is used only when invoke runs.
       */
      fun Mapper(): ResponseFieldMapper<Synopses4> = ResponseFieldMapper { Synopses4.invoke(it) }

      @JvmField
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("ninety", "ninety", null, true, null)
      )

      /**
       * Only __typename is checked.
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
   * Latest episode of the Film-branch brand, identified by ccid.
   */
  data class LatestAvailableEpisode2(
    val __typename: String = "Episode",
    val ccid: String,
    val title: String?
  ) {
    /**
     * Writes the three fields by index.
     */
    fun marshaller() = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as CustomTypeField, ccid)
      writer.writeString(RESPONSE_FIELDS[2], title)
    }

    companion object {
      /**
       * Wraps the companion invoke as a mapper.
       */
      fun Mapper(): ResponseFieldMapper<LatestAvailableEpisode2> =
          ResponseFieldMapper { LatestAvailableEpisode2.invoke(it) }

      @JvmField
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("ccid", "ccid", null, false, CustomType.CCID, null),
        ResponseField.forString("title", "title", null, true, null)
      )

      /**
       * A null ccid throws; a null title is kept.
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

  /**
   * Genre of the Film-branch brand, with a required name.
   */
  data class Genre2(
    val __typename: String = "Genre",
    val name: String
  ) {
    /**
     * Writes both strings by index.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], name)
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Genre2> = ResponseFieldMapper { invoke(it) }

      /**
       * reader.run makes the reader the receiver; a null name throws.
       */
      operator fun invoke(reader: ResponseReader): Genre2 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val name = readString(RESPONSE_FIELDS[1])!!
        Genre2(
          __typename = __typename,
          name = name
        )
      }
    }
  }

  /**
   * Channel of the Film-branch brand, holding only its ChannelId name.
   */
  data class Channel4(
    val __typename: String = "Channel",
    val name: ChannelId
  ) {
    /**
     * Writes the enum's raw string as name.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], name.rawValue)
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forEnum("name", "name", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Channel4> = ResponseFieldMapper { invoke(it) }

      /**
       * The name string is checked with `!!` and converted with ChannelId.safeValueOf.
       */
      operator fun invoke(reader: ResponseReader): Channel4 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val name = ChannelId.safeValueOf(readString(RESPONSE_FIELDS[1])!!)
        Channel4(
          __typename = __typename,
          name = name
        )
      }
    }
  }

  /**
   * Earliest series of the Film-branch brand; the number is optional.
   */
  data class EarliestAvailableSeries2(
    val __typename: String = "Series",
    val seriesNumber: Int?
  ) {
    /**
     * A null number is written as null.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], seriesNumber)
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("seriesNumber", "seriesNumber", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<EarliestAvailableSeries2> = ResponseFieldMapper { invoke(it) }

      /**
       * A missing number is kept as null.
       */
      operator fun invoke(reader: ResponseReader): EarliestAvailableSeries2 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val seriesNumber = readInt(RESPONSE_FIELDS[1])
        EarliestAvailableSeries2(
          __typename = __typename,
          seriesNumber = seriesNumber
        )
      }
    }
  }

  /**
   * Latest series of the Film-branch brand; the number is optional.
   */
  data class LatestAvailableSeries2(
    val __typename: String = "Series",
    val seriesNumber: Int?
  ) {
    /**
     * Writes __typename and the optional number.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], seriesNumber)
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("seriesNumber", "seriesNumber", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<LatestAvailableSeries2> = ResponseFieldMapper { invoke(it) }

      /**
       * Only __typename is checked.
       */
      operator fun invoke(reader: ResponseReader): LatestAvailableSeries2 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val seriesNumber = readInt(RESPONSE_FIELDS[1])
        LatestAvailableSeries2(
          __typename = __typename,
          seriesNumber = seriesNumber
        )
      }
    }
  }

  /**
   * Merchandising tag in the Film branch, with a required id.
   */
  data class MerchandisingTag2(
    val __typename: String = "MerchandisingTag",
    val id: String
  ) {
    /**
     * Writes both strings by index.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], id)
      }
    }

    companion object {
      @JvmField
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("id", "id", null, false, null)
      )

      /**
       * A null id throws.
       */
      operator fun invoke(reader: ResponseReader): MerchandisingTag2 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readString(RESPONSE_FIELDS[1])!!
        return MerchandisingTag2(
            __typename = __typename,
            id = id
        )
      }

      fun Mapper(): ResponseFieldMapper<MerchandisingTag2> {
        return ResponseFieldMapper { invoke(it) }
      }
    }
  }

  /**
   * Next title in the Film branch, with its version reduced to a legacyId.
   */
  data class NextAvailableTitle2(
    val __typename: String = "Title",
    val ccid: String,
    val legacyId: String?,
    val latestAvailableVersion: LatestAvailableVersion4?
  ) {
    /**
     * Writes the four fields in table order; a null version is written as null.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, ccid)
        writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, legacyId)
        writer.writeObject(RESPONSE_FIELDS[3], latestAvailableVersion?.marshaller())
      }
    }

    companion object {
      @JvmField
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("ccid", "ccid", null, false, CustomType.CCID, null),
        ResponseField.forCustomType("legacyId", "legacyId", null, true, CustomType.TITLELEGACYID, null),
        ResponseField.forObject("latestAvailableVersion", "latestAvailableVersion", null, true, null)
      )

      /**
       * Reads ccid as required and legacyId as optional.
       */
      operator fun invoke(reader: ResponseReader): NextAvailableTitle2 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val ccid = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val legacyId = reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)
        // A null version object skips the lambda and stays null.
        val latestAvailableVersion = reader.readObject<LatestAvailableVersion4>(RESPONSE_FIELDS[3]) { reader ->
          LatestAvailableVersion4.invoke(reader)
        }
        return NextAvailableTitle2(
            __typename = __typename,
            ccid = ccid,
            legacyId = legacyId,
            latestAvailableVersion = latestAvailableVersion
        )
      }

      fun Mapper(): ResponseFieldMapper<NextAvailableTitle2> {
        return ResponseFieldMapper { invoke(it) }
      }
    }
  }

  /**
   * legacyId-only version used by NextAvailableTitle2.
   */
  data class LatestAvailableVersion4(
    val __typename: String = "Version",
    val legacyId: String
  ) {
    /**
     * Writes __typename and the VERSIONLEGACYID value.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, legacyId)
      }
    }

    companion object {
      @JvmField
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("legacyId", "legacyId", null, false, CustomType.VERSIONLEGACYID, null)
      )

      /**
       * A missing legacyId throws.
       */
      operator fun invoke(reader: ResponseReader): LatestAvailableVersion4 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val legacyId = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        return LatestAvailableVersion4(
            __typename = __typename,
            legacyId = legacyId
        )
      }

      fun Mapper(): ResponseFieldMapper<LatestAvailableVersion4> {
        return ResponseFieldMapper { invoke(it) }
      }
    }
  }

  /**
   * Title-level channel of the Film branch, with a required strapline.
   */
  data class Channel5(
    val __typename: String = "Channel",
    val name: ChannelId,
    val strapline: String,
  ) {
    /**
     * Writes name as its raw string, then strapline.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], name.rawValue)
      writer.writeString(RESPONSE_FIELDS[2], strapline)
    }

    companion object {
      @JvmField
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forEnum("name", "name", null, false, null),
        ResponseField.forString("strapline", "strapline", null, false, null)
      )

      /**
       * A null name or strapline throws while building the channel.
       */
      operator fun invoke(reader: ResponseReader): Channel5 = Channel5(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        name = ChannelId.safeValueOf(reader.readString(RESPONSE_FIELDS[1])!!),
        strapline = reader.readString(RESPONSE_FIELDS[2])!!
      )

      fun Mapper(): ResponseFieldMapper<Channel5> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Title-level synopsis of the Film branch; ninety is optional.
   */
  data class Synopses5(
    val __typename: String = "Synopses",
    val ninety: String?,
  ) {
    /**
     * Writes both fields by index.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], ninety)
    }

    companion object {
      @JvmField
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("ninety", "ninety", null, true, null)
      )

      /**
       * Only __typename is checked.
       */
      operator fun invoke(reader: ResponseReader): Synopses5 = Synopses5(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        ninety = reader.readString(RESPONSE_FIELDS[1])
      )

      fun Mapper(): ResponseFieldMapper<Synopses5> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Full version shape for the Film branch, with its own nested classes and a VariantsFields
   * holder.
   */
  data class LatestAvailableVersion5(
      val __typename: String = "Version",
      val legacyId: String,
      val duration: Long?,
      val playlistUrl: String,
      val compliance: Compliance2?,
      val availability: List<Availability2>,
      val linearContent: Boolean,
      val visuallySigned: Boolean?,
      val scheduleEvent: ScheduleEvent2?,
      val fragments: Fragments
  ) {

      /**
       * Writes the plain fields, then the fragment fields into the same writer.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, legacyId)
          // duration is written through the DURATION type; null when absent.
          writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, duration)
          writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, playlistUrl)
          writer.writeObject(RESPONSE_FIELDS[4], compliance?.marshaller())
          // Each availability window is written as an object, in order.
          writer.writeList(RESPONSE_FIELDS[5], availability) { value, listItemWriter ->
              value?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
          }
          // linearContent is required; visuallySigned below may be null.
          writer.writeBoolean(RESPONSE_FIELDS[6], linearContent)
          writer.writeBoolean(RESPONSE_FIELDS[7], visuallySigned)
          writer.writeObject(RESPONSE_FIELDS[8], scheduleEvent?.marshaller())
          // The fragment writes into this writer, beside the version's own fields.
          fragments.marshaller().marshal(writer)
      }

      companion object {
          /**
           * Indices 0 to 8 are used by marshaller() and invoke; the fragment uses Fragments' own
           * table.
           */
          @JvmField
          val RESPONSE_FIELDS = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forCustomType("legacyId", "legacyId", null, false, CustomType.VERSIONLEGACYID, null),
              ResponseField.forCustomType("duration", "duration", null, true, CustomType.DURATION, null),
              ResponseField.forCustomType("playlistUrl", "playlistUrl", null, false, CustomType.URL, null),
              ResponseField.forObject("compliance", "compliance", null, true, null),
              ResponseField.forList("availability", "availability", null, false, null),
              ResponseField.forBoolean("linearContent", "linearContent", null, false, null),
              ResponseField.forBoolean("visuallySigned", "visuallySigned", null, true, null),
              ResponseField.forObject("scheduleEvent", "scheduleEvent", null, true, null),
              ResponseField.forString("__typename", "__typename", null, false, null)
          )

          @Suppress("LocalVariableName")
          operator fun invoke(reader: ResponseReader): LatestAvailableVersion5 = LatestAvailableVersion5(
              reader.readString(RESPONSE_FIELDS[0])!!,
              reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
              reader.readCustomType<Long>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField),
              reader.readCustomType<String>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)!!,
              reader.readObject<Compliance2>(RESPONSE_FIELDS[4]) { Compliance2(it) },
              reader.readList<Availability2>(RESPONSE_FIELDS[5]) { listItemReader ->
                  listItemReader.readObject<Availability2> { Availability2(it) }
              }!!.map { it!! },
              reader.readBoolean(RESPONSE_FIELDS[6])!!,
              reader.readBoolean(RESPONSE_FIELDS[7]),
              reader.readObject<ScheduleEvent2>(RESPONSE_FIELDS[8]) { ScheduleEvent2(it) },
              Fragments(reader)
          )

          /**
           * Wraps invoke as a mapper.
           */
          fun Mapper(): ResponseFieldMapper<LatestAvailableVersion5> =
              ResponseFieldMapper { reader -> invoke(reader) }
      }

      /**
       * Holds the VariantsFields spread on a Film-branch version.
       */
      data class Fragments(
          val variantsFields: VariantsFields
      ) {

          /**
           * Writes VariantsFields into the given writer.
           */
          fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
              writer.writeFragment(variantsFields.marshaller())
          }

          companion object {
              /**
               * No type condition, so the fragment is read from any version object.
               */
              @JvmField
              val RESPONSE_FIELDS = arrayOf(
                  ResponseField.forFragment("__typename", "__typename", null)
              )

              @Suppress("LocalVariableName")
              operator fun invoke(reader: ResponseReader): Fragments = Fragments(
                  reader.readFragment<VariantsFields>(RESPONSE_FIELDS[0]) { VariantsFields(it) }!!
              )

              /**
               * Wraps invoke as a mapper.
               */
              fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader -> invoke(reader) }
          }
      }
  }

  /**
   * Optional guidance text of a Film-branch version.
   */
  data class Compliance2(
    val __typename: String = "Compliance",
    val displayableGuidance: String?,
  ) {
    /**
     * Writes both fields by index.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], displayableGuidance)
    }

    companion object {
      @JvmField
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("displayableGuidance", "displayableGuidance", null, true, null)
      )

      /**
       * Only __typename is checked.
       */
      operator fun invoke(reader: ResponseReader): Compliance2 = Compliance2(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        displayableGuidance = reader.readString(RESPONSE_FIELDS[1])
      )

      fun Mapper(): ResponseFieldMapper<Compliance2> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Availability window of a Film-branch version; start and end are required.
   */
  data class Availability2(
      val __typename: String = "AvailabilityInfo",
      val downloadable: Boolean?,
      val end: Long,
      val start: Long,
      val maxResolution: Resolution?,
      val adRule: AdRule?
  ) {
      /**
       * Inside the lambda `this` is the Availability2 instance, since the lambda has no receiver
       * of its own.
       */
      fun marshaller(): ResponseFieldMarshaller {
          return ResponseFieldMarshaller { writer ->
              writer.writeString(RESPONSE_FIELDS[0], this.__typename)
              writer.writeBoolean(RESPONSE_FIELDS[1], this.downloadable)
              writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, this.end)
              writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, this.start)
              // Null enums are written as null strings.
              writer.writeString(RESPONSE_FIELDS[4], this.maxResolution?.rawValue)
              writer.writeString(RESPONSE_FIELDS[5], this.adRule?.rawValue)
          }
      }

      companion object {
          @JvmField
          val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forBoolean("downloadable", "downloadable", null, true, null),
              ResponseField.forCustomType("end", "end", null, false, CustomType.DATETIME, null),
              ResponseField.forCustomType("start", "start", null, false, CustomType.DATETIME, null),
              ResponseField.forEnum("maxResolution", "maxResolution", null, true, null),
              ResponseField.forEnum("adRule", "adRule", null, true, null)
          )

          /**
           * Reads in table order; a missing end or start throws.
           */
          operator fun invoke(reader: ResponseReader): Availability2 {
              return Availability2(
                  __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                  downloadable = reader.readBoolean(RESPONSE_FIELDS[1]),
                  end = reader.readCustomType<Long>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!,
                  start = reader.readCustomType<Long>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)!!,
                  maxResolution = reader.readString(RESPONSE_FIELDS[4])?.let<String, Resolution> {
                      // The explicit let type arguments only state the types already inferred; a
                      // null string skips the conversion.
                      Resolution.safeValueOf(it)
                  },
                  adRule = reader.readString(RESPONSE_FIELDS[5])?.let { AdRule.safeValueOf(it) }
              )
          }

          /**
           * Wraps invoke as a mapper.
           */
          fun Mapper(): ResponseFieldMapper<Availability2> = ResponseFieldMapper { reader -> invoke(reader) }
      }
  }

  /**
   * Schedule event of a Film-branch version; both times are optional.
   */
  data class ScheduleEvent2(
      val __typename: String = "ScheduleEvent",
      val broadcastDateTime: Long?,
      val originalBroadcastDateTime: Long?
  ) {
      /**
       * Writes both times through the DATETIME type.
       */
      fun marshaller(): ResponseFieldMarshaller {
          return ResponseFieldMarshaller { writer ->
              writer.writeString(RESPONSE_FIELDS[0], this.__typename)
              writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this.broadcastDateTime)
              writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, this.originalBroadcastDateTime)
          }
      }

      companion object {
          @JvmField
          val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forCustomType("broadcastDateTime", "broadcastDateTime", null, true, CustomType.DATETIME, null),
              ResponseField.forCustomType("originalBroadcastDateTime", "originalBroadcastDateTime", null, true, CustomType.DATETIME, null)
          )

          /**
           * Neither time is checked.
           */
          operator fun invoke(reader: ResponseReader): ScheduleEvent2 {
              return ScheduleEvent2(
                  __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                  broadcastDateTime = reader.readCustomType<Long>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField),
                  originalBroadcastDateTime = reader.readCustomType<Long>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)
              )
          }

          /**
           * Wraps invoke as a mapper.
           */
          fun Mapper(): ResponseFieldMapper<ScheduleEvent2> = ResponseFieldMapper { reader -> invoke(reader) }
      }
  }

  /**
   * The fields of a title whose __typename is "Special", with its SpecialInfo fragment.
   */
  data class AsSpecial(
    val __typename: String = "Special",
    val titleType: TitleType,
    val ccid: String,
    val legacyId: String?,
    val brandLegacyId: String?,
    val title: String?,
    val brand: Brand3?,
    val merchandisingTags: List<MerchandisingTag3>,
    val nextAvailableTitle: NextAvailableTitle3?,
    val channel: Channel7?,
    val broadcastDateTime: Long?,
    val synopses: Synopses7,
    val imageUrl: String?,
    val regionalisation: Boolean,
    val latestAvailableVersion: LatestAvailableVersion7?,
    val contentOwner: String?,
    val partnership: String?,
    val fragments: Fragments
  ) : TitleFieldTitle {
    /**
     * Writes the shared title fields at indices 0 to 16, then the SpecialInfo fields into the same
     * writer; nested objects use the Special-branch classes such as Brand3 and Channel7.
     */
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], titleType.rawValue)
        writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, ccid)
        writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, legacyId)
        writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, brandLegacyId)
        writer.writeString(RESPONSE_FIELDS[5], title)
        writer.writeObject(RESPONSE_FIELDS[6], brand?.marshaller())
        // Each tag is written as an object, in order.
        writer.writeList(RESPONSE_FIELDS[7], merchandisingTags) { value, listItemWriter ->
          value?.forEach { listItemWriter.writeObject(it.marshaller()) }
        }
        writer.writeObject(RESPONSE_FIELDS[8], nextAvailableTitle?.marshaller())
        writer.writeObject(RESPONSE_FIELDS[9], channel?.marshaller())
        writer.writeCustom(RESPONSE_FIELDS[10] as ResponseField.CustomTypeField, broadcastDateTime)
        // synopses is required, so its marshaller is called directly.
        writer.writeObject(RESPONSE_FIELDS[11], synopses.marshaller())
        writer.writeCustom(RESPONSE_FIELDS[12] as ResponseField.CustomTypeField, imageUrl)
        writer.writeBoolean(RESPONSE_FIELDS[13], regionalisation)
        writer.writeObject(RESPONSE_FIELDS[14], latestAvailableVersion?.marshaller())
        writer.writeCustom(RESPONSE_FIELDS[15] as ResponseField.CustomTypeField, contentOwner)
        writer.writeCustom(RESPONSE_FIELDS[16] as ResponseField.CustomTypeField, partnership)
        // SpecialInfo fields go straight into this writer, beside the shared fields.
        fragments.marshaller().marshal(writer)
      }
    }

    /**
     * Carries the required SpecialInfo fragment spread inside the Special branch.
     */
    data class Fragments(
      val specialInfo: SpecialInfo
    ) {
      /**
       * Writes SpecialInfo into the writer passed to marshal.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(specialInfo.marshaller())
      }

      companion object {
        /**
         * No type condition, so the fragment is read from any object this holder reads from.
         */
        @JvmField
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * Fragments(it) calls the companion invoke below.
         */
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { Fragments(it) }

        /**
         * Reads the fragment from the reader of the enclosing object, not from a nested object.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          // The `!!` makes SpecialInfo required, so a special whose fragment read returns null
          // fails.
          val specialInfo = reader.readFragment<SpecialInfo>(RESPONSE_FIELDS[0]) { reader ->
            SpecialInfo(reader)
          }!!
          return Fragments(specialInfo = specialInfo)
        }
      }
    }

    companion object {
      /**
       * Same layout for indices 0 to 16 as the other title tables.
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
       * Wraps invoke as a mapper.
       */
      fun Mapper(): ResponseFieldMapper<AsSpecial> = ResponseFieldMapper { AsSpecial.invoke(it) }

      /**
       * Reached from TitleFields.invoke through readFragment, so it reads the shared fields again
       * from the title's own reader before reading SpecialInfo.
       */
      operator fun invoke(reader: ResponseReader): AsSpecial {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // A null titleType throws before conversion.
        val titleType = TitleType.safeValueOf(reader.readString(RESPONSE_FIELDS[1])!!)
        val ccid = reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
        val legacyId = reader.readCustomType<String>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)
        val brandLegacyId = reader.readCustomType<String>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField)
        val title = reader.readString(RESPONSE_FIELDS[5])
        // The brand is read as Brand3, the Special-branch copy.
        val brand = reader.readObject<Brand3>(RESPONSE_FIELDS[6]) { Brand3.invoke(it) }
        // A null list or null entry throws; an empty list is fine.
        val merchandisingTags = reader.readList<MerchandisingTag3>(RESPONSE_FIELDS[7]) { listItemReader ->
          listItemReader.readObject<MerchandisingTag3> { MerchandisingTag3.invoke(it) }
        }!!.map { it!! }
        val nextAvailableTitle = reader.readObject<NextAvailableTitle3>(RESPONSE_FIELDS[8]) { NextAvailableTitle3.invoke(it) }
        val channel = reader.readObject<Channel7>(RESPONSE_FIELDS[9]) { Channel7.invoke(it) }
        val broadcastDateTime = reader.readCustomType<Long>(RESPONSE_FIELDS[10] as ResponseField.CustomTypeField)
        // synopses is required; a null object throws.
        val synopses = reader.readObject<Synopses7>(RESPONSE_FIELDS[11]) { Synopses7.invoke(it) }!!
        val imageUrl = reader.readCustomType<String>(RESPONSE_FIELDS[12] as ResponseField.CustomTypeField)
        // A null regionalisation throws; false passes.
        val regionalisation = reader.readBoolean(RESPONSE_FIELDS[13])!!
        // The version is read as LatestAvailableVersion7 with its own VariantsFields holder.
        val latestAvailableVersion = reader.readObject<LatestAvailableVersion7>(RESPONSE_FIELDS[14]) { LatestAvailableVersion7.invoke(it) }
        val contentOwner = reader.readCustomType<String>(RESPONSE_FIELDS[15] as ResponseField.CustomTypeField)
        val partnership = reader.readCustomType<String>(RESPONSE_FIELDS[16] as ResponseField.CustomTypeField)
        return AsSpecial(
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
          fragments = Fragments(reader)
        )
      }
    }
  }

  /**
   * Brand shape for the Special branch; kotlin.String is the same type as String.
   */
  data class Brand3(
    val __typename: kotlin.String = "Brand",
    val title: kotlin.String?,
    val ccid: kotlin.String,
    val legacyId: kotlin.String?,
    val synopses: Synopses6?,
    val tier: List<kotlin.String>,
    val latestAvailableEpisode: LatestAvailableEpisode3?,
    val genres: List<Genre3>,
    val channel: Channel6?,
    val earliestAvailableSeries: EarliestAvailableSeries3?,
    val latestAvailableSeries: LatestAvailableSeries3?,
    val numberOfAvailableSeries: Int
  ) {
    /**
     * Inside the lambda `this` is the Brand3 instance; fields are written in table order.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this.title)
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, this.ccid)
      // The conditional passes legacyId through unchanged, null included.
      writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, if (this.legacyId == null) null else this.legacyId)
      // A missing synopsis object is written as null.
      writer.writeObject(RESPONSE_FIELDS[4], this.synopses?.marshaller())
      // Each tier string is written with writeString.
      writer.writeList(RESPONSE_FIELDS[5], this.tier) { values, listItemWriter ->
        values?.forEach { item ->
          listItemWriter.writeString(item)
        }
      }
      writer.writeObject(RESPONSE_FIELDS[6], this.latestAvailableEpisode?.marshaller())
      // Each genre goes through its own marshaller.
      writer.writeList(RESPONSE_FIELDS[7], this.genres) { values, listItemWriter ->
        values?.forEach { item ->
          listItemWriter.writeObject(item.marshaller())
        }
      }
      writer.writeObject(RESPONSE_FIELDS[8], this.channel?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[9], this.earliestAvailableSeries?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[10], this.latestAvailableSeries?.marshaller())
      // The required count is written as a number.
      writer.writeInt(RESPONSE_FIELDS[11], this.numberOfAvailableSeries)
    }

    companion object {
      @JvmField
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("title", "title", null, true, null),
        ResponseField.forCustomType("ccid", "ccid", null, false, CustomType.CCID, null),
        ResponseField.forCustomType("legacyId", "legacyId", null, true, CustomType.BRANDLEGACYID, null),
        ResponseField.forObject("synopses", "synopses", null, true, null),
        ResponseField.forList("tier", "tier", null, false, null),
        ResponseField.forObject("latestAvailableEpisode", "latestAvailableEpisode", null, true, null),
        // Only genres flagged as hub categories are requested
        ResponseField.forList("genres", "genres",
            mapOf<String, Any>("filter" to mapOf<String, Any>("hubCategory" to "true")), false, null),
        ResponseField.forObject("channel", "channel", null, true, null),
        ResponseField.forObject("earliestAvailableSeries", "earliestAvailableSeries", null, true, null),
        ResponseField.forObject("latestAvailableSeries", "latestAvailableSeries", null, true, null),
        ResponseField.forInt("numberOfAvailableSeries", "numberOfAvailableSeries", null, false, null)
      )

      /**
       * reader.run makes the reader the receiver; the final constructor call is the result.
       */
      operator fun invoke(reader: ResponseReader): Brand3 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val title = readString(RESPONSE_FIELDS[1])
        // ccid is required; a null value throws.
        val ccid = readCustomType<kotlin.String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
        val legacyId = readCustomType<kotlin.String>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)
        val synopses = readObject<Synopses6>(RESPONSE_FIELDS[4]) { reader ->
          Synopses6(reader)
        }
        // The lambda may return null; the outer map rejects a null entry, and the `!!` after
        // readList rejects a null list.
        val tier = readList<kotlin.String>(RESPONSE_FIELDS[5]) { reader ->
          reader.readString()
        }!!.map { it!! }
        // An absent latest episode stays null.
        val latestAvailableEpisode = readObject<LatestAvailableEpisode3>(RESPONSE_FIELDS[6]) {
            reader ->
          LatestAvailableEpisode3(reader)
        }
        // Genres are objects; a null list or null entry throws.
        val genres = readList<Genre3>(RESPONSE_FIELDS[7]) { reader ->
          reader.readObject<Genre3> { reader ->
            Genre3(reader)
          }
        }!!.map { it!! }
        // The brand channel here is Channel6, with no strapline.
        val channel = readObject<Channel6>(RESPONSE_FIELDS[8]) { reader ->
          Channel6(reader)
        }
        // An absent earliest series stays null.
        val earliestAvailableSeries = readObject<EarliestAvailableSeries3>(RESPONSE_FIELDS[9])
            { reader ->
          EarliestAvailableSeries3(reader)
        }
        // An absent latest series stays null.
        val latestAvailableSeries = readObject<LatestAvailableSeries3>(RESPONSE_FIELDS[10]) {
            reader ->
          LatestAvailableSeries3(reader)
        }
        // A null count throws.
        val numberOfAvailableSeries = readInt(RESPONSE_FIELDS[11])!!

        Brand3(
          __typename = __typename,
          title = title,
          ccid = ccid,
          legacyId = legacyId,
          synopses = synopses,
          tier = tier,
          latestAvailableEpisode = latestAvailableEpisode,
          genres = genres,
          channel = channel,
          earliestAvailableSeries = earliestAvailableSeries,
          latestAvailableSeries = latestAvailableSeries,
          numberOfAvailableSeries = numberOfAvailableSeries
        )
      }

      fun Mapper(): ResponseFieldMapper<Brand3> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Optional synopsis text for the Special-branch brand.
   */
  data class Synopses6(
    val __typename: String = "Synopses",
    val ninety: String?
  ) {
    /**
     * Writes both fields by index.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], ninety)
    }

    companion object {
      /**
       * Two entries: __typename required, ninety nullable.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forString("ninety", "ninety", null,
          true, null))

      /**
       * Synopses6(it) resolves to the companion invoke.
       */
      fun Mapper(): ResponseFieldMapper<Synopses6> = ResponseFieldMapper.invoke { Synopses6(it) }

      /**
       * Only __typename is checked.
       */
      operator fun invoke(reader: ResponseReader): Synopses6 {
        return Synopses6(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          ninety = reader.readString(RESPONSE_FIELDS[1])
        )
      }
    }
  }

  /**
   * Latest episode of the Special-branch brand.
   */
  data class LatestAvailableEpisode3(
    val __typename: String = "Episode",
    /**
     * The ccid
     */
    val ccid: String,
    /**
     * The title
     */
    val title: String?
  ) {
    /**
     * Writes the three fields by index.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, ccid)
      writer.writeString(RESPONSE_FIELDS[2], title)
    }

    companion object {
      /**
       * ccid at index 1 uses the CCID type and is required.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forCustomType("ccid", "ccid", null, false,
          CustomType.CCID, null), ResponseField.forString("title", "title", null, true, null))

      /**
       * Wraps the companion invoke as a mapper.
       */
      fun Mapper(): ResponseFieldMapper<LatestAvailableEpisode3> =
          ResponseFieldMapper.invoke { LatestAvailableEpisode3(it) }

      /**
       * A null ccid throws; a null title is kept.
       */
      operator fun invoke(reader: ResponseReader): LatestAvailableEpisode3 {
        return LatestAvailableEpisode3(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          ccid = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
          title = reader.readString(RESPONSE_FIELDS[2])
        )
      }
    }
  }

  /**
   * Genre of the Special-branch brand, with a required name.
   */
  data class Genre3(

          val __typename: String = "Genre",

          val name: String

  ) {

      /**
       * Writes both strings by index.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeString(RESPONSE_FIELDS[1], name)
      }

      companion object {
          /**
           * Private table with its type inferred from arrayOf.
           */
          private val RESPONSE_FIELDS = arrayOf(
                  ResponseField.forString("__typename", "__typename", null, false, null),
                  ResponseField.forString("name", "name", null, false, null)
          )

          /**
           * A null name throws.
           */
          operator fun invoke(reader: ResponseReader): Genre3 = Genre3(
                  __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                  name = reader.readString(RESPONSE_FIELDS[1])!!
          )

          /**
           * Wraps invoke as a mapper.
           */
          fun Mapper(): ResponseFieldMapper<Genre3> = ResponseFieldMapper { reader ->
              invoke(reader)
          }
      }
  }

  /**
   * Channel of the Special-branch brand, holding only its ChannelId name.
   */
  data class Channel6(

          val __typename: String = "Channel",

          val name: ChannelId

  ) {

      /**
       * Writes the enum's raw string as name.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeString(RESPONSE_FIELDS[1], name.rawValue)
      }

      companion object {
          private val RESPONSE_FIELDS = arrayOf(
                  ResponseField.forString("__typename", "__typename", null, false, null),
                  ResponseField.forEnum("name", "name", null, false, null)
          )

          /**
           * The name string is checked with `!!` and converted with ChannelId.safeValueOf.
           */
          operator fun invoke(reader: ResponseReader): Channel6 = Channel6(
                  __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                  name = ChannelId.safeValueOf(reader.readString(RESPONSE_FIELDS[1])!!)
          )

          /**
           * Wraps invoke as a mapper.
           */
          fun Mapper(): ResponseFieldMapper<Channel6> = ResponseFieldMapper { reader ->
              invoke(reader)
          }
      }
  }

  /**
   * Earliest series of the Special-branch brand; the number is optional.
   */
  data class EarliestAvailableSeries3(

          val __typename: String = "Series",

          val seriesNumber: Int?

  ) {

      /**
       * A null number is written as null.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeInt(RESPONSE_FIELDS[1], seriesNumber)
      }

      companion object {
          private val RESPONSE_FIELDS = arrayOf(
                  ResponseField.forString("__typename", "__typename", null, false, null),
                  ResponseField.forInt("seriesNumber", "seriesNumber", null, true, null)
          )

          /**
           * A missing number is kept as null.
           */
          operator fun invoke(reader: ResponseReader): EarliestAvailableSeries3 = EarliestAvailableSeries3(
                  __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                  seriesNumber = reader.readInt(RESPONSE_FIELDS[1])
          )

          fun Mapper(): ResponseFieldMapper<EarliestAvailableSeries3> = ResponseFieldMapper { reader ->
              invoke(reader)
          }
      }
  }

  /**
   * Latest series of the Special-branch brand; the number is optional.
   */
  data class LatestAvailableSeries3(

          val __typename: String = "Series",

          val seriesNumber: Int?

  ) {

      /**
       * Writes __typename and the optional number.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeInt(RESPONSE_FIELDS[1], seriesNumber)
      }

      companion object {
          private val RESPONSE_FIELDS = arrayOf(
                  ResponseField.forString("__typename", "__typename", null, false, null),
                  ResponseField.forInt("seriesNumber", "seriesNumber", null, true, null)
          )

          /**
           * Only __typename is checked.
           */
          operator fun invoke(reader: ResponseReader): LatestAvailableSeries3 = LatestAvailableSeries3(
                  __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                  seriesNumber = reader.readInt(RESPONSE_FIELDS[1])
          )

          fun Mapper(): ResponseFieldMapper<LatestAvailableSeries3> = ResponseFieldMapper { reader ->
              invoke(reader)
          }
      }
  }

  /**
   * Merchandising tag in the Special branch, with a required id.
   */
  public data class MerchandisingTag3(
    public val __typename: String = "MerchandisingTag",
    public val id: String
  ) {
    /**
     * The companion is declared before marshaller(); its table is still in place before any
     * marshal call runs.
     */
    public companion object {
      public val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("id", "id", null, false, null)
      )

      /**
       * A null id throws.
       */
      public operator fun invoke(reader: ResponseReader): MerchandisingTag3 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readString(RESPONSE_FIELDS[1])!!
        return MerchandisingTag3(__typename, id)
      }

      /**
       * Object-expression mapper; map delegates to the companion invoke.
       */
      public fun Mapper(): ResponseFieldMapper<MerchandisingTag3> = object :
          ResponseFieldMapper<MerchandisingTag3> {
        // Companion.invoke names the companion explicitly, since inside the object expression
        // `invoke` would otherwise be looked up on the mapper first.
        public override fun map(reader: ResponseReader): MerchandisingTag3 =
            Companion.invoke(reader)
      }
    }

    /**
     * Writes both strings by index.
     */
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeString(RESPONSE_FIELDS[1], id)
    }
  }

  /**
   * Next title in the Special branch, with its version reduced to a legacyId.
   */
  public data class NextAvailableTitle3(
    public val __typename: String = "Title",
    public val ccid: String,
    public val legacyId: String?,
    public val latestAvailableVersion: LatestAvailableVersion6?
  ) {
    public companion object {
      public val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("ccid", "ccid", null, false, CustomType.CCID, null),
        ResponseField.forCustomType("legacyId", "legacyId", null, true, CustomType.TITLELEGACYID,
            null),
        ResponseField.forObject("latestAvailableVersion", "latestAvailableVersion", null, true,
            null)
      )

      /**
       * Reads ccid as required and legacyId as optional.
       */
      public operator fun invoke(reader: ResponseReader): NextAvailableTitle3 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val ccid = reader.readCustomType<kotlin.String>(RESPONSE_FIELDS[1] as
            ResponseField.CustomTypeField)!!
        val legacyId = reader.readCustomType<kotlin.String>(RESPONSE_FIELDS[2] as
            ResponseField.CustomTypeField)
        // A null version object skips the lambda and stays null.
        val latestAvailableVersion =
            reader.readObject<LatestAvailableVersion6>(RESPONSE_FIELDS[3]) { reader ->
          LatestAvailableVersion6(reader)
        }
        // Positional arguments in constructor order.
        return NextAvailableTitle3(__typename, ccid, legacyId, latestAvailableVersion)
      }

      /**
       * Object-expression mapper delegating to the companion invoke.
       */
      public fun Mapper(): ResponseFieldMapper<NextAvailableTitle3> = object :
          ResponseFieldMapper<NextAvailableTitle3> {
        public override fun map(reader: ResponseReader): NextAvailableTitle3 =
            Companion.invoke(reader)
      }
    }

    /**
     * Writes the four fields in table order.
     */
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, ccid)
      it.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, legacyId)
      // A missing version is written as a null object
      it.writeObject(RESPONSE_FIELDS[3], latestAvailableVersion?.marshaller())
    }
  }

  /**
   * legacyId-only version used by NextAvailableTitle3.
   */
  public data class LatestAvailableVersion6(
    public val __typename: String = "Version",
    public val legacyId: String
  ) {
    public companion object {
      public val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("legacyId", "legacyId", null, false,
            CustomType.VERSIONLEGACYID, null)
      )

      /**
       * A missing legacyId throws.
       */
      public operator fun invoke(reader: ResponseReader): LatestAvailableVersion6 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val legacyId = reader.readCustomType<kotlin.String>(RESPONSE_FIELDS[1] as
            ResponseField.CustomTypeField)!!
        return LatestAvailableVersion6(__typename, legacyId)
      }

      /**
       * Object-expression mapper delegating to the companion invoke.
       */
      public fun Mapper(): ResponseFieldMapper<LatestAvailableVersion6> = object :
          ResponseFieldMapper<LatestAvailableVersion6> {
        public override fun map(reader: ResponseReader): LatestAvailableVersion6 =
            Companion.invoke(reader)
      }
    }

    /**
     * Writes __typename and the VERSIONLEGACYID value.
     */
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, legacyId)
    }
  }

  /**
   * Title-level channel of the Special branch, with a required strapline.
   */
  data class Channel7(
      val __typename: kotlin.String = "Channel",
      val name: ChannelId,
      val strapline: kotlin.String
  ) {
      /**
       * Writes through the outer instance: name as its raw string, then strapline.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], this@Channel7.__typename)
          writer.writeString(RESPONSE_FIELDS[1], this@Channel7.name.rawValue)
          writer.writeString(RESPONSE_FIELDS[2], this@Channel7.strapline)
      }

      companion object {
          @JvmField
          val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forEnum("name", "name", null, false, null),
              ResponseField.forString("strapline", "strapline", null, false, null)
          )

          /**
           * Positional arguments in constructor order; a null name or strapline throws.
           */
          operator fun invoke(reader: ResponseReader): Channel7 = Channel7(
              reader.readString(RESPONSE_FIELDS[0])!!,
              ChannelId.safeValueOf(reader.readString(RESPONSE_FIELDS[1])!!),
              reader.readString(RESPONSE_FIELDS[2])!!
          )

          /**
           * ::invoke passes the companion's reader function as the mapper body.
           */
          fun Mapper(): ResponseFieldMapper<Channel7> = ResponseFieldMapper.invoke(::invoke)
      }
  }

  /**
   * Title-level synopsis of the Special branch; ninety is optional.
   */
  data class Synopses7(
      val __typename: kotlin.String = "Synopses",
      val ninety: kotlin.String?
  ) {
      /**
       * Writes both fields through the outer instance.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], this@Synopses7.__typename)
          writer.writeString(RESPONSE_FIELDS[1], this@Synopses7.ninety)
      }

      companion object {
          @JvmField
          val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forString("ninety", "ninety", null, true, null)
          )

          /**
           * Only __typename is checked.
           */
          operator fun invoke(reader: ResponseReader): Synopses7 = Synopses7(
              reader.readString(RESPONSE_FIELDS[0])!!,
              reader.readString(RESPONSE_FIELDS[1])
          )

          fun Mapper(): ResponseFieldMapper<Synopses7> = ResponseFieldMapper.invoke(::invoke)
      }
  }

  /**
   * Full version shape for the Special branch, with its own nested classes and a VariantsFields
   * holder.
   */
  data class LatestAvailableVersion7(
    val __typename: String = "Version",
    val legacyId: String,
    val duration: Long?,
    val playlistUrl: String,
    val compliance: Compliance3?,
    val availability: List<Availability3>,
    val linearContent: Boolean,
    val visuallySigned: Boolean?,
    val scheduleEvent: ScheduleEvent3?,
    val fragments: Fragments
  ) {
    /**
     * Writes the plain fields, then the fragment fields into the same writer.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, legacyId)
        // duration is written through the DURATION type; null when absent.
        writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, duration)
        writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, playlistUrl)
        writer.writeObject(RESPONSE_FIELDS[4], compliance?.marshaller())
        // Each availability window is written as an object, in order.
        writer.writeList(RESPONSE_FIELDS[5], availability) { value, listItemWriter ->
          value?.forEach { item ->
            listItemWriter.writeObject(item.marshaller())
          }
        }
        // linearContent is required; visuallySigned below may be null.
        writer.writeBoolean(RESPONSE_FIELDS[6], linearContent)
        writer.writeBoolean(RESPONSE_FIELDS[7], visuallySigned)
        writer.writeObject(RESPONSE_FIELDS[8], scheduleEvent?.marshaller())
        // The fragment writes into this writer, beside the version's own fields.
        fragments.marshaller().marshal(writer)
      }
    }

    /**
     * Holds the VariantsFields spread on a Special-branch version.
     */
    data class Fragments(
      val variantsFields: VariantsFields
    ) {
      /**
       * Writes VariantsFields into the given writer.
       */
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller.invoke { writer ->
          writer.writeFragment(variantsFields.marshaller())
        }
      }

      companion object {

        /**
         * No type condition, so the fragment is read from any version object.
         */
        val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )
        /**
         * Wraps invoke as a mapper.
         */
        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper.invoke { reader ->
            invoke(reader)
          }
        }

        /**
         * Reads VariantsFields through its Mapper; the `!!` makes the fragment required.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          return Fragments(reader.readFragment<VariantsFields>(RESPONSE_FIELDS[0]) { reader ->
            VariantsFields.Mapper().map(reader)
          }!!)
        }
      }
    }

    companion object {

      /**
       * Indices 0 to 8 are used by marshaller() and invoke; the fragment uses Fragments' own
       * table.
       */
      val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("legacyId", "legacyId", null, false, CustomType.VERSIONLEGACYID, null),
        ResponseField.forCustomType("duration", "duration", null, true, CustomType.DURATION, null),
        ResponseField.forCustomType("playlistUrl", "playlistUrl", null, false, CustomType.URL, null),
        ResponseField.forObject("compliance", "compliance", null, true, null),
        ResponseField.forList("availability", "availability", null, false, null),
        ResponseField.forBoolean("linearContent", "linearContent", null, false, null),
        ResponseField.forBoolean("visuallySigned", "visuallySigned", null, true, null),
        ResponseField.forObject("scheduleEvent", "scheduleEvent", null, true, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )
      /**
       * Wraps invoke as a mapper.
       */
      fun Mapper(): ResponseFieldMapper<LatestAvailableVersion7> {
        return ResponseFieldMapper.invoke { reader ->
          invoke(reader)
        }
      }

      /**
       * Positional arguments, so each read must stay in constructor order; nested objects are read
       * through their Mapper, which calls the same invoke.
       */
      operator fun invoke(reader: ResponseReader): LatestAvailableVersion7 {
        return LatestAvailableVersion7(reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
          reader.readCustomType<Long>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField),
          reader.readCustomType<String>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)!!,
          reader.readObject<Compliance3>(RESPONSE_FIELDS[4]) { reader ->
            Compliance3.Mapper().map(reader)
          },
          // Every entry of the availability list is required
          reader.readList<Availability3>(RESPONSE_FIELDS[5]) { reader ->
            reader.readObject<Availability3> { reader ->
              Availability3.Mapper().map(reader)
            }
          }!!.map { it!! },
          reader.readBoolean(RESPONSE_FIELDS[6])!!, reader.readBoolean(RESPONSE_FIELDS[7]),
          reader.readObject<ScheduleEvent3>(RESPONSE_FIELDS[8]) { reader ->
            ScheduleEvent3.Mapper().map(reader)
          }, Fragments(reader))
      }
    }
  }

  /**
   * Optional guidance text of a Special-branch version.
   */
  data class Compliance3(
      val __typename: kotlin.String = "Compliance",
      val displayableGuidance: kotlin.String?
  ) {
      /**
       * Writes both fields through the outer instance.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], this@Compliance3.__typename)
          writer.writeString(RESPONSE_FIELDS[1], this@Compliance3.displayableGuidance)
      }

      companion object {
          @JvmField
          val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forString("displayableGuidance", "displayableGuidance", null, true,
                      null)
          )

          /**
           * Positional arguments; only __typename is checked.
           */
          operator fun invoke(reader: ResponseReader): Compliance3 = Compliance3(
              reader.readString(RESPONSE_FIELDS[0])!!,
              reader.readString(RESPONSE_FIELDS[1])
          )

          /**
           * ::invoke passes the companion's reader function as the mapper body.
           */
          fun Mapper(): ResponseFieldMapper<Compliance3> = ResponseFieldMapper.invoke(::invoke)
      }
  }

  /**
   * Availability window of a Special-branch version; start and end are required.
   */
  data class Availability3(
    val __typename: String = "AvailabilityInfo",
    val downloadable: Boolean?,
    val end: Long,
    val start: Long,
    val maxResolution: Resolution?,
    val adRule: AdRule?
  ) {
    /**
     * Writes the six fields in table order; null enums become null strings.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeBoolean(RESPONSE_FIELDS[1], downloadable)
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, end)
      writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, start)
      writer.writeString(RESPONSE_FIELDS[4], maxResolution?.rawValue)
      writer.writeString(RESPONSE_FIELDS[5], adRule?.rawValue)
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("downloadable", "downloadable", null, true, null),
        ResponseField.forCustomType("end", "end", null, false, CustomType.DATETIME, null),
        ResponseField.forCustomType("start", "start", null, false, CustomType.DATETIME, null),
        ResponseField.forEnum("maxResolution", "maxResolution", null, true, null),
        ResponseField.forEnum("adRule", "adRule", null, true, null)
      )

      /**
       * reader.run makes the reader the receiver; the final constructor call is the result.
       */
      operator fun invoke(reader: ResponseReader): Availability3 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val downloadable = readBoolean(RESPONSE_FIELDS[1])
        // end and start are read as Long and must be present; a window missing either throws.
        val end = readCustomType<Long>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
        val start = readCustomType<Long>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)!!
        // A null resolution skips safeValueOf and stays null.
        val maxResolution = readString(RESPONSE_FIELDS[4])?.let {
          Resolution.safeValueOf(it)
        }
        // A null ad rule skips safeValueOf and stays null.
        val adRule = readString(RESPONSE_FIELDS[5])?.let {
          AdRule.safeValueOf(it)
        }
        Availability3(
          __typename = __typename,
          downloadable = downloadable,
          end = end,
          start = start,
          maxResolution = maxResolution,
          adRule = adRule
        )
      }

      /**
       * Wraps invoke as a mapper.
       */
      fun Mapper(): ResponseFieldMapper<Availability3> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Schedule event of a Special-branch version; both times are optional.
   */
  data class ScheduleEvent3(
    val __typename: String = "ScheduleEvent",
    val broadcastDateTime: Long?,
    val originalBroadcastDateTime: Long?
  ) {
    /**
     * Writes both times through the DATETIME type.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, broadcastDateTime)
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField,
          originalBroadcastDateTime)
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("broadcastDateTime", "broadcastDateTime", null, true,
            CustomType.DATETIME, null),
        ResponseField.forCustomType("originalBroadcastDateTime", "originalBroadcastDateTime",
            null, true, CustomType.DATETIME, null)
      )

      /**
       * Neither time is checked, so an event with no times still reads.
       */
      operator fun invoke(reader: ResponseReader): ScheduleEvent3 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val broadcastDateTime = readCustomType<Long>(RESPONSE_FIELDS[1] as
            ResponseField.CustomTypeField)
        val originalBroadcastDateTime = readCustomType<Long>(RESPONSE_FIELDS[2] as
            ResponseField.CustomTypeField)
        ScheduleEvent3(
          __typename = __typename,
          broadcastDateTime = broadcastDateTime,
          originalBroadcastDateTime = originalBroadcastDateTime
        )
      }

      /**
       * Wraps invoke as a mapper.
       */
      fun Mapper(): ResponseFieldMapper<ScheduleEvent3> = ResponseFieldMapper { invoke(it) }
    }
  }
}

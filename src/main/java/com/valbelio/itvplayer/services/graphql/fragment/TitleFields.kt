package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.valbelio.itvplayer.services.graphql.type.CustomType
import com.valbelio.itvplayer.services.graphql.type.TitleType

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
   * Each write uses a fixed index into RESPONSE_FIELDS, so the index, the array order and the
   * field must stay in step. A mismatch writes a value under another field's name.
   */
  override fun marshaller(): ResponseFieldMarshaller {
    return ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The enum is written by its schema raw value, not its Kotlin name, so the cached response
      // reads back into the same TitleType.
      writer.writeString(RESPONSE_FIELDS[1], titleType.rawValue)
      // The cast holds only because the entry at this index was built with forCustomType.
      // Reordering RESPONSE_FIELDS without updating these indices fails with a ClassCastException
      // at runtime.
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, ccid)
      writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, legacyId)
      writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, brandLegacyId)
      writer.writeString(RESPONSE_FIELDS[5], title)
      // A null brand gives a null marshaller, which records the field as null. This is allowed
      // because the brand entry is declared optional.
      writer.writeObject(RESPONSE_FIELDS[6], brand?.marshaller())
      // merchandisingTags is never null here, yet the writer lambda types its value as nullable,
      // hence the safe call. An empty list writes an empty array.
      writer.writeList(RESPONSE_FIELDS[7], merchandisingTags) { value, listItemWriter ->
        value?.forEach { tag ->
          listItemWriter.writeObject(tag.marshaller())
        }
      }
      writer.writeObject(RESPONSE_FIELDS[8], nextAvailableTitle?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[9], channel?.marshaller())
      // broadcastDateTime is held as Long but declared as the DATETIME custom type. The DATETIME
      // adapter registered with the client must accept and produce Long.
      writer.writeCustom(RESPONSE_FIELDS[10] as ResponseField.CustomTypeField, broadcastDateTime)
      writer.writeObject(RESPONSE_FIELDS[11], synopses.marshaller())
      // The field carries the argument imageType ITVX, matching imageUrl(imageType: ITVX) in
      // FRAGMENT_DEFINITION. The two must change together.
      writer.writeCustom(RESPONSE_FIELDS[12] as ResponseField.CustomTypeField, imageUrl)
      writer.writeBoolean(RESPONSE_FIELDS[13], regionalisation)
      writer.writeObject(RESPONSE_FIELDS[14], latestAvailableVersion?.marshaller())
      writer.writeCustom(RESPONSE_FIELDS[15] as ResponseField.CustomTypeField, contentOwner)
      writer.writeCustom(RESPONSE_FIELDS[16] as ResponseField.CustomTypeField, partnership)
      // Fragment fields merge into this same object instead of nesting under a key, so no indexed
      // field is passed. A null marshaller here leaves the fragment's fields out.
      writer.writeFragment(asEpisode?.marshaller())
      writer.writeFragment(asFilm?.marshaller())
      writer.writeFragment(asSpecial?.marshaller())
    }
  }

  companion object {
    /**
     * Exposes the array as a static field to Java callers instead of through a companion getter.
     */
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
     * This text is sent with queries that spread TitleFields. Its selections must agree with
     * RESPONSE_FIELDS and the nested types. It also spreads VariantsFields, EpisodeInfo, FilmInfo
     * and SpecialInfo, whose definitions must be sent alongside it.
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
  }
}

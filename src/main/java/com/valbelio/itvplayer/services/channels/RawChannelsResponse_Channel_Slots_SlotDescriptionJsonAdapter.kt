/*
 * Maps one programme slot description, with nineteen keys of broadcast and title details, to
 * SlotDescription and back. Every key is optional: fromJson never throws for a missing or null
 * value, so the built object holds null for any key that is not present. Unknown keys are skipped.
 * Two shared adapters do the work, one for the sixteen string keys and one for the three boolean
 * keys. toJson writes all nineteen keys in the order of options, whatever their values.
 */
package com.valbelio.itvplayer.services.channels

import com.valbelio.itvplayer.services.channels.RawChannelsResponse.Channel.Slots.SlotDescription
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RawChannelsResponse_Channel_Slots_SlotDescriptionJsonAdapter(moshi: Moshi) :
    JsonAdapter<SlotDescription>() {
  /**
   * Index order here drives the when in fromJson. For example, hasSubtitles sits at position 11,
   * so branch 11 stores it, and moving a key without renumbering would file values under the wrong
   * property.
   */
  val options: JsonReader.Options = JsonReader.Options.of(
      "prodId",
      "titleId",
      "start",
      "end",
      "title",
      "brandTitle",
      "displayTitle",
      "detailedDisplayTitle",
      "broadcastAt",
      "shortSynopsis",
      "britishSignLanguage",
      "hasSubtitles",
      "contentEntityType",
      "guidance",
      "episodeNumber",
      "seriesNumber",
      "startAgainSimulcast",
      "isLive",
      "liveEventStatus"
  )

  /**
   * Typed as String? because no elvis follows its reads, so a JSON null becomes a null property.
   * The key name passed in is only the first of the sixteen keys it serves.
   */
  val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "prodId")

  /**
   * Boolean::class.javaObjectType requests the boxed java.lang.Boolean, so this adapter's type can
   * carry null. It serves britishSignLanguage, hasSubtitles and isLive.
   */
  val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "britishSignLanguage")

  override fun fromJson(reader: JsonReader): SlotDescription {
    var prodId: String? = null
    var titleId: String? = null
    var start: String? = null
    var end: String? = null
    var title: String? = null
    var brandTitle: String? = null
    var displayTitle: String? = null
    var detailedDisplayTitle: String? = null
    var broadcastAt: String? = null
    var shortSynopsis: String? = null
    var britishSignLanguage: Boolean? = null
    var hasSubtitles: Boolean? = null
    var contentEntityType: String? = null
    var guidance: String? = null
    var episodeNumber: String? = null
    var seriesNumber: String? = null
    var startAgainSimulcast: String? = null
    var isLive: Boolean? = null
    var liveEventStatus: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Each branch simply assigns, so a key seen twice keeps its later value, and an explicit
        // null overwrites an earlier non-null one.
        0 -> prodId = stringAdapter.fromJson(reader)
        1 -> titleId = stringAdapter.fromJson(reader)
        2 -> start = stringAdapter.fromJson(reader)
        3 -> end = stringAdapter.fromJson(reader)
        4 -> title = stringAdapter.fromJson(reader)
        5 -> brandTitle = stringAdapter.fromJson(reader)
        6 -> displayTitle = stringAdapter.fromJson(reader)
        7 -> detailedDisplayTitle = stringAdapter.fromJson(reader)
        8 -> broadcastAt = stringAdapter.fromJson(reader)
        9 -> shortSynopsis = stringAdapter.fromJson(reader)
        10 -> britishSignLanguage = booleanAdapter.fromJson(reader)
        11 -> hasSubtitles = booleanAdapter.fromJson(reader)
        12 -> contentEntityType = stringAdapter.fromJson(reader)
        13 -> guidance = stringAdapter.fromJson(reader)
        14 -> episodeNumber = stringAdapter.fromJson(reader)
        15 -> seriesNumber = stringAdapter.fromJson(reader)
        16 -> startAgainSimulcast = stringAdapter.fromJson(reader)
        17 -> isLive = booleanAdapter.fromJson(reader)
        18 -> liveEventStatus = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the entire unknown value, however deeply nested, and leaves the
          // reader at the next name or at the end of the object.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No checks here: for the object {"title":"X"} the result has title X and the other eighteen
    // properties null.
    return SlotDescription(
        prodId = prodId,
        titleId = titleId,
        start = start,
        end = end,
        title = title,
        brandTitle = brandTitle,
        displayTitle = displayTitle,
        detailedDisplayTitle = detailedDisplayTitle,
        broadcastAt = broadcastAt,
        shortSynopsis = shortSynopsis,
        britishSignLanguage = britishSignLanguage,
        hasSubtitles = hasSubtitles,
        contentEntityType = contentEntityType,
        guidance = guidance,
        episodeNumber = episodeNumber,
        seriesNumber = seriesNumber,
        startAgainSimulcast = startAgainSimulcast,
        isLive = isLive,
        liveEventStatus = liveEventStatus
    )
  }

  override fun toJson(writer: JsonWriter, value: SlotDescription?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each name is written even when its value is null; whether that pair appears in the output
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("prodId")
    stringAdapter.toJson(writer, value.prodId)
    writer.name("titleId")
    stringAdapter.toJson(writer, value.titleId)
    writer.name("start")
    stringAdapter.toJson(writer, value.start)
    writer.name("end")
    stringAdapter.toJson(writer, value.end)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("brandTitle")
    stringAdapter.toJson(writer, value.brandTitle)
    writer.name("displayTitle")
    stringAdapter.toJson(writer, value.displayTitle)
    writer.name("detailedDisplayTitle")
    stringAdapter.toJson(writer, value.detailedDisplayTitle)
    writer.name("broadcastAt")
    stringAdapter.toJson(writer, value.broadcastAt)
    writer.name("shortSynopsis")
    stringAdapter.toJson(writer, value.shortSynopsis)
    writer.name("britishSignLanguage")
    booleanAdapter.toJson(writer, value.britishSignLanguage)
    writer.name("hasSubtitles")
    booleanAdapter.toJson(writer, value.hasSubtitles)
    writer.name("contentEntityType")
    stringAdapter.toJson(writer, value.contentEntityType)
    writer.name("guidance")
    stringAdapter.toJson(writer, value.guidance)
    writer.name("episodeNumber")
    stringAdapter.toJson(writer, value.episodeNumber)
    writer.name("seriesNumber")
    stringAdapter.toJson(writer, value.seriesNumber)
    writer.name("startAgainSimulcast")
    stringAdapter.toJson(writer, value.startAgainSimulcast)
    writer.name("isLive")
    booleanAdapter.toJson(writer, value.isLive)
    writer.name("liveEventStatus")
    stringAdapter.toJson(writer, value.liveEventStatus)
    writer.endObject()
  }

  /**
   * Capacity 71: 21 prefix characters, 49 for RawChannelsResponse.Channel.Slots.SlotDescription
   * and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(71) {
      append("GeneratedJsonAdapter(").append("RawChannelsResponse.Channel.Slots.SlotDescription")
      .append(')') }
}

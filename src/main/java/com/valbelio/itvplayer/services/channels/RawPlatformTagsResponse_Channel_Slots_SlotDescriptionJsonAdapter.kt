/*
 * Maps one programme-slot JSON object to RawPlatformTagsResponse.Channel.Slots.SlotDescription and
 * back. This adapter is more lenient than the other adapters in this package. None of its eighteen
 * keys is required, and an explicit JSON null is stored as null without any error. Fifteen text
 * fields share one String adapter, and the three flags share one Boolean adapter. Writing emits
 * every key in a fixed order.
 */
package com.valbelio.itvplayer.services.channels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RawPlatformTagsResponse_Channel_Slots_SlotDescriptionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RawPlatformTagsResponse.Channel.Slots.SlotDescription>() {

    /**
     * Positions run from 0 for "prodId" to 17 for "liveEventStatus", and selectName returns these
     * indexes. Inserting or reordering a name here means renumbering the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "prodId", "start", "end", "title", "brandTitle",
        "displayTitle", "detailedDisplayTitle", "broadcastAt",
        "shortSynopsis", "britishSignLanguage", "hasSubtitles", "contentEntityType",
        "guidance", "episodeNumber", "seriesNumber", "startAgainSimulcast",
        "isLive", "liveEventStatus"
    )

    /**
     * The "prodId" label is only what Moshi reports for this lookup. The same adapter reads and
     * writes all fifteen string fields.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(), "prodId"
        )

    /**
     * javaObjectType requests the boxed java.lang.Boolean instead of the primitive boolean. This
     * matches the nullable britishSignLanguage, hasSubtitles and isLive fields that the adapter
     * serves.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaObjectType, emptySet(), "britishSignLanguage"
        )

    /**
     * Nothing here is checked after reading. A key that never appears leaves its local null, so {}
     * produces a SlotDescription whose eighteen fields are all null.
     */
    override fun fromJson(reader: JsonReader): RawPlatformTagsResponse.Channel.Slots.SlotDescription {
        var prodId: String? = null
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
                // These assignments skip the unexpectedNull check used elsewhere, so {"prodId":
                // null} simply stores null. A repeated key keeps the last value read.
                0 -> prodId = stringAdapter.fromJson(reader)
                1 -> start = stringAdapter.fromJson(reader)
                2 -> end = stringAdapter.fromJson(reader)
                3 -> title = stringAdapter.fromJson(reader)
                4 -> brandTitle = stringAdapter.fromJson(reader)
                5 -> displayTitle = stringAdapter.fromJson(reader)
                6 -> detailedDisplayTitle = stringAdapter.fromJson(reader)
                7 -> broadcastAt = stringAdapter.fromJson(reader)
                8 -> shortSynopsis = stringAdapter.fromJson(reader)
                9 -> britishSignLanguage = booleanAdapter.fromJson(reader)
                10 -> hasSubtitles = booleanAdapter.fromJson(reader)
                11 -> contentEntityType = stringAdapter.fromJson(reader)
                12 -> guidance = stringAdapter.fromJson(reader)
                13 -> episodeNumber = stringAdapter.fromJson(reader)
                14 -> seriesNumber = stringAdapter.fromJson(reader)
                15 -> startAgainSimulcast = stringAdapter.fromJson(reader)
                16 -> isLive = booleanAdapter.fromJson(reader)
                17 -> liveEventStatus = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The unmatched name was skipped above, and this drops its value, including
                    // any nested objects or arrays, so parsing continues at the next key.
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace. Only after that is the object built, with every
        // local passed through as it stands.
        reader.endObject()
        return RawPlatformTagsResponse.Channel.Slots.SlotDescription(
            prodId = prodId,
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

    override fun toJson(
        writer: JsonWriter,
        value: RawPlatformTagsResponse.Channel.Slots.SlotDescription?
    ) {
        // A null SlotDescription is refused, though null fields inside it are accepted below.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All eighteen names are written in this fixed order, and each field value, null or not,
        // is handed to its adapter.
        writer.beginObject()
        writer.name("prodId")
        stringAdapter.toJson(writer, value.prodId)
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
     * 75 = 21 for "GeneratedJsonAdapter(" + 53 for the full nested type name + 1 for ")".
     */
    override fun toString(): String = buildString(75) {
        append("GeneratedJsonAdapter(").append("RawPlatformTagsResponse.Channel.Slots.SlotDescription")
        append(')')
    }
}

/*
 * Converts SponsorshipResponse to and from JSON with the keys sponsorImages and
 * impressionTracking. Each is a list whose elements go through the adapters Moshi supplies for
 * SponsorshipResponseItem and SponsorshipImpressions. Unlike the SharedConfig adapter, this one
 * requires neither key and accepts a JSON null, so either list may come out null. Unknown keys are
 * skipped.
 */
package com.valbelio.itvplayer.service.sponsorship

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SponsorshipResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SponsorshipResponse>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("sponsorImages", "impressionTracking")

  /**
   * The list type is built with Types.newParameterizedType so that the element type is kept, which
   * a plain List class literal would lose.
   */
  private val sponsorImagesAdapter: JsonAdapter<List<SponsorshipResponseItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
          SponsorshipResponseItem::class.java), emptySet(), "sponsorImages")

  private val impressionTrackingAdapter: JsonAdapter<List<SponsorshipImpressions>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
          SponsorshipImpressions::class.java), emptySet(), "impressionTracking")

  override fun fromJson(reader: JsonReader): SponsorshipResponse {
    var sponsorImages: List<SponsorshipResponseItem>? = null
    var impressionTracking: List<SponsorshipImpressions>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // There is no null check here, so a missing key and an explicit null both leave
        // sponsorImages null.
        0 -> sponsorImages = sponsorImagesAdapter.fromJson(reader)
        1 -> impressionTracking = impressionTrackingAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SponsorshipResponse(
        sponsorImages = sponsorImages,
        impressionTracking = impressionTracking
    )
  }

  override fun toJson(writer: JsonWriter, value: SponsorshipResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sponsorImages")
    sponsorImagesAdapter.toJson(writer, value.sponsorImages)
    writer.name("impressionTracking")
    impressionTrackingAdapter.toJson(writer, value.impressionTracking)
    writer.endObject()
  }

  /**
   * 41 is the starting capacity and equals the result's length: 21 characters of prefix, 19 for
   * SponsorshipResponse and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(41) {
    append("GeneratedJsonAdapter(").append("SponsorshipResponse").append(')')
  }
}

/*
 * Converts a KindredBannerResponse to and from a JSON object whose "xbanner" key holds the
 * required banner list and whose "shared" key holds an optional SharedConfig. Reading matches keys
 * by their index in the options table and skips unknown keys. Writing emits both keys in the same
 * order.
 */
package com.valbelio.itvplayer.service.sponsorship.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class KindredBannerResponseJsonAdapter(moshi: Moshi) : JsonAdapter<KindredBannerResponse>() {

  /**
   * Index 0 is the banner list and index 1 is the shared config, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "xbanner",
      "shared")

  private val bannersAdapter: JsonAdapter<List<BannerVersion>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BannerVersion::class.java),
          emptySet(), "banners")

  private val sharedConfigAdapter: JsonAdapter<SharedConfig> =
      moshi.adapter(SharedConfig::class.java, emptySet(),
          "sharedConfig")

  override fun toString(): String = "GeneratedJsonAdapter(KindredBannerResponse)"

  override fun fromJson(reader: JsonReader): KindredBannerResponse {
    var banners: List<BannerVersion>? = null
    var sharedConfig: SharedConfig? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null for "xbanner" throws here; a missing key throws after endObject
          // instead.
          banners = bannersAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("banners", "xbanner", reader)
        }
        1 -> {
          // Left null when the key is missing or its value is null; the response is still built.
          sharedConfig = sharedConfigAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name keeps the reader positioned at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (banners == null) {
      throw Util.missingProperty("banners", "xbanner", reader)
    }
    return KindredBannerResponse(
        banners = banners,
        sharedConfig = sharedConfig
    )
  }

  override fun toJson(writer: JsonWriter, value: KindredBannerResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("xbanner")
    bannersAdapter.toJson(writer, value.banners)
    writer.name("shared")
    sharedConfigAdapter.toJson(writer, value.sharedConfig)
    writer.endObject()
  }
}

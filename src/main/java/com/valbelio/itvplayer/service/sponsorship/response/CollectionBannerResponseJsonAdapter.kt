/*
 * Reads and writes a CollectionBannerResponse as a JSON object holding an array under
 * "CollectionBanner" and an optional object under "shared". The array is handled by whatever
 * adapter the given Moshi supplies for List<AdservedVersion>, and "shared" by its adapter for
 * AdservedSharedConfig, so malformed nested values fail inside those adapters. fromJson needs the
 * array to be present and non-null.
 */
package com.valbelio.itvplayer.service.sponsorship.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CollectionBannerResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CollectionBannerResponse>() {
    /**
     * The capitalised "CollectionBanner" is matched exactly, and its array fills banners, while
     * "shared" fills sharedConfig.
     */
    val options: JsonReader.Options = JsonReader.Options.of("CollectionBanner", "shared")

    val bannersAdapter: JsonAdapter<List<AdservedVersion>> = moshi.adapter(Types.newParameterizedType(
            List::class.java, AdservedVersion::class.java), emptySet(), "banners")

    val sharedConfigAdapter: JsonAdapter<AdservedSharedConfig?> = moshi.adapter(AdservedSharedConfig::class.java,
        emptySet(), "sharedConfig")

    override fun toString(): String = "GeneratedJsonAdapter(CollectionBannerResponse)"

    override fun fromJson(reader: JsonReader): CollectionBannerResponse {
        var `banners`: List<AdservedVersion>? = null
        var `sharedConfig`: AdservedSharedConfig? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> `banners` = bannersAdapter.fromJson(reader) ?: throw Util.unexpectedNull("banners",
                        "CollectionBanner", reader)
                // A null or absent "shared" leaves sharedConfig null, unlike banners, which throws
                // in either case.
                1 -> `sharedConfig` = sharedConfigAdapter.fromJson(reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty array is accepted and gives a response with no banners.
        return CollectionBannerResponse(
                `banners` = `banners` ?: throw Util.missingProperty("banners", "CollectionBanner", reader),
                `sharedConfig` = `sharedConfig`
            )
    }

    override fun toJson(writer: JsonWriter, value_: CollectionBannerResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("CollectionBanner")
        bannersAdapter.toJson(writer, value_.`banners`)
        writer.name("shared")
        // sharedConfig may be null here and is handed to the nested adapter as is.
        sharedConfigAdapter.toJson(writer, value_.`sharedConfig`)
        writer.endObject()
    }
}

/*
 * Converts KindredBannerResponse to and from JSON, reading the keys xbanner and shared in any
 * order and skipping all others. The banner list goes through a List of BannerVersion adapter
 * obtained from Moshi, which handles each element, while sharedConfig goes through a SharedConfig
 * adapter; only the list is required.
 */
package com.valbelio.itvplayer.service.sponsorship

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class KindredBannerResponseJsonAdapter(moshi: Moshi) : JsonAdapter<KindredBannerResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "xbanner", "shared",
    )

    /**
     * Built from a parameterized List type so Moshi looks up an adapter for BannerVersion elements
     * rather than for a raw list.
     */
    private val bannersAdapter: JsonAdapter<List<BannerVersion>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, BannerVersion::class.java),
            emptySet(),
            "banners",
        )

    private val sharedConfigAdapter: JsonAdapter<SharedConfig?> =
        moshi.adapter(SharedConfig::class.java, emptySet(), "sharedConfig")

    override fun fromJson(reader: JsonReader): KindredBannerResponse {
        var banners: List<BannerVersion>? = null
        var sharedConfig: SharedConfig? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> banners = bannersAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("banners", "xbanner", reader)

                // No null check follows, so whatever the shared adapter returns, including null,
                // is kept, and an absent key leaves sharedConfig null.
                1 -> sharedConfig = sharedConfigAdapter.fromJson(reader)
            }
        }

        reader.endObject()

        // A payload without xbanner fails here, but an empty array is accepted and yields an empty
        // list.
        return KindredBannerResponse(
            banners = banners ?: throw Util.missingProperty("banners", "xbanner", reader),
            sharedConfig = sharedConfig,
        )
    }

    override fun toJson(writer: JsonWriter, value: KindredBannerResponse?) {
        // Writing a null response is rejected; callers must wrap this adapter with nullSafe to
        // write nulls.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("xbanner")
        bannersAdapter.toJson(writer, value.banners)
        writer.name("shared")
        sharedConfigAdapter.toJson(writer, value.sharedConfig)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(KindredBannerResponse)"
}

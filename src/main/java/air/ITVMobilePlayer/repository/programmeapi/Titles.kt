/*
 * Holds one title record from the programme API as a Gson model, with each property bound to its
 * JSON key through SerializedName. Nested objects start as new empty instances, lists start empty,
 * and plain values start as null.
 */
package air.ITVMobilePlayer.repository.programmeapi

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor. Gson can build
 * instances through it, which lets keys absent from the JSON keep these defaults: a response
 * without "brand" still yields an empty Brand instead of null. All properties are var, so Gson and
 * callers can change them after construction.
 */
data class Titles(
  @SerializedName("ccid") var ccid: String? = null,
  @SerializedName("titleType") var titleType: String? = null,
  @SerializedName("legacyId") var legacyId: String? = null,
  @SerializedName("brandLegacyId") var brandLegacyId: String? = null,
  @SerializedName("title") var title: String? = null,
  @SerializedName("channel") var channel: Channel? = Channel(),
  @SerializedName("contentOwner") var contentOwner: String? = null,
  @SerializedName("contentInfo") var contentInfo: String? = null,
  @SerializedName("partnership") var partnership: String? = null,
  @SerializedName("regionalisation") var regionalisation: Boolean? = null,
  @SerializedName("broadcastDateTime") var broadcastDateTime: String? = null,
  @SerializedName("imageUrl") var imageUrl: String? = null,
  @SerializedName("tier") var tier: ArrayList<String> = arrayListOf(),
  @SerializedName("visuallySigned") var visuallySigned: Boolean? = null,
  @SerializedName("nextAvailableTitle") var nextAvailableTitle: NextAvailableTitle? = NextAvailableTitle(),
  @SerializedName("series") var series: Series? = Series(),
  @SerializedName("brand") var brand: Brand? = Brand(),
  @SerializedName("synopses") var synopses: Synopses? = Synopses(),
  @SerializedName("latestAvailableVersion") var latestAvailableVersion: LatestAvailableVersion? = LatestAvailableVersion(),
  @SerializedName("attribution") var attribution: Attribution? = Attribution(),
  @SerializedName("episodeNumber") var episodeNumber: Int? = null,
  @SerializedName("versions") var versions: ArrayList<Versions> = arrayListOf(),
  @SerializedName("genres") var genres: ArrayList<Genres> = arrayListOf(),
  @SerializedName("productionYear") var productionYear: Int? = null
)

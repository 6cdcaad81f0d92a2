/*
 * Describes one title as Gson reads it from JSON whose keys match each SerializedName. Scalar
 * fields default to null, while the nested Synopses, Series, Channel, Brand and NextAvailableTitle
 * objects and the two lists default to empty instances.
 */
package air.ITVMobilePlayer.repository

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor, and
 * keys missing from the JSON keep these defaults.
 */
data class Title(
    @SerializedName("ccid")
    var ccid: String? = null,
    @SerializedName("titleType")
    var titleType: String? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("legacyId")
    var legacyId: String? = null,
    @SerializedName("imageUrl")
    var imageUrl: String? = null,
    @SerializedName("synopses")
    var synopses: Synopses? = Synopses(),
    @SerializedName("series")
    var series: Series? = Series(),
    @SerializedName("brandLegacyId")
    var brandLegacyId: String? = null,
    @SerializedName("episodeNumber")
    var episodeNumber: Int? = null,
    @SerializedName("seriesNumber")
    var seriesNumber: Int? = null,
    @SerializedName("channel")
    var channel: Channel? = Channel(),
    @SerializedName("brand")
    var brand: Brand? = Brand(),
    @SerializedName("nextAvailableTitle")
    var nextAvailableTitle: NextAvailableTitle? = NextAvailableTitle(),
    @SerializedName("categories")
    var categories: ArrayList<String> = ArrayList(),
    @SerializedName("genres")
    var genres: ArrayList<GenresResponse> = ArrayList(),
    @SerializedName("productionYear")
    var productionYear: Int? = null
)

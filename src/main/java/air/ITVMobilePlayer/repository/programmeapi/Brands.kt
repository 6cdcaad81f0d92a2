/*
 * Holds one programme brand as decoded by Gson from JSON, with each property bound to the key
 * named in its SerializedName annotation. Nested values such as synopses, channel, genres, series
 * and promo videos are typed by the other model classes in this package.
 */
package air.ITVMobilePlayer.repository.programmeapi

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor that Gson can use.
 * A key missing from the JSON then keeps its default: null for scalars, an empty list for arrays,
 * and a fresh empty instance for nested objects such as Channel().
 */
data class Brands(
    @SerializedName("ccid")
    var ccid: String? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("imageUrl")
    var imageUrl: String? = null,
    @SerializedName("numberOfAvailableSeries")
    var numberOfAvailableSeries: Int? = null,
    @SerializedName("synopses")
    var synopses: Synopses? = Synopses(),
    @SerializedName("legacyId")
    var legacyId: String? = null,
    @SerializedName("tier")
    var tier: ArrayList<String> = arrayListOf(),
    @SerializedName("contentOwner")
    var contentOwner: String? = null,
    @SerializedName("genres")
    var genres: ArrayList<Genres> = arrayListOf(),
    @SerializedName("channel")
    var channel: Channel? = Channel(),
    @SerializedName("visuallySigned")
    var visuallySigned: Boolean? = null,
    @SerializedName("partnership")
    var partnership: String? = null,
    @SerializedName("earliestAvailableSeries")
    var earliestAvailableSeries: EarliestAvailableSeries? = EarliestAvailableSeries(),
    @SerializedName("latestAvailableSeries")
    var latestAvailableSeries: LatestAvailableSeries? = LatestAvailableSeries(),
    @SerializedName("attribution")
    var attribution: Attribution? = Attribution(),
    @SerializedName("series")
    var series: ArrayList<Series> = arrayListOf(),
    @SerializedName("promoVideos")
    var promoVideos: ArrayList<PromoVideo> = arrayListOf()
)

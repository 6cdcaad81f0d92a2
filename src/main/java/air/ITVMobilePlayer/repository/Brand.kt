/*
 * Gson model of a brand with its ccid, title, category names, GenresResponse genre entries and
 * available-series count. Both lists start empty, so they can be iterated when the JSON omits
 * them.
 */
package air.ITVMobilePlayer.repository

import com.google.gson.annotations.SerializedName

data class Brand(
    @SerializedName("ccid")
    var ccid: String? = null,
    @SerializedName("categories")
    var categories: ArrayList<String> = arrayListOf(),
    @SerializedName("genres")
    var genres: ArrayList<GenresResponse> = arrayListOf(),
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("numberOfAvailableSeries")
    var numberOfAvailableSeries: Int? = null,
)

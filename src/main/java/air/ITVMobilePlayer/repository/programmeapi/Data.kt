/*
 * Gson model gathering the "brands" and "titles" arrays, each an empty list when its key is
 * absent.
 */
package air.ITVMobilePlayer.repository.programmeapi

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class Data(
    @SerializedName("brands")
    var brands: ArrayList<Brands> = arrayListOf(),
    @SerializedName("titles")
    var titles: ArrayList<Titles> = arrayListOf()
)

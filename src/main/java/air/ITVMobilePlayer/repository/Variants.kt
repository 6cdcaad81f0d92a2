/*
 * Gson-mapped list of feature strings, which starts as an empty list rather than null.
 */
package air.ITVMobilePlayer.repository

import com.google.gson.annotations.SerializedName

data class Variants(
    @SerializedName("features")
    var features: ArrayList<String> = ArrayList()

)

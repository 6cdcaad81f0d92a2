/*
 * Holds the feature strings mapped by Gson from a "features" JSON array, empty by default.
 */
package air.ITVMobilePlayer.repository.programmeapi

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class Variants(
    @SerializedName("features")
    var features: ArrayList<String> = ArrayList()
)

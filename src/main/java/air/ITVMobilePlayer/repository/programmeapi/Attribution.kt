/*
 * Carries the partnership and content-owner strings read from JSON; each stays null when its key
 * is absent.
 */
package air.ITVMobilePlayer.repository.programmeapi

import com.google.gson.annotations.SerializedName

data class Attribution(
    @SerializedName("partnership") var partnership: String? = null,
    @SerializedName("contentOwner") var contentOwner: String? = null
)

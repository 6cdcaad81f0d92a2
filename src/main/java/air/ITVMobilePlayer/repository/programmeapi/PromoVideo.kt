/*
 * Gson model for a promo clip: its media URL and duration, both nullable strings.
 */
package air.ITVMobilePlayer.repository.programmeapi

import com.google.gson.annotations.SerializedName

data class PromoVideo (
    @SerializedName("mediaURL") var mediaURL: String? = null,
    @SerializedName("duration") var duration: String? = null
)

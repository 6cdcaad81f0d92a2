/*
 * Gson model of one playable version of a programme, filled from JSON by the key in each
 * SerializedName annotation; every field is optional and mutable.
 */
package air.ITVMobilePlayer.repository.programmeapi

import com.google.gson.annotations.SerializedName

/**
 * Each parameter has a default, so Kotlin gives a no-argument constructor; keys absent from the
 * JSON keep these defaults, such as empty lists and a new Compliance.
 */
data class LatestAvailableVersion (
    @SerializedName("legacyId") var legacyId : String? = null,
    @SerializedName("duration") var duration : String? = null,
    @SerializedName("linearContent") var linearContent : Boolean? = null,
    @SerializedName("playlistUrl") var playlistUrl : String? = null,
    @SerializedName("visuallySigned") var visuallySigned : Boolean? = null,
    @SerializedName("tier") var tier : ArrayList<String> = arrayListOf(),
    @SerializedName("availability") var availability : ArrayList<Availability> = arrayListOf(),
    @SerializedName("subtitled") var subtitled : Boolean? = null,
    @SerializedName("audioDescribed") var audioDescribed : Boolean? = null,
    @SerializedName("compliance") var compliance : Compliance? = Compliance(),
    @SerializedName("variants") var variants : ArrayList<Variants> = arrayListOf()
)

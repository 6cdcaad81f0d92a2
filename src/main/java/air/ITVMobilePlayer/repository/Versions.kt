/*
 * Describes one version record read from JSON by Gson. Each property is bound to the key named in
 * its SerializedName annotation, and dates and durations are kept as raw strings.
 */
package air.ITVMobilePlayer.repository

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor and Gson starts from
 * these defaults. A key missing from the JSON leaves an empty list or a fresh Compliance or Title,
 * but an explicit JSON null still overwrites them.
 */
data class Versions(

    @SerializedName("legacyId")
    var legacyId: String? = null,
    @SerializedName("ccid")
    var ccid: String? = null,
    @SerializedName("tier")
    var tier: ArrayList<String> = arrayListOf(),
    @SerializedName("linearContent")
    var linearContent: Boolean? = null,
    @SerializedName("broadcastDateTime")
    var broadcastDateTime: String? = null,
    @SerializedName("compliance")
    var compliance: Compliance? = Compliance(),
    @SerializedName("duration")
    var duration: String? = null,
    @SerializedName("playlistUrl")
    var playlistUrl: String? = null,
    @SerializedName("visuallySigned")
    var visuallySigned: Boolean? = null,
    @SerializedName("variants")
    var variants: ArrayList<Variants> = arrayListOf(),
    @SerializedName("availability")
    var availability: ArrayList<Availability> = arrayListOf(),
    @SerializedName("title")
    var title: Title? = Title()

)

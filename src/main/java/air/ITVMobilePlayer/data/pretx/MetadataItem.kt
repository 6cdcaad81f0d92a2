/*
 * Describes one metadata entry for a title as Gson reads it from JSON. Each property is bound to
 * the JSON key of the same name through SerializedName. Nested objects are read into HeroCta,
 * Trailer, Seo and Genre.
 */
package air.ITVMobilePlayer.data.pretx

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves its property null. Callers
 * must null-check each field before use, including the nested lists and objects.
 */
data class MetadataItem (
    @SerializedName("backgroundImageUrl")
    val backgroundImageUrl: String?,
    @SerializedName("brandLegacyId")
    val brandLegacyId: String?,
    @SerializedName("ccid")
    val ccid: String?,
    @SerializedName("contentInfo")
    val contentInfo: List<String>?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("descriptionWithoutTags")
    val descriptionWithoutTags: String?,
    @SerializedName("enableRemindMe")
    val enableRemindMe: Boolean?,
    @SerializedName("genres")
    val genres: List<Genre>?,
    @SerializedName("heroCta")
    val heroCta: HeroCta?,
    @SerializedName("isLiveEvent")
    val isLiveEvent: Boolean?,
    @SerializedName("isPaid")
    val isPaid: Boolean?,
    @SerializedName("searchImageUrl")
    val searchImageUrl: String?,
    @SerializedName("seo")
    val seo: Seo?,
    @SerializedName("seriesNumber")
    val seriesNumber: Int?,
    @SerializedName("strapline")
    val strapline: String?,
    @SerializedName("subTags")
    val subTags: List<String>?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("titleLogo")
    val titleLogo: String?,
    @SerializedName("titleSlug")
    val titleSlug: String?,
    @SerializedName("trailer")
    val trailer: Trailer?
)

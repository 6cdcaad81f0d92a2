/*
 * Gson maps the AdditionalInfo and Playlist keys to nullable nested objects.
 */
package com.valbelio.itvplayer.services.prs.result

import com.google.gson.annotations.SerializedName

data class PlayListResponse(
    @SerializedName("AdditionalInfo") val additionalInfo: AdditionalInfo?,
    @SerializedName("Playlist") val playlist: RawPrsPlaylist?
)

package com.valbelio.itvplayer.services.playlist.result

import com.google.gson.annotations.SerializedName

/**
 * Represents a successful playlist request.
 */
data class PlaylistResponse(@SerializedName("AdditionalInfo") val additionalInfo: AdditionalInfo?,
                            @SerializedName("Playlist") val playlist: RawPrsPlaylist?)

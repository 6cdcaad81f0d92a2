package com.valbelio.itvplayer.services.shortform.playlist

import com.google.gson.annotations.SerializedName

/**
 * Represents a response containing a playlist.
 *
 * @property playlist The playlist data.
 */
data class PlaylistResponse(
    @SerializedName("Playlist") val playlist: Playlist?
)

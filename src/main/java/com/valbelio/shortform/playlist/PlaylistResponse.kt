/*
 * Top-level Gson wrapper whose nullable playlist maps the JSON "Playlist" key.
 */
package com.valbelio.shortform.playlist

import com.google.gson.annotations.SerializedName as b_2

data class PlaylistResponse(
  @field:b_2("Playlist") val playlist: Playlist?
)

/*
 * Gson video model; Playlist.getMainContentUri concatenates base with the first mediaFiles entry's
 * href.
 */
package com.valbelio.shortform.playlist

import com.google.gson.annotations.SerializedName as b_2

class Video(
  @field:b_2("Duration") val duration: String?,
  @field:b_2("Base") val base: String?,
  @field:b_2("MediaFiles") val mediaFiles: List<MediaFiles>
)

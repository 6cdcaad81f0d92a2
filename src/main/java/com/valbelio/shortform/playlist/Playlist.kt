package com.valbelio.shortform.playlist

import com.google.gson.annotations.SerializedName as b_2

data class Playlist(
  @field:b_2("ProductionId") val productionId: String?,
  @field:b_2("Video") val video: Video?
) {
  /** Base URL joined with the trimmed href of the first media file, or null if either is missing. */
  fun getMainContentUri(): String? {
    return if (video?.base != null && video.mediaFiles?.firstOrNull()?.href != null) {
      // No separator is added: base "x/" and href " y " give "x/y".
      video.base + video.mediaFiles.firstOrNull()?.href?.trim()
    } else null
  }
}

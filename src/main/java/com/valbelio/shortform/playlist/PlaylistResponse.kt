package com.valbelio.shortform.playlist

import j20.b_2

/**
 * playlist is nullable, so callers must handle a response that has none.
 */
data class PlaylistResponse(
  @field:b_2("Playlist") val playlist: Playlist?
)

/*
 * Gson model of one media file; Playlist appends its trimmed Href to Video.base.
 */
package com.valbelio.shortform.playlist

import com.google.gson.annotations.SerializedName as b_2

class MediaFiles(
    @field:b_2("Href") val href: String?
)

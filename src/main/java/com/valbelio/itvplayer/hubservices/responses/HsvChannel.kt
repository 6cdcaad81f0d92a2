/*
 * Maps a channel entry from the channels response and exposes its nested link hrefs as plain URL
 * strings.
 */
package com.valbelio.itvplayer.hubservices.responses

import com.valbelio.itvplayer.hubservices.responses.programmes.HsvLinksInChannel
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Channel JSON object in a channels call
 */
data class HsvChannel(
  val name: String,
  val strapline: String,
  @SerializedName("_links")
  val links: HsvLinksInChannel
) : Serializable {
  val playlistUrl: String
    get() = links.playlist.href

  val primaryImage: String
    get() = links.primaryImage.href

  val backgroundImage: String
    get() = links.backgroundImage.href

  /**
   * Returns an empty string when docProgrammes is absent, since only this link is optional in
   * HsvLinksInChannel.
   */
  val programmesUrl: String
    get() = links.docProgrammes?.href ?: ""
}

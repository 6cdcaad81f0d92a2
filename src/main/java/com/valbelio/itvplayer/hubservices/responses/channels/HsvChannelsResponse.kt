package com.valbelio.itvplayer.hubservices.responses.channels

import com.valbelio.itvplayer.hubservices.responses.HsvChannel
import com.google.gson.annotations.SerializedName

/**
 * Data object used by responses to the channels endpoint
 */
class HsvChannelsResponse(
  @SerializedName("_embedded")
  val embedded: HsvEmbeddedInChannelsResponse
) {
  /**
   * Shortcut past the "_embedded" wrapper, read from it on each access.
   */
  val channels: List<HsvChannel>
    get() = embedded.channels
}

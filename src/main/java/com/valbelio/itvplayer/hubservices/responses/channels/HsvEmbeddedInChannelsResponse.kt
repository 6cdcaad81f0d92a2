/*
 * Holds the channel list that HsvChannelsResponse reads through its _embedded field.
 */
package com.valbelio.itvplayer.hubservices.responses.channels

import com.valbelio.itvplayer.hubservices.responses.HsvChannel

class HsvEmbeddedInChannelsResponse(
  val channels: List<HsvChannel>
)

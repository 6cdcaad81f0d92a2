/*
 * Exposes one Apollo ObjectType named "Channel", created once in the companion and then reused.
 */
package com.valbelio.itvplayer.services.muninn.type

import com.apollographql.apollo.api.ObjectType

public class Channel {
  public companion object {
    private val channelType: ObjectType = ObjectType.Builder("Channel").build()

    public val type: ObjectType
      get() = channelType
  }
}

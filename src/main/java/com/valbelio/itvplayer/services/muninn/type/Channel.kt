package com.valbelio.itvplayer.services.muninn.type

import com.apollographql.apollo.api.ObjectType
import unnamed.ObjectTypeFactory

public class Channel {
  public companion object {
    /**
     * type hands back this single instance, never a fresh one.
     */
    private val channelType: ObjectType = ObjectTypeFactory.objectType("Channel")

    public val type: ObjectType
      get() = channelType
  }
}

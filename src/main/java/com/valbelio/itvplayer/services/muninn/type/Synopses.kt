package com.valbelio.itvplayer.services.muninn.type

import com.apollographql.apollo.api.ObjectType
import unnamed.ObjectTypeFactory

public class Synopses {
  public companion object {
    /**
     * Created once and shared by every reader of type.
     */
    private val synopsesType: ObjectType = ObjectTypeFactory.objectType("Synopses")

    public val type: ObjectType
      get() = synopsesType
  }
}

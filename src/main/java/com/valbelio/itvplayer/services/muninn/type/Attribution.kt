package com.valbelio.itvplayer.services.muninn.type

import com.apollographql.apollo.api.ObjectType
import unnamed.ObjectTypeFactory

public class Attribution {
  public companion object {
    /**
     * Created once on first use of the class; type always returns this instance.
     */
    private val attributionType: ObjectType = ObjectTypeFactory.objectType("Attribution")

    public val type: ObjectType
      get() = attributionType
  }
}

package com.valbelio.itvplayer.services.muninn.type

import com.apollographql.apollo.api.ObjectType
import unnamed.ObjectTypeFactory

public class TimeDependentTag {
  public companion object {
    /**
     * Initialised once when the class is first used, then shared.
     */
    private val timeDependentTagType: ObjectType =
        ObjectTypeFactory.objectType("TimeDependentTag")

    public val type: ObjectType
      get() = timeDependentTagType
  }
}

package com.valbelio.itvplayer.services.muninn.type

import com.apollographql.apollo.api.ObjectType
import unnamed.ObjectTypeFactory

public class Genre {
  public companion object {
    /**
     * Created on first use of the class and shared afterwards.
     */
    private val genreType: ObjectType = ObjectTypeFactory.objectType("Genre")

    public val type: ObjectType
      get() = genreType
  }
}

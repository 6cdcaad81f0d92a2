/*
 * Exposes one Apollo ObjectType named "Genre", created once in the companion and then reused.
 */
package com.valbelio.itvplayer.services.muninn.type

import com.apollographql.apollo.api.ObjectType

public class Genre {
  public companion object {
    private val genreType: ObjectType = ObjectType.Builder("Genre").build()

    public val type: ObjectType
      get() = genreType
  }
}

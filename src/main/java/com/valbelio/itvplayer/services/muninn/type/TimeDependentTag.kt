/*
 * Holds one Apollo ObjectType named "TimeDependentTag", built once in the companion and returned
 * by every type read.
 */
package com.valbelio.itvplayer.services.muninn.type

import com.apollographql.apollo.api.ObjectType

public class TimeDependentTag {
  public companion object {
    private val timeDependentTagType: ObjectType =
        ObjectType.Builder("TimeDependentTag").build()

    public val type: ObjectType
      get() = timeDependentTagType
  }
}

/*
 * Holds one Apollo ObjectType named "ScheduleEvent", built once in the companion and reused on
 * each read.
 */
package com.valbelio.itvplayer.services.muninn.type

import com.apollographql.apollo.api.ObjectType

public class ScheduleEvent {
  public companion object {
    private val scheduleEventType: ObjectType = ObjectType.Builder("ScheduleEvent").build()

    public val type: ObjectType
      get() = scheduleEventType
  }
}

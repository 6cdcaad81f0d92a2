package com.valbelio.itvplayer.services.muninn.type

import com.apollographql.apollo.api.ObjectType
import unnamed.ObjectTypeFactory

public class ScheduleEvent {
  public companion object {
    /**
     * Built once on first use, then returned unchanged by type.
     */
    private val scheduleEventType: ObjectType = ObjectTypeFactory.objectType("ScheduleEvent")

    public val type: ObjectType
      get() = scheduleEventType
  }
}

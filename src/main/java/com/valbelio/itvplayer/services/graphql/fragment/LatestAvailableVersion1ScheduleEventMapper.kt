/*
 * Wraps the TitleFields.ScheduleEvent constructor as a stateless function object taking a
 * ResponseReader.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object LatestAvailableVersion1ScheduleEventMapper :
    Function1<ResponseReader, TitleFields.ScheduleEvent> {
  override fun invoke(reader: ResponseReader): TitleFields.ScheduleEvent =
      TitleFields.ScheduleEvent(reader)
}

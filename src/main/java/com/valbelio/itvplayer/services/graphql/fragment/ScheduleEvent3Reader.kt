/*
 * Exposes TitleFields.ScheduleEvent3.invoke as a typed function over a ResponseReader, unlike
 * ScheduleEvent3Mapper's Any result.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object ScheduleEvent3Reader : (ResponseReader) -> TitleFields.ScheduleEvent3 {
  override fun invoke(reader: ResponseReader) = TitleFields.ScheduleEvent3.invoke(reader)
}

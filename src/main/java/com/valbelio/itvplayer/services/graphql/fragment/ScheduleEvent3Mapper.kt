/*
 * Wraps TitleFields.ScheduleEvent3.invoke as an Apollo ResponseFieldMapper; its result is typed
 * only as Any, so callers cast it.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ScheduleEvent3Mapper : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any =
      TitleFields.ScheduleEvent3.invoke(responseReader)
}

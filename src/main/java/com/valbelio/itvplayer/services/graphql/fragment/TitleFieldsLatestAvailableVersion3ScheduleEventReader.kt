/*
 * A function object that builds a TitleFields.ScheduleEvent1 by passing the reader unchanged to
 * its invoke.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object TitleFieldsLatestAvailableVersion3ScheduleEventReader : (ResponseReader) ->
        TitleFields.ScheduleEvent1 {
    override fun invoke(reader: ResponseReader) = TitleFields.ScheduleEvent1.invoke(reader)
}

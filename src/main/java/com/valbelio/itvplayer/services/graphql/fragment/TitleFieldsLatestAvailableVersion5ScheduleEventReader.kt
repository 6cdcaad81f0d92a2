/*
 * A function object that builds a TitleFields.ScheduleEvent2 by passing the reader unchanged to
 * its invoke.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object TitleFieldsLatestAvailableVersion5ScheduleEventReader : (ResponseReader) ->
        TitleFields.ScheduleEvent2 {
    override fun invoke(reader: ResponseReader) = TitleFields.ScheduleEvent2.invoke(reader)
}

/*
 * Maps a response reader to a TitleFields.EarliestAvailableSeries3 by passing the reader straight
 * to that type's constructor.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object Brand3EarliestAvailableSeriesReader :
        Function1<ResponseReader, TitleFields.EarliestAvailableSeries3> {
    override fun invoke(reader: ResponseReader): TitleFields.EarliestAvailableSeries3 =
            TitleFields.EarliestAvailableSeries3(reader)
}

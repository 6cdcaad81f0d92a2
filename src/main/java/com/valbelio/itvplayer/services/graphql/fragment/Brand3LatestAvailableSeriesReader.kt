/*
 * Maps a response reader to a TitleFields.LatestAvailableSeries3 by passing the reader straight to
 * that type's constructor.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object Brand3LatestAvailableSeriesReader :
        Function1<ResponseReader, TitleFields.LatestAvailableSeries3> {
    override fun invoke(reader: ResponseReader): TitleFields.LatestAvailableSeries3 =
            TitleFields.LatestAvailableSeries3(reader)
}

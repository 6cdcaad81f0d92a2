/*
 * Maps a response reader to a TitleFields.LatestAvailableSeries2 by passing the reader straight to
 * that type's constructor.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object Brand2LatestAvailableSeriesReader :
        Function1<ResponseReader, TitleFields.LatestAvailableSeries2> {
    override fun invoke(reader: ResponseReader): TitleFields.LatestAvailableSeries2 =
            TitleFields.LatestAvailableSeries2(reader)
}

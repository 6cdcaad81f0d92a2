/*
 * Maps a response reader to a TitleFields.LatestAvailableEpisode2 by passing the reader straight
 * to that type's constructor.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object Brand2LatestAvailableEpisodeReader :
        Function1<ResponseReader, TitleFields.LatestAvailableEpisode2> {
    override fun invoke(reader: ResponseReader): TitleFields.LatestAvailableEpisode2 =
            TitleFields.LatestAvailableEpisode2(reader)
}

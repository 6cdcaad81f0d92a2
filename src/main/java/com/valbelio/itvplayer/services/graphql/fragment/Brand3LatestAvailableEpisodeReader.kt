/*
 * Maps a response reader to a TitleFields.LatestAvailableEpisode3 by passing the reader straight
 * to that type's constructor.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object Brand3LatestAvailableEpisodeReader :
        Function1<ResponseReader, TitleFields.LatestAvailableEpisode3> {
    override fun invoke(reader: ResponseReader): TitleFields.LatestAvailableEpisode3 =
            TitleFields.LatestAvailableEpisode3(reader)
}

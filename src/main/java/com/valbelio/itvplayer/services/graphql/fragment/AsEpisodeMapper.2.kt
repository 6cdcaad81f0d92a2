/*
 * Adapts TitleFields.AsEpisode.invoke to the ResponseFieldMapper contract, so Apollo can call map
 * with a reader and get back the object that invoke reads.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps response fields to [TitleFields.AsEpisode].
 */
class AsEpisodeMapper : ResponseFieldMapper<TitleFields.AsEpisode> {
    override fun map(responseReader: ResponseReader): TitleFields.AsEpisode {
        return TitleFields.AsEpisode.invoke(responseReader)
    }
}

/*
 * Reads the fragments attached to an EpisodePageQuery.Title by passing the response reader to
 * Title.Fragments.invoke.
 */
package com.valbelio.itvplayer.services.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class TitleFragmentsFieldMapper : ResponseFieldMapper<EpisodePageQuery.Title.Fragments> {
    override fun map(responseReader: ResponseReader) = EpisodePageQuery.Title.Fragments.invoke(responseReader)
}

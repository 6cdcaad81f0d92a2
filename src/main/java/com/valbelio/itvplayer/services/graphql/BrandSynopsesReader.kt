/*
 * Exposes the generated Synopses factory as a stateless function value that takes an Apollo
 * response reader.
 */
package com.valbelio.itvplayer.services.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads the [EpisodePageQuery.Synopses] of a brand.
 */
internal object BrandSynopsesReader : Function1<ResponseReader, EpisodePageQuery.Synopses> {
    override fun invoke(reader: ResponseReader) = EpisodePageQuery.Synopses.invoke(reader)
}

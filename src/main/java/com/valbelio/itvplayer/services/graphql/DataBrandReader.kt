/*
 * Exposes the generated Brand factory as a function value, which DataBrandsListItemReader calls
 * for each nested brand object.
 */
package com.valbelio.itvplayer.services.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads a single [EpisodePageQuery.Brand] object.
 */
internal object DataBrandReader : Function1<ResponseReader, EpisodePageQuery.Brand> {
    override fun invoke(reader: ResponseReader) = EpisodePageQuery.Brand.invoke(reader)
}

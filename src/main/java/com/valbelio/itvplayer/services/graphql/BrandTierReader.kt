package com.valbelio.itvplayer.services.graphql

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader
import com.valbelio.itvplayer.services.graphql.type.CustomType

/**
 * Reads a tier item as a custom scalar.
 */
internal object BrandTierReader : Function1<ListItemReader, String> {
    /**
     * Read through CustomType.TIER rather than readString, so any adapter configured for that
     * scalar applies.
     */
    override fun invoke(reader: ListItemReader) = reader.readCustomType<String>(CustomType.TIER)
}

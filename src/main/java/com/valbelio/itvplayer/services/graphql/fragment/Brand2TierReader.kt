/*
 * Reads one tiers list element as a scalar, decoded through the adapter registered for
 * CustomType.TIER, and returns it as a String.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import com.valbelio.itvplayer.services.graphql.type.CustomType

object Brand2TierReader : Function1<ResponseReader.ListItemReader, String> {
    override fun invoke(reader: ResponseReader.ListItemReader): String = reader.readCustomType<String>(CustomType.TIER)
}

/*
 * Reads one list element as the TIER custom scalar and casts it to String; a null or non-String
 * value makes the cast throw.
 */
package com.valbelio.itvplayer.services.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import com.valbelio.itvplayer.services.graphql.type.CustomType

object VersionTierReader : Function1<ResponseReader.ListItemReader, String> {
    override fun invoke(reader: ResponseReader.ListItemReader): String {
        return reader.readCustomType<Any>(CustomType.TIER) as String
    }
}

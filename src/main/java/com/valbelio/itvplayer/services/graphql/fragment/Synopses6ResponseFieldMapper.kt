/*
 * Same bridge as the Synopses5 mapper, for TitleFields.Synopses6: map hands the reader directly to
 * that type's invoke factory and returns its result.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Synopses6ResponseFieldMapper : ResponseFieldMapper<TitleFields.Synopses6?> {
    override fun map(reader: ResponseReader): TitleFields.Synopses6? {
        return TitleFields.Synopses6.invoke(reader)
    }
}

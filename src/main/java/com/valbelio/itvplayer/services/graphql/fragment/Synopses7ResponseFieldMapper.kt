/*
 * Wraps TitleFields.Synopses7's invoke factory as a ResponseFieldMapper; the nullable return type
 * lets map yield null where that factory does.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Synopses7ResponseFieldMapper : ResponseFieldMapper<TitleFields.Synopses7?> {
    override fun map(reader: ResponseReader): TitleFields.Synopses7? {
        return TitleFields.Synopses7.invoke(reader)
    }
}

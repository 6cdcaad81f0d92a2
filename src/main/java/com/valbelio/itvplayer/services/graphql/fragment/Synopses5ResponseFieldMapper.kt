/*
 * Adapts the reader-based factory of TitleFields.Synopses5 to Apollo's ResponseFieldMapper, so a
 * response reader can build that object, possibly null.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Synopses5ResponseFieldMapper : ResponseFieldMapper<TitleFields.Synopses5?> {
    override fun map(reader: ResponseReader): TitleFields.Synopses5? {
        return TitleFields.Synopses5.invoke(reader)
    }
}

/*
 * Builds a TitleFields.Synopses6 by passing the response reader directly to its constructor.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object Brand3SynopsesReader : Function1<ResponseReader, TitleFields.Synopses6> {
    override fun invoke(reader: ResponseReader): TitleFields.Synopses6 = TitleFields.Synopses6(reader)
}

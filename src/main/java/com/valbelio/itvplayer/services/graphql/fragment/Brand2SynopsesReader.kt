/*
 * Builds a TitleFields.Synopses4 by passing the response reader directly to its constructor.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object Brand2SynopsesReader : Function1<ResponseReader, TitleFields.Synopses4> {
    override fun invoke(reader: ResponseReader): TitleFields.Synopses4 = TitleFields.Synopses4(reader)
}

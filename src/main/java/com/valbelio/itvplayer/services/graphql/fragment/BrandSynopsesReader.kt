/*
 * Wraps the Synopses factory as a function value that builds one Synopses from the ResponseReader
 * it is given.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object BrandSynopsesReader : Function1<ResponseReader, TitleFields.Synopses> {
  override fun invoke(reader: ResponseReader) = TitleFields.Synopses.invoke(reader)
}

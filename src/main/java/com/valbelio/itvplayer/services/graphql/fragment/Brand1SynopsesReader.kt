/*
 * Wraps the Synopses2 factory as a function value that builds one Synopses2 from the
 * ResponseReader it is given.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object Brand1SynopsesReader : Function1<ResponseReader, TitleFields.Synopses2> {
  override fun invoke(reader: ResponseReader) = TitleFields.Synopses2.invoke(reader)
}

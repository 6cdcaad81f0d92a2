/*
 * Wraps the Genre1 factory as a function value that builds one Genre1 from the ResponseReader it
 * is given.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object Brand1GenreReader : Function1<ResponseReader, TitleFields.Genre1> {
  override fun invoke(reader: ResponseReader) = TitleFields.Genre1.invoke(reader)
}

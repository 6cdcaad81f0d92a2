/*
 * Exposes TitleFields.NextAvailableTitle3.invoke as a stateless function object that reads a
 * NextAvailableTitle3 from a ResponseReader.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object AsSpecialNextAvailableTitleReader : Function1<ResponseReader, TitleFields.NextAvailableTitle3> {
  override fun invoke(reader: ResponseReader): TitleFields.NextAvailableTitle3 =
      TitleFields.NextAvailableTitle3.invoke(reader)
}

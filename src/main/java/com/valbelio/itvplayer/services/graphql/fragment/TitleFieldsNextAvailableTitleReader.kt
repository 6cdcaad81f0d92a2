/*
 * Exposes TitleFields.NextAvailableTitle.invoke as a stateless singleton function value that
 * builds a NextAvailableTitle from one ResponseReader.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object TitleFieldsNextAvailableTitleReader : Function1<ResponseReader, TitleFields.NextAvailableTitle> {
  override fun invoke(reader: ResponseReader): TitleFields.NextAvailableTitle =
      TitleFields.NextAvailableTitle.invoke(reader)
}

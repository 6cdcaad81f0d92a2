/*
 * Function object form of TitleFields.NextAvailableTitle1.invoke, letting callers pass it as a
 * (ResponseReader) -> NextAvailableTitle1 function value.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object AsEpisodeNextAvailableTitleReader : Function1<ResponseReader, TitleFields.NextAvailableTitle1> {
  override fun invoke(reader: ResponseReader): TitleFields.NextAvailableTitle1 {
    return TitleFields.NextAvailableTitle1.invoke(reader)
  }
}

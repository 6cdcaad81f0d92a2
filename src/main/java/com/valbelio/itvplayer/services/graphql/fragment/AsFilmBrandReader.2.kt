/*
 * Passes a ResponseReader to TitleFields.Brand2.invoke and returns the result, packaged as a
 * singleton Function1.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object AsFilmBrandReader : Function1<ResponseReader, TitleFields.Brand2> {
  override fun invoke(reader: ResponseReader): TitleFields.Brand2 {
    return TitleFields.Brand2.invoke(reader)
  }
}

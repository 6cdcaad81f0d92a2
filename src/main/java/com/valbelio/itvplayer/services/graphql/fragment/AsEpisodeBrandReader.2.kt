/*
 * Adapts TitleFields.Brand1.invoke into a reusable function object that builds a Brand1 from a
 * ResponseReader.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object AsEpisodeBrandReader : Function1<ResponseReader, TitleFields.Brand1> {
  override fun invoke(reader: ResponseReader): TitleFields.Brand1 {
    return TitleFields.Brand1.invoke(reader)
  }
}

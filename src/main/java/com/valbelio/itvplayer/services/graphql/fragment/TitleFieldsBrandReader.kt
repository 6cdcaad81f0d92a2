/*
 * Exposes TitleFields.Brand.invoke as a stateless singleton function value that builds a Brand
 * from one ResponseReader.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object TitleFieldsBrandReader : Function1<ResponseReader, TitleFields.Brand> {
  override fun invoke(reader: ResponseReader): TitleFields.Brand = TitleFields.Brand.invoke(reader)
}

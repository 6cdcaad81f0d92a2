/*
 * Exposes TitleFields.AsSpecial.invoke as a stateless singleton function value that turns one
 * ResponseReader into an AsSpecial.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object TitleFieldsAsSpecialReader : Function1<ResponseReader, TitleFields.AsSpecial> {
  override fun invoke(reader: ResponseReader): TitleFields.AsSpecial =
      TitleFields.AsSpecial.invoke(reader)
}

/*
 * Exposes TitleFields.Brand3.invoke as a function object that reads a Brand3 from a
 * ResponseReader.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object AsSpecialBrandReader : Function1<ResponseReader, TitleFields.Brand3> {
  override fun invoke(reader: ResponseReader): TitleFields.Brand3 = TitleFields.Brand3.invoke(reader)
}

/*
 * Supplies a ResponseFieldMapper whose map builds a new TitleFields.Brand3 on each call by handing
 * the response reader to its constructor.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Brand3Mapper : ResponseFieldMapper<TitleFields.Brand3> {
  public override fun map(responseReader: ResponseReader): TitleFields.Brand3 =
          TitleFields.Brand3(responseReader)
}

/*
 * Wraps CollectionItemFields.Genre5.invoke as a plain function from ResponseReader, so it can be
 * handed to readObject.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

public object Brand3GenreItemReader : Function1<ResponseReader, CollectionItemFields.Genre5> {
  public override fun invoke(reader: ResponseReader): CollectionItemFields.Genre5 =
      CollectionItemFields.Genre5.invoke(reader)
}

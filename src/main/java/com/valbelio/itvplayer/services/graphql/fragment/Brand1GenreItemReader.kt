/*
 * Wraps CollectionItemFields.Genre1.invoke as a plain function from ResponseReader, so it can be
 * handed to readObject.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

public object Brand1GenreItemReader : Function1<ResponseReader, CollectionItemFields.Genre1> {
  public override fun invoke(reader: ResponseReader): CollectionItemFields.Genre1 =
      CollectionItemFields.Genre1.invoke(reader)
}

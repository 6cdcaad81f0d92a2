/*
 * Wraps CollectionItemFields.Genre3.invoke as a plain function from ResponseReader, so it can be
 * handed to readObject.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

public object Brand2GenreItemReader : Function1<ResponseReader, CollectionItemFields.Genre3> {
  public override fun invoke(reader: ResponseReader): CollectionItemFields.Genre3 =
      CollectionItemFields.Genre3.invoke(reader)
}

/*
 * Function object that turns a ResponseReader into a Synopses5 by delegating straight to that
 * type's invoke, adding no logic.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object LatestAvailableTitleSynopsesReader :
    (ResponseReader) -> CollectionItemFields.Synopses5 {
  override fun invoke(reader: ResponseReader): CollectionItemFields.Synopses5 {
    return CollectionItemFields.Synopses5.invoke(reader)
  }
}

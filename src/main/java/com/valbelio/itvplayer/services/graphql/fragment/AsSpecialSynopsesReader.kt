/*
 * Parses one Synopses2 object by handing the response reader to Synopses2's invoke, so it fits a
 * reader function slot.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object AsSpecialSynopsesReader : Function1<ResponseReader, CollectionItemFields.Synopses2> {
  override fun invoke(responseReader: ResponseReader):
      CollectionItemFields.Synopses2 = CollectionItemFields.Synopses2.invoke(responseReader)
}

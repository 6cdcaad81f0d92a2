/*
 * Serializes a MerchandisingTag1 list by writing each tag as a nested object through its
 * marshaller, in list order; a null list writes nothing, mirroring MerchandisingTagsListReader.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object MerchandisingTagsWriter :
    (List<CollectionItemFields.MerchandisingTag1>?, ResponseWriter.ListItemWriter) -> Unit {
  override fun invoke(list: List<CollectionItemFields.MerchandisingTag1>?, listItemWriter: ResponseWriter.ListItemWriter): Unit {
    if (list != null) list.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
  }
}

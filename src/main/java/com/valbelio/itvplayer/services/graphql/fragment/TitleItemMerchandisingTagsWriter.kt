/*
 * Writes a merchandising tag list element by element, each as an object produced by that tag's own
 * marshaller, keeping list order.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

object TitleItemMerchandisingTagsWriter :
    Function2<List<CollectionItemFields.MerchandisingTag3>?, ResponseWriter.ListItemWriter, Unit>
    {
  override fun invoke(
      items: List<CollectionItemFields.MerchandisingTag3>?,
      listItemWriter: ResponseWriter.ListItemWriter
  ): Unit {
    // A null list writes nothing; an empty list also writes no elements.
    if (items != null) {
      items.forEach { it ->
        listItemWriter.writeObject(it.marshaller())
      }
    }
  }
}

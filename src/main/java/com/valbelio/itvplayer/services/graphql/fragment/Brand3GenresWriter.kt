/*
 * Writes a list of TitleFields.Genre3 values in list order, each item as a nested object through
 * that item's own marshaller.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

object Brand3GenresWriter :
        Function2<List<TitleFields.Genre3>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(value: List<TitleFields.Genre3>?,
                        listItemWriter: ResponseWriter.ListItemWriter) {
        // A null list writes no items, the same result as an empty list.
        if(value != null) {
          for(listItem in value) {
            listItemWriter.writeObject(listItem.marshaller())
          }
        }
    }
}

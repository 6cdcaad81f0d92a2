/*
 * Writes each Availability2 in the list as one object item, in list order, using that item's own
 * marshaller; a null list writes no items.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

object TitleFieldsLatestAvailableVersion5MarshallerWriter : (List<TitleFields.Availability2>?,
    ResponseWriter.ListItemWriter) -> Unit {
    override fun invoke(list: List<TitleFields.Availability2>?, listItemWriter: ResponseWriter.ListItemWriter) {
        list?.forEach { listItemValue ->
            listItemWriter.writeObject(listItemValue.marshaller())
        }
    }
}

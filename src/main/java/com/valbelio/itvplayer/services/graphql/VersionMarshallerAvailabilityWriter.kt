/*
 * Writes a list of Availability objects into an Apollo list writer in list order, each item
 * serialized by its own marshaller.
 */
package com.valbelio.itvplayer.services.graphql

import com.apollographql.apollo.api.internal.ResponseWriter

object VersionMarshallerAvailabilityWriter : Function2<List<ProductionQuery.Availability>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(list: List<ProductionQuery.Availability>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // A null list and an empty list both write no items.
        if (list != null) {
            val iterator = list.iterator()
            while (iterator.hasNext()) {
                val item = iterator.next()
                listItemWriter.writeObject(item.marshaller())
            }
        }
    }
}

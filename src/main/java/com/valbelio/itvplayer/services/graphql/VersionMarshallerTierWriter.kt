/*
 * Writes each tier string to an Apollo list writer as the TIER custom scalar, in list order;
 * VersionTierReader reads such items back.
 */
package com.valbelio.itvplayer.services.graphql

import com.apollographql.apollo.api.internal.ResponseWriter
import com.valbelio.itvplayer.services.graphql.type.CustomType

object VersionMarshallerTierWriter : Function2<List<String>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(list: List<String>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // A null list writes no items, the same result as an empty list.
        if (list != null) {
            val iterator = list.iterator()
            while (iterator.hasNext()) {
                val item = iterator.next()
                listItemWriter.writeCustom(CustomType.TIER, item)
            }
        }
    }
}

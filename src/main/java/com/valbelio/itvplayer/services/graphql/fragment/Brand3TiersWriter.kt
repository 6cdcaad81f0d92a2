/*
 * Writes a list of tier strings in list order, encoding each item through the CustomType.TIER
 * adapter, mirroring Brand3TierReader.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseWriter
import com.valbelio.itvplayer.services.graphql.type.CustomType

object Brand3TiersWriter : Function2<List<String>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(value: List<String>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // A null list writes no items, just as an empty list does.
        if(value != null) {
          for(listItem in value) {
            listItemWriter.writeCustom(CustomType.TIER, listItem)
          }
        }
    }
}

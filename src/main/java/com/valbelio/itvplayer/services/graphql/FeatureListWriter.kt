/*
 * Turns a list of Feature values into a GraphQL input list that Apollo can write.
 */
package com.valbelio.itvplayer.services.graphql

import com.apollographql.apollo.api.internal.InputFieldWriter
import com.valbelio.itvplayer.services.graphql.type.Feature

class FeatureListWriter (val value: List<Feature>) : InputFieldWriter.ListWriter {
    override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
        // Each feature is written as its rawValue string, in list order.
        value.forEach { listItemWriter.writeString(it.rawValue) }
    }
}

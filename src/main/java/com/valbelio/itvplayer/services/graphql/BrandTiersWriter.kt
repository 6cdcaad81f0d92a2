/*
 * Writes a nullable list of tier strings, one item at a time, as TIER custom scalars.
 */
package com.valbelio.itvplayer.services.graphql

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter
import com.valbelio.itvplayer.services.graphql.type.CustomType

/**
 * Writes each tier as a custom scalar.
 */
internal object BrandTiersWriter : Function2<List<String>?, ListItemWriter, Unit> {
    override fun invoke(tiers: List<String>?, writer: ListItemWriter) {
        // A null list writes no items, and the tiers are written in their list order.
        tiers?.forEach { tier ->
            writer.writeCustom(
                CustomType.TIER,
                tier
            )
        }
    }
}

/*
 * Wraps a ProductionBuilder so tests can build a ProductionFeedResult whose key is the built
 * production's productionId.
 */
package com.valbelio.itvplayer.testdatabuilders

import com.valbelio.itvplayer.entities.feed.ProductionFeedResult

class ProductionFeedResultBuilder : FeedResultBuilder<ProductionFeedResult> {

    companion object {
        fun aProductionFeedResult() = ProductionFeedResultBuilder()
    }

    var production = ProductionBuilder()

    fun buildProduction() = production.build()

    fun withProductionBuilder(productionBuilder: ProductionBuilder) =
        apply { production = productionBuilder }

    /**
     * Inside the object, production names its own property, initialised before key, so key comes
     * from that same built instance.
     */
    override fun build() = object : ProductionFeedResult {
        override val production = buildProduction()
        override val key = production.productionId
    }
}

/*
 * Builds LinkedProduction test values whose ids default to public companion constants. Tests can
 * compare results against DEFAULT_PRODUCTION_ID and DEFAULT_PRODUCTION_CCID without repeating the
 * strings.
 */
package com.valbelio.itvplayer.testdatabuilders

import com.valbelio.itvplayer.entities.linking.LinkedProduction

class LinkedProductionBuilder() {

    private var productionId: String = DEFAULT_PRODUCTION_ID
    private var productionCCId: String = DEFAULT_PRODUCTION_CCID

    fun build() = LinkedProduction(
        productionId = productionId,
        productionCCId = productionCCId
    )

    fun withProductionId(productionId: String) = this.apply { this.productionId = productionId }

    fun withProductionCCId(productionCCId: String) = this.apply { this.productionCCId = productionCCId }

    companion object {

        const val DEFAULT_PRODUCTION_ID = "productionId"
        const val DEFAULT_PRODUCTION_CCID = "productionCCId"

        /**
         * Each call starts a new builder at those defaults.
         */
        fun aLinkedProduction() = LinkedProductionBuilder()
    }
}

/*
 * Builds HsvEmbeddedInCollection test values that default to the type "episode" and to a
 * production from HsvProductionBuilder; withType or withContent can replace either.
 */
package com.valbelio.itvplayer.testdatabuilders

import com.valbelio.itvplayer.hsvtestdatabuilders.HsvProductionBuilder
import com.valbelio.itvplayer.shared.hsvmodel.model.collections.HsvCollectionsItem
import com.valbelio.itvplayer.shared.hsvmodel.model.collections.HsvEmbeddedInCollection
import com.valbelio.itvplayer.shared.hsvmodel.model.productions.HsvCollectionsProduction

class HsvEmbeddedInCollectionBuilder {

    companion object {

        const val DEFAULT_TYPE = "episode"
        /**
         * Created once in the companion, so every builder that keeps the default content shares
         * this same production instance.
         */
        val DEFAULT_CONTENT: HsvCollectionsProduction = HsvProductionBuilder().build()

        fun aHsvEmbeddedInCollection() = HsvEmbeddedInCollectionBuilder()
    }

    private var type: String = DEFAULT_TYPE
    private var content: HsvCollectionsItem = DEFAULT_CONTENT

    fun build() = HsvEmbeddedInCollection(
        type = type,
        content = content
    )

    fun withType(type: String) = this.apply { this.type = type }

    fun withContent(content: HsvCollectionsItem) = this.apply { this.content = content }
}

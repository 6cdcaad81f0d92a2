/*
 * Builds a Collection for tests with id collection_id and the FEATURED type unless changed through
 * chained with calls. DEFAULT_ID is public for assertions, while DEFAULT_TYPE stays private.
 */
package com.valbelio.itvplayer.testdatabuilders

import com.valbelio.itvplayer.entities.collections.Collection
import com.valbelio.itvplayer.entities.collections.CollectionType

class CollectionBuilder {

    private var id = DEFAULT_ID
    private var type = DEFAULT_TYPE

    fun build() = Collection(
        id = id,
        type = type
    )

    fun withId(id: String) = this.apply { this.id = id }

    fun withType(type: CollectionType) = this.apply { this.type = type }

    companion object {

        const val DEFAULT_ID = "collection_id"
        private val DEFAULT_TYPE = CollectionType.FEATURED

        fun aCollection() = CollectionBuilder()
    }
}

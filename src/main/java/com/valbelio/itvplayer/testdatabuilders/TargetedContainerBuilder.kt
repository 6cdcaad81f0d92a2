/*
 * Builds TargetedContainer test objects. Its fields are public, so a test may set id, name,
 * containerType and content directly as well as through the chained with methods.
 */
package com.valbelio.itvplayer.testdatabuilders

import com.valbelio.itvplayer.entities.feed.FeedResult
import com.valbelio.itvplayer.entities.munin.Collection
import com.valbelio.itvplayer.entities.munin.ContainerType
import com.valbelio.itvplayer.entities.munin.TargetedContainer

class TargetedContainerBuilder {
    companion object {
        fun aTargetedContainer(): TargetedContainerBuilder {
            return TargetedContainerBuilder()
        }
    }

    var id = "id"
    var name = "name"
    /**
     * This is a fixed val with no setter, so every built container has this destination and has
     * isMobileSpecific set to true.
     */
    val destination = "Destination"
    var containerType = ContainerType.Rail
    val isMobileSpecific: Boolean = true
    /**
     * Made when the builder is constructed, holding one default programme. withContent replaces it
     * with a new collection of the given items.
     */
    var content: Collection = ContainerCollectionBuilder()
            .withItems(listOf(ProgrammeBuilder().build()))
            .build()

    fun build() = TargetedContainer(id, name, destination, containerType, isMobileSpecific, content)

    fun withContainerType(containerType: ContainerType): TargetedContainerBuilder {
        this.containerType = containerType
        return this
    }

    fun withContent(items: List<FeedResult>): TargetedContainerBuilder {
        content = ContainerCollectionBuilder()
                .withItems(items)
                .build()
        return this
    }

    fun withName(name: String): TargetedContainerBuilder {
        this.name = name
        return this
    }
}

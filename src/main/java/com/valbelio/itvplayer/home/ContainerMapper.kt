/*
 * Wraps a list of feed results into a rail-type targeted container, so locally built items can be
 * shown in the same shape as other home containers.
 */
package com.valbelio.itvplayer.home

import com.valbelio.itvplayer.entities.feed.FeedResult
import com.valbelio.itvplayer.entities.munin.Collection
import com.valbelio.itvplayer.entities.munin.ContainerType
import com.valbelio.itvplayer.entities.munin.ImageAspectRatio
import com.valbelio.itvplayer.entities.munin.NoOnwardJourney
import com.valbelio.itvplayer.entities.munin.TargetedContainer

import javax.inject.Inject

class ContainerMapper @Inject constructor() {
    /**
     * The name is used both as the container title and as the collection title, and every rail
     * gets landscape images and no onward journey.
     */
    fun mapToTargetedContainer(id: String, name: String, items: List<FeedResult>): TargetedContainer {
        return TargetedContainer(id, name, "", ContainerType.Rail, true,
                Collection(name, NoOnwardJourney, ImageAspectRatio.LANDSCAPE, items))
    }
}

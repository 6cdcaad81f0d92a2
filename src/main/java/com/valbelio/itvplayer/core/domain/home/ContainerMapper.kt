package com.valbelio.itvplayer.core.domain.home

import com.valbelio.itvplayer.core.model.feed.FeedResult
import com.valbelio.itvplayer.core.model.munin.ContainerType
import com.valbelio.itvplayer.core.model.munin.Content
import com.valbelio.itvplayer.core.model.munin.ContentType
import com.valbelio.itvplayer.core.model.munin.DisplayType
import com.valbelio.itvplayer.core.model.munin.ImageAspectRatio
import com.valbelio.itvplayer.core.model.munin.NoOnwardJourney
import com.valbelio.itvplayer.core.model.munin.SubsequentJourney
import com.valbelio.itvplayer.core.model.munin.TargetedContainer

import javax.inject.Inject

/**
 * Wraps a list of feed items the app builds itself (news, sport, My List, ...) as a rail, as the
 * older `home.ContainerMapper` does for the `entities` model.
 */
class ContainerMapper @Inject constructor() {
    /**
     * A landscape rail for mobile; the name is reused as its title, and it has no onward journey
     * unless one is given.
     */
    fun mapToTargetedContainer(
        id: String,
        name: String,
        items: List<FeedResult>,
        onwardJourney: SubsequentJourney = NoOnwardJourney,
        image: ImageAspectRatio = ImageAspectRatio.LANDSCAPE,
        displayType: DisplayType? = null,
        contentType: ContentType = ContentType.Collection,
    ): TargetedContainer =
        TargetedContainer(
            id, name, "", ContainerType.Rail, true,
            Content(title = name, subsequentJourney = onwardJourney, imageAspectRatio = image, items = items, contentType = contentType),
            displayType,
        )
}

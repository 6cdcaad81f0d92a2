/*
 * Copies the category id and screen variant of a categories screen load into a
 * GaCategoriesScreenEvent.
 */
package com.valbelio.itvplayer.googleanalytics.mappers.screenevent.typemapper

import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.CategoriesScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.CategoriesScreenOpenedEvent.CategoryScreenLoadOpenedEvent
import com.valbelio.itvplayer.googleanalytics.events.screenevents.GaCategoriesScreenEvent

internal class CategoriesScreenEventTypeMapperImpl : CategoriesScreenEventTypeMapper {
    /**
     * Unlike the mappers that return constants, this one builds a new GaCategoriesScreenEvent on
     * each call and passes categoryId and screenVariant through unchanged. The single is-branch
     * covers the whole input type, so no else is needed.
     */
    override fun map(event: CategoriesScreenOpenedEvent): GaCategoriesScreenEvent =
        when (event) {
            is CategoryScreenLoadOpenedEvent ->
                GaCategoriesScreenEvent(categoryId = event.categoryId, screenVariant = event.screenVariant)
        }
}

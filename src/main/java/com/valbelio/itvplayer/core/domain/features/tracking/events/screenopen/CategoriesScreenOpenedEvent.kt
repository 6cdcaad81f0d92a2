package com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen

/**
 * Models events related to the categories screen interaction.
 */
sealed class CategoriesScreenOpenedEvent : ScreenOpenedEvent() {

    /**
     * Models the event fired when the category screen is loaded and which category has been requested.
     */
    data class CategoryScreenLoadOpenedEvent(
        val categoryId: String,
        val screenVariant: String? = null,
        val categoryName: String? = null
    ) : CategoriesScreenOpenedEvent()
}

package com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney

import com.valbelio.itvplayer.core.model.feed.ResumableItem

/**
 * Resume / Restart modal clicked event data class
 *
 * This event should be triggered when a user clicks on any button within the
 * Resume / Restart modal (but not the modal itself).
 */
data class ResumeRestartModalClick(
    val clickType: ClickType,
    val resumableItem: ResumableItem,
    val progress: Float
) : UserJourneyEvent() {
    /**
     * Sealed so a when over clickType is exhaustive with no else branch; a new modal button needs
     * an object here.
     */
    sealed interface ClickType {
        data object Resume : ClickType
        data object Restart : ClickType
        data object Cancel : ClickType
    }
}

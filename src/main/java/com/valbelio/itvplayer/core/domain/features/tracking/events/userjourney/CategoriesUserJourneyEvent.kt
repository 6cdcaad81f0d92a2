/*
 * Seals category events under UserJourneyEvent, so a when over CategoriesUserJourneyEvent must
 * cover both subtypes.
 */
package com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney

sealed class CategoriesUserJourneyEvent : UserJourneyEvent() {

    /**
     * All three values are required non-null strings.
     */
    data class CategoryTabClick(
        val tabName: String,
        val screenVariant: String,
        val buttonName: String,
    ) : CategoriesUserJourneyEvent()

    data class ViewAllClickEvent(val railName: String) : CategoriesUserJourneyEvent()
}

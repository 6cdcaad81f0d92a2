/*
 * A next-step link, one kind of SubsequentJourney, that defaults to an empty URL and the
 * collection type.
 */
package com.valbelio.itvplayer.core.model.munin

data class OnwardJourney(
    val title: String,
    val destinationUrl: String = "",
    val imageUrl: String? = null,
    val onwardJourneyType: OnwardJourneyType = OnwardJourneyType.COLLECTION,
) : SubsequentJourney()

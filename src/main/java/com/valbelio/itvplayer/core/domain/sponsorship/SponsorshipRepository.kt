package com.valbelio.itvplayer.core.domain.sponsorship

import com.valbelio.itvplayer.core.model.feed.Programme
import com.valbelio.itvplayer.core.model.sponsorship.Area
import com.valbelio.itvplayer.core.model.sponsorship.Sponsorship
import kotlinx.coroutines.flow.Flow

/**
 * The sponsorship shown for the current page, programme or channel.
 */
interface SponsorshipRepository {
    /**
     * The splash screen's sponsorship, fetched now; null when there is none or the fetch fails.
     */
    suspend fun getSponsorship(): Sponsorship?

    suspend fun getProgrammeHeroSponsorship(programme: Programme?): Flow<Sponsorship?>

    fun getSponsorshipFlow(): Flow<Sponsorship?>

    fun updateSponsorship(area: Area)

    fun updateSponsorshipForPageWithCategoryTabs(category: String, isCategoryPage: Boolean)

    fun updateSponsorshipForLivePage(channelId: String)
}

